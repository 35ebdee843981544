/*
 * Acts as the click target for JPush notifications. It reads the notification payload from the
 * intent, hands its extras to the registered dispatch listeners, logs a click statistic, reports
 * the open to the JPush SDK and then finishes. The payload comes from the intent's data URI string
 * first, and from the "JMessageExtra" extra only when that is empty. onCreate calls finish whether
 * or not a payload was found or parsed.
 */
package com.sybelio.library.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class JpushClickActivity extends Activity {

    private static final String TAG = "JpushClickActivity";

    private static final String KEY_MSGID = "msg_id"; // 消息唯一消息ID
    private static final String KEY_WHICH_PUSH_SDK = "rom_type"; // 在线推送 SDK 类型
    private static final String KEY_TITLE = "n_title"; // 通知栏标题
    private static final String KEY_CONTENT = "n_content"; // 通知栏内容
    private static final String KEY_EXTRAS = "n_extras"; // 通知栏附加字段


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msgJsonStr=null;
        if (getIntent().getData()!=null){
            msgJsonStr=getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msgJsonStr)){
            if (getIntent().getExtras()!=null){
                msgJsonStr=getIntent().getExtras().getString("JMessageExtra");
            }
        }
        // Steps run in order inside one try. If the payload is not JSON, or a listener throws, the
        // statistic and the SDK report are skipped.
        if (!Utils.isStringEmpty(msgJsonStr)){
            try{
                JSONObject jsonObject=new JSONObject(msgJsonStr);
                // optString returns "" when n_extras is absent, so listeners and the statistic
                // then receive an empty string.
                String extras=jsonObject.optString(KEY_EXTRAS);
                JpushDispatchManager.getInstance().processClickNotices(JpushClickActivity.this,extras);

                JPushStaticManager.onJpushClickEvent(extras);

                handleOpenClick();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        finish();
    }


    /**
     * 处理用户的点击事件
     */
    private void handleOpenClick() {
        // Re-reads the payload in the same data-then-extra order as onCreate, but reads msg_id and
        // rom_type from the top level of the payload rather than from n_extras.
        Log.d(TAG, "用户点击打开了通知");
        String content = null;
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        try {
            if (TextUtils.isEmpty(content)) {
                if (getIntent().getExtras() != null) {
                    content = getIntent().getExtras().getString("JMessageExtra");
                }
            }
            Log.w(TAG, "msg content is " + String.valueOf(content));
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // A missing rom_type gives optInt 0, and the cast to byte keeps only the low 8 bits of
            // the value.
            JSONObject contentJson = new JSONObject(content);
            //上报点击事件
            JPushInterface.reportNotificationOpened(this, contentJson.optString(KEY_MSGID), (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK));
        } catch (Exception e) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * Maps a rom_type code to a push channel label. Code 0 and any code without a case give
     * "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String sdkName = "jpush";
        switch (rom_type) {
            case 1:
                sdkName = "xiaomi";
                break;
            case 2:
                sdkName = "huawei";
                break;
            case 8:
                sdkName = "fcm";
                break;
            case 3:
                sdkName = "meizu";
                break;
            case 4:
                sdkName = "oppo";
                break;
            case 5:
                sdkName = "vivo";
                break;
            case 6:
                sdkName = "asus";
                break;
            case 0:
            default:
                break;
        }
        return sdkName;
    }



}
