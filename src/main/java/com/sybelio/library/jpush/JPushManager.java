/*
 * Wraps JPush alias and tag registration in a singleton that resends failed requests and reports
 * the final outcome through a callback. registerJPush sends setAlias and setTags, and the SDK's
 * results come back through onAliasOperatorResult and onTagOperatorResult. Those post messages to
 * mHandler, which resends, reports success or gives up and reports failure. The alias and tag
 * paths each keep their own retry counter, where -1 means no request in progress. release clears
 * the alias and tags at JPush, resets local state and drops the singleton.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.util.HashSet;
import java.util.Set;

public class JPushManager {
    private static final int HANDLER_SUBMIT_RETYR = 1;
    private static final int HANDLER_SUBMIT_SUEEESS = 2;
    private static final int HANDLER_SUBMIT_ERROR = 3;
    private static final int HANDLER_SUBMIT_TAGS_ERROR = 4;
    private static final int HANDLER_SUBMIT_TAGS_SUCCESS = 5;
    private static final int HANDLER_SUBMIT_TAGS_RETYR = 6;
    private static JPushManager sInstance;

    public static final int UITYPE_UNKNOW = 0;
    public static final int UITYPE_XIAOMI = 1;
    public static final int UITYPE_HUAWEI = 2;
    public static final int UITYPE_VIVO = 3;
    public static final int UITYPE_OPPO = 4;
    public static final int UITYPE_MEIZU = 5;

    /**
     * 初始化JPush推送SDK
     */
    public static void initJpush(Context context) {
        // Wake-up, location and debug logging are turned off before init. Any exception from the
        // SDK is printed and swallowed, so a failed init never reaches the caller.
        try {
            JCoreInterface.setWakeEnable(context, false);
            JPushInterface.setLbsEnable(context, false);
            JPushInterface.setDebugMode(false);
            JPushInterface.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazily creates the single instance under the class lock. mHandler uses the no-arg Handler
     * constructor, so the thread that first calls this must have a Looper, and all result handling
     * later runs on that thread.
     */
    public static synchronized JPushManager getInstance() {
        if (sInstance == null) {
            sInstance = new JPushManager();
        }
        return sInstance;
    }

    private JPushManager() {
    }

    public interface JPushManagerCallBack {
        void registerJPushResult(boolean result);

        void registerJPushTagResult(boolean result);
    }

    private Set<String> mTagSet = new HashSet<>();

    private String mAliasName;
    /**
     * Alias retry counter: -1 when idle, 0 right after a submission, 1 to 3 for the resends made
     * so far.
     */
    private int mSubmitRetryNum = -1;
    private int mSubmitTagRetryNum = -1;
    private JPushManagerCallBack mJPushManagerCallBack = null;

    public void setJPushManagerCallBack(JPushManagerCallBack callBack) {
        mJPushManagerCallBack = callBack;
    }

    /**
     * True whenever the alias counter is not 0, including the idle value -1.
     */
    public boolean isRetry() {
        return mSubmitRetryNum != 0;
    }

    /**
     * Tags accumulate in a set across calls, so duplicates collapse, and they remain until release
     * clears them; a null array throws NullPointerException.
     */
    public void setTagInfo(String[] tagInfo) {
        for (String tag : tagInfo) {
            mTagSet.add(tag);
        }
    }

    //向jpush提交注册并发送标签
    public void registerJPush(String aliasName) {
        mAliasName = aliasName;
        // A request is sent only when the counter is -1. A call while an earlier attempt is still
        // retrying just stores the new alias for later resends and resets the count of resends
        // already made.
        if (mSubmitRetryNum == -1) {
            JPushInterface.setAlias(ContextProvider.getApplicationContext(), 1, mAliasName);
        }
        mSubmitRetryNum = 0;

        if (mSubmitTagRetryNum == -1) {
            JPushInterface.setTags(ContextProvider.getApplicationContext(), 1, mTagSet);
        }
        mSubmitTagRetryNum = 0;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        YrLogger.e("", "code--onTagOperatorResult---------------->" + errorCode);
        // Error code 0 means success and 6002 a timeout. The handler treats timeouts and all other
        // errors the same way.
        if (errorCode == 0) {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_TAGS_SUCCESS, "设置标签成功！"));
        } else if (errorCode == 6002) {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_TAGS_RETYR, "连接超时，请重试"));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_TAGS_ERROR, "请联系管理员，错误码为:" + errorCode));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        YrLogger.e("", "code--onAliasOperatorResult---------------->" + errorCode);
        if (errorCode == 0) {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_SUEEESS, "设置标签成功！"));
        } else if (errorCode == 6002) {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_RETYR, "连接超时，请重试"));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_ERROR, "请联系管理员，错误码为:" + errorCode));
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_SUBMIT_ERROR:
                case HANDLER_SUBMIT_RETYR: {
                    YrLogger.d("ljfth" , "JPushManager retry num = " + mSubmitRetryNum);
                    // Analytics events record only the first and second alias failures.
                    if(mSubmitRetryNum == 0){
                        JPushStaticManager.onEvent("m_mJOVpgSN" , "jpush_register_fail_1");
                    }
                    if(mSubmitRetryNum == 1){
                        JPushStaticManager.onEvent("m_mJOVpgSN" , "jpush_register_fail_2");
                    }
                    // Starting from 0, each failure raises the counter to 1, 2 and then 3 with a
                    // resend each time, so a request gets four attempts in all. The fourth failure
                    // resets the counter to -1 and reports false.
                    if (mSubmitRetryNum < 3) {
                        mSubmitRetryNum++;
                        JPushInterface.setAlias(ContextProvider.getApplicationContext(), 1, mAliasName);
                    } else {
                        mSubmitRetryNum = -1;
                        if (mJPushManagerCallBack != null) {
                            mJPushManagerCallBack.registerJPushResult(false);
                        }
                    }
                }
                break;
                case HANDLER_SUBMIT_SUEEESS: {
                    mSubmitRetryNum = -1;
                    if (mJPushManagerCallBack != null) {
                        mJPushManagerCallBack.registerJPushResult(true);
                    }
                }
                break;
                case HANDLER_SUBMIT_TAGS_ERROR:
                case HANDLER_SUBMIT_TAGS_RETYR: {
                    YrLogger.d("ljfth" , "JPushManager retry num = " + mSubmitTagRetryNum);
                    if (mSubmitTagRetryNum < 3) {
                        mSubmitTagRetryNum++;
                        JPushInterface.setTags(ContextProvider.getApplicationContext(), 1, mTagSet);
                    } else {
                        mSubmitTagRetryNum = -1;
                        if (mJPushManagerCallBack != null) {
                            mJPushManagerCallBack.registerJPushTagResult(false);
                        }
                    }
                }
                break;
                case HANDLER_SUBMIT_TAGS_SUCCESS: {
                    mSubmitTagRetryNum = -1;
                    if (mJPushManagerCallBack != null) {
                        mJPushManagerCallBack.registerJPushTagResult(true);
                    }
                    // Only tag success sends the registration-success event; alias success does
                    // not.
                    JPushStaticManager.onEvent("m_mJOVpgSN","jpush_register_success");
                }
                break;
            }
        }
    };

    /**
     * Existing references keep working on the old instance after sInstance is dropped. The next
     * getInstance builds a fresh one with a new handler.
     */
    public void release() {
        cleanAliasAndTags(ContextProvider.getApplicationContext());
        mSubmitTagRetryNum = -1;
        mSubmitRetryNum = -1;
        mAliasName = "";
        mTagSet.clear();
        sInstance = null;
    }

    /**
     * Each clear catches its own exception, so a failure deleting the alias does not stop the tag
     * clear.
     */
    public void cleanAliasAndTags(Context context) {
        cleanAlias(context);
        cleanAllTags(context);
    }

    public void cleanAllTags(Context context) {
        try {
            JPushInterface.cleanTags(context, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanAlias(Context context) {
        try {
            JPushInterface.deleteAlias(context, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestCleanJpush() {
        JpushRequestServiceManager.requestCleanJpush();
    }

    public void registerInit() {
        try {
            JpushRequestServiceManager.requestInitRid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps Build.BRAND to a vendor constant by lowercase substring match, checked in a fixed order
     * so the first match wins. For example, "Redmi" becomes "redmi" and returns UITYPE_XIAOMI,
     * while a null or unrecognised brand gives UITYPE_UNKNOW.
     */
    public static int getUiType() {
        String brand = android.os.Build.BRAND;
        if (brand == null) {
            return UITYPE_UNKNOW;
        }
        String lowercaseBrand = brand.toLowerCase();
        if (lowercaseBrand.contains("xiaomi") ||
                lowercaseBrand.contains("redmi")) {
            return UITYPE_XIAOMI;
        }
        if (lowercaseBrand.contains("huawei")) {
            return UITYPE_HUAWEI;
        }
        if (lowercaseBrand.contains("vivo")) {
            return UITYPE_VIVO;
        }
        if (lowercaseBrand.contains("oppo")) {
            return UITYPE_OPPO;
        }
        if (lowercaseBrand.contains("meizu")) {
            return UITYPE_MEIZU;
        }
        return UITYPE_UNKNOW;
    }
}
