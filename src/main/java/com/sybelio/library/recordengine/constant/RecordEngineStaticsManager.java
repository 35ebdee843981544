/*
 * Wraps LogHandlerManager for the record engine. The onEvent overloads forward a module and an
 * operation, with any value put under "s0". onEventInfo adds "s1" where given, plus the app's
 * server type. recordLog gathers one scoring session into a single map and sends it in real time
 * under module "recording_component". That map holds the engine, result, duration, text length and
 * JSON logs. While AudioRecordManager.sCloseLog is set, recordLog returns before building or
 * sending anything.
 */
package com.sybelio.library.recordengine.constant;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.recordengine.AudioRecordManager;
import com.sybelio.logger.upload.LogHandlerManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracking of the record engine: plain events, events with one or two values, and the full log of
 * one scoring (left out while the server turned record logs off).
 */
public class RecordEngineStaticsManager {

    public static void onEvent(String module, String operation) {
        LogHandlerManager.onEvent(module, operation);
    }

    public static void onEvent(String module, String operation, String value) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("s0", value);
        LogHandlerManager.onEvent(module, operation, data);
    }

    public static void onEventInfo(String module, String operation, String s0) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("s0", s0);
        data.put("server_type", BaseAppInfoConfig.getAppServerType());
        LogHandlerManager.onEvent(module, operation, data);
    }

    public static void onEventInfo(String module, String operation, String s0, String s1) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("s0", s0);
        data.put("s1", s1);
        data.put("server_type", BaseAppInfoConfig.getAppServerType());
        LogHandlerManager.onEvent(module, operation, data);
    }

    public static void recordLog(String operation, String voiceEngine, String voiceType, String result, long duration,
                                 JSONObject tcpLog, JSONObject httpLog, int textLength, JSONObject recordTime,
                                 JSONObject tryHttpLog, JSONObject localError) {
        // The check comes first, so no map is built while logging is off.
        if (AudioRecordManager.sCloseLog) {
            return;
        }
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("voice_engine", voiceEngine);
        data.put("voice_type", voiceType);
        data.put("result", result);
        data.put("duration", duration);
        // Each absent JSON log is sent as an empty string, so every record carries the same keys.
        data.put("tcp", tcpLog == null ? "" : tcpLog.toString());
        data.put("http", httpLog == null ? "" : httpLog.toString());
        data.put("text_length", textLength);
        data.put("record_time", recordTime == null ? "" : recordTime.toString());
        data.put("try_http", tryHttpLog == null ? "" : tryHttpLog.toString());
        data.put("local_error", localError == null ? "" : localError.toString());
        data.put("server_type", BaseAppInfoConfig.getAppServerType());
        // onEventRealTime is used here, unlike the plain onEvent used by the other methods.
        LogHandlerManager.onEventRealTime("recording_component", operation, data);
    }
}
