/*
 * Keeps the server's push binding in step with the device's JPush registration ID through three
 * requests made with BaseCommonRequestManager. requestInitRid binds the ID along with the device
 * model and notification permission. Its callback then calls requestJpushTag, which fetches the
 * user's tags and hands them to JPushManager before registering the user. requestCleanJpush
 * unbinds the ID and ignores the reply. Each request reads the registration ID afresh from the
 * JPush SDK.
 */
package com.sybelio.library.jpush;

import cn.jpush.android.api.JPushInterface;

import com.cloud.permission.library.PermissionUtils;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class JpushRequestServiceManager {

    public static final String URL_PUSH_TAG = "/v3/msg/user/tags.api";
    public static final String URL_PUSH_INIT_RID = "/v3/msg/user/push/bind.vpage";
    public static final String URL_PUSH_CANCEL = "/v3/msg/user/push/unbind.vpage";

    public static void requestInitRid(){
        //注册rid
        String rIdStr=JPushInterface.getRegistrationID(ContextProvider.getApplicationContext());
        HashMap<String,String> requestParam = new HashMap<>();
        requestParam.put("rId", rIdStr);
        // Current time in milliseconds as a decimal string.
        requestParam.put("sendTimeEpochMilli", System.currentTimeMillis()+"");

        // With no device info the model is sent as an empty string rather than left out.
        if (DeviceInfoManager.getDeviceInfo()!=null){
            requestParam.put("model", DeviceInfoManager.getDeviceInfo().getDeviceName());
        }else{
            requestParam.put("model", "");
        }
        boolean isNotificationShow= PermissionUtils.checkNotificationPermission(ContextProvider.getApplicationContext());
        if (isNotificationShow){
            // Notification permission is sent as "1" when granted and "0" otherwise.
            requestParam.put("notification_status", "1");
        }else{
            requestParam.put("notification_status", "0");
        }
        // The value of this entry is the key of the notification_status parameter above.
        requestParam.put("no_need_sig_params", "notification_status");
        BaseCommonRequestManager.getInstance().requestCode(JpushRequestServiceManager.URL_PUSH_INIT_RID, requestParam, new BaseCommonRequestManager.OnCommonRequestCallBack() {
            @Override
            public void callbackMessage(boolean success, String messageContent, int statusCode) {
                // The tag request follows the bind, whether it succeeds or fails.
                if (success){
                    requestJpushTag();
                }else{
                    //注册失败
                    requestJpushTag();
                }
            }
        });
    }
    //设置tag标签
    public static void requestJpushTag(){
        String rId=JPushInterface.getRegistrationID(ContextProvider.getApplicationContext());
        // User ID comes from the login_user_id entry of the shared_preferences_set store. An empty
        // string is sent when none is saved, and registerJPush later receives the same value.
        final String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        HashMap<String,String> requestParam = new HashMap<String,String>();
        requestParam.put("rId", rId);
        requestParam.put("userId", userId);
        BaseCommonRequestManager.getInstance().requestCode(JpushRequestServiceManager.URL_PUSH_TAG, requestParam, new BaseCommonRequestManager.OnCommonRequestCallBack() {
            @Override
            public void callbackMessage(boolean success, String messageContent, int statusCode) {
                // Only a successful, non-empty reply is parsed; a failure ends here with no retry.
                if (success && !Utils.isStringEmpty(messageContent)) {
                    try{
                        JSONObject messageObj = new JSONObject(messageContent);
                        JSONArray jpush_tags = messageObj.optJSONArray("jpush_tags");
                        // A missing or empty jpush_tags array leaves the current tags and
                        // registration untouched.
                        if (jpush_tags==null||jpush_tags.length()==0){
                            return;
                        }
                        // Copies the array in order, so {"jpush_tags":["a","b"]} gives ["a","b"].
                        // Any JSON error is printed and skips both JPushManager calls.
                        String[] tagArray=new String[jpush_tags.length()];
                        for (int i=0;i<jpush_tags.length();i++){
                            tagArray[i]=jpush_tags.getString(i);
                        }
                        // Tags are set before registerJPush is called with the saved user ID.
                        JPushManager.getInstance().setTagInfo(tagArray);
                        JPushManager.getInstance().registerJPush(userId);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            });
    }

    public static void requestCleanJpush(){
        String rIdStr= JPushInterface.getRegistrationID(ContextProvider.getApplicationContext());
        HashMap<String,String> requestParam = new HashMap<>();
        requestParam.put("rId", rIdStr);
        requestParam.put("sendTimeEpochMilli", System.currentTimeMillis()+"");
        // The reply is not examined, so a failed unbind goes unnoticed.
        BaseCommonRequestManager.getInstance().requestCode(JpushRequestServiceManager.URL_PUSH_CANCEL, requestParam, new BaseCommonRequestManager.OnCommonRequestCallBack() {
            @Override
            public void callbackMessage(boolean success, String messageContent, int statusCode) {

            }
        });
    }
}
