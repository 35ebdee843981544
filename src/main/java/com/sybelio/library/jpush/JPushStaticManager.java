/*
 * Turns JPush notification events into analytics events sent through LogHandlerManager. Each of
 * the three onJpush entry points parses the raw extras JSON for its "s" and "notifyId" fields. It
 * passes them, a kind label and the raw extras to the six-argument onEvent, which packs them into
 * an etc object and sends it in real time. The two-argument onEvent sends only the level. Events
 * from both onEvent methods carry level 6 under "_lv", and failures while building or sending them
 * are printed rather than thrown.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JPushStaticManager {
    private static final String LEVEL="_lv";
    private static final String ETC="etc";
    private static final int INFO_LEVEL=6;
    /**
     * Same string as OPERATION_NOTIFICATION_MESSAGE_RECEIVE, so received notices and received
     * messages share one operation name and differ only by the "alert" or "message" label sent as
     * s2.
     */
    public static final String OPERATION_NOTIFICATION_NOTICE_RECEIVE="notification_receiver";


    public static final String MODULE_GLOBAL="m_mJOVpgSN";
    public static final String OPERATION_NOTIFICATION_NOTICE_SHOW="notification_show";
    public static final String OPERATION_NOTIFICATION_NOTICE_OPEN="notification_click";
    public static final String OPERATION_NOTIFICATION_MESSAGE_RECEIVE="notification_receiver";
    public static final String OPERATION_NOTIFICATION_REGISTER_SUCCESS="jpush_register_success";
    public static final String OPERATION_NOTIFICATION_REGISTER_FAIL_1="jpush_register_fail_1";
    public static final String OPERATION_NOTIFICATION_REGISTER_FAIL_2="jpush_register_fail_2";

    /**
     * Reports a received custom message. If extras is null or not JSON, the parse throws, both
     * fields stay empty and onEvent drops s0 and s1. For example, extras {"s":"hi","notifyId":"7"}
     * yields etc {"s0":"hi","s1":"7","s2":"message","s3":<the raw extras>}.
     */
    public static void onJpushReceiveMessageEvent(String extras) {
        String msgNoticeNo="";
        String msgAlert="";
        try{
            JSONObject extrasObject=new JSONObject(extras);
            msgAlert=extrasObject.optString("s");
            msgNoticeNo=extrasObject.optString("notifyId");
        }catch (Exception e){
            e.printStackTrace();
        }
        onEvent(MODULE_GLOBAL,OPERATION_NOTIFICATION_MESSAGE_RECEIVE,msgAlert,msgNoticeNo,"message",extras);
    }

    /**
     * Logs a receive event for every notice, then a second show event only when the notification
     * permission check passes, so one delivery produces one or two events with the same etc
     * content.
     */
    public static void onJpushReceiveEvent(Context cxt, String extras) {
        String msgNoticeNo="";
        String msgAlert="";
        try{
            JSONObject extrasObject=new JSONObject(extras);
            msgAlert=extrasObject.optString("s");
            msgNoticeNo=extrasObject.optString("notifyId");
        }catch (Exception e){
            e.printStackTrace();
        }
        onEvent(MODULE_GLOBAL,OPERATION_NOTIFICATION_NOTICE_RECEIVE,msgAlert,msgNoticeNo,"alert",extras);
        // This check sits outside any try, so an exception thrown here reaches the caller after
        // the receive event has already been sent.
        boolean isShow= PermissionUtils.checkNotificationPermission(cxt);
        if (isShow){
            onEvent(MODULE_GLOBAL,OPERATION_NOTIFICATION_NOTICE_SHOW,msgAlert,msgNoticeNo,"alert",extras);
        }
    }

    /**
     * Reports a notification click with the same parsing as the receive paths and the "alert"
     * label.
     */
    public static void onJpushClickEvent(String extras) {
        String msgNoticeNo="";
        String msgAlert="";
        try{
            JSONObject extrasObject=new JSONObject(extras);
            msgAlert=extrasObject.optString("s");
            msgNoticeNo=extrasObject.optString("notifyId");
        }catch (Exception e){
            e.printStackTrace();
        }
        onEvent(MODULE_GLOBAL,OPERATION_NOTIFICATION_NOTICE_OPEN,msgAlert,msgNoticeNo,"alert",extras);
    }


    /**
     * Sends through LogHandlerManager.onEvent rather than onEventRealTime, with only the level and
     * no etc payload.
     */
    public static void onEvent(String op_m, String op_n){
        try {
            Map<String, Object> param = new HashMap();
            param.put(LEVEL, INFO_LEVEL);
            LogHandlerManager.onEvent(op_m, op_n, param);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    /**
     * Parameters s0 to s3 go into etc under their own keys; null or empty ones are left out. For
     * example, ("hi", "", null, "x") gives {"s0":"hi","s3":"x"}, and all-empty input gives {}.
     * This is sent real-time.
     */
    public static void onEvent(String op_m, String op_n,String s0,String s1,String s2,String s3){
        try {
            Map<String, Object> param = new HashMap();
            JSONObject etcObject = new JSONObject();
            if (!TextUtils.isEmpty(s0)){
                etcObject.put("s0", s0);
            }
            if (!TextUtils.isEmpty(s1)){
                etcObject.put("s1", s1);
            }
            if (!TextUtils.isEmpty(s2)){
                etcObject.put("s2", s2);
            }
            if (!TextUtils.isEmpty(s3)){
                etcObject.put("s3", s3);
            }
            param.put(ETC,etcObject);
            param.put(LEVEL, INFO_LEVEL);
            // The etc value is placed in the map as a JSONObject, not as a string.
            LogHandlerManager.onEventRealTime(op_m, op_n, param);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

}
