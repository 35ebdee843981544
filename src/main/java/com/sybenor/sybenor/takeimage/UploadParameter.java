/*
 * Builds the basic form for an upload. It turns a JSON object into string pairs, then adds a fixed
 * app key, the file info, an activity field for audio uploads and a stored session key. Last comes
 * one file pair per path. Unlike FullUploadParameter it adds no device, version or licence fields,
 * and it adds file_info and activity without an emptiness check.
 */
package com.sybenor.sybenor.takeimage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadParameter implements UploadApiParameter {
    private String json;


    private String type = UploadSuccessMessageData.TYPE_IMAGE;

    private String activity;

    private List<String> files = new ArrayList<>();

    private String fileInfo;


    public UploadParameter(String json, List<String> files, String fileInfo, String type) {
        this.json = json;
        this.files = files;
        this.fileInfo = fileInfo;
        this.type = type;
    }
    public UploadParameter(String json, List<String> files, String fileInfo, String type,String activity) {
        this.json = json;
        this.files = files;
        this.fileInfo = fileInfo;
        this.type = type;
        this.activity = activity;
    }


    @Override
    public UploadResourceParams buildParameter() {
        UploadResourceParams uploadResourceParams = new UploadResourceParams();

        if (!Utils.isStringEmpty(json)) {
            //通过GSONformat来添加提交的参数
            Gson gson = GsonUtils.getGsson();
            JsonObject params = gson.fromJson(json, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                JsonElement value = entry.getValue();
                // Only top-level keys become pairs; a nested value is sent as its JSON text, so
                // {"a":{"b":1}} gives a={"b":1}.
                uploadResourceParams.addStringPair(String.valueOf(entry.getKey()), value.isJsonPrimitive() ? value.getAsString() : String.valueOf(value));
            }
        }
        uploadResourceParams.addStringPair("app_key", "YOUR_APP_ID");
        uploadResourceParams.addStringPair("file_info", fileInfo);
        //如果为语音，需要添加activity参数
        if (Utils.isStringEquals(UploadSuccessMessageData.TYPE_AUDIO, this.type)){
            uploadResourceParams.addStringPair("activity", activity);
        }

        //登录成功以后，这里有值，否则为""
        String session_key =  SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        // An empty stored value, the default when the key is absent, adds no session_key pair.
        if(!Utils.isStringEmpty(session_key)){
            uploadResourceParams.addStringPair("session_key", session_key);
        }
        // Each path becomes its own pair under the shared name "files", in list order, after all
        // string pairs.
        for (int i = 0; i < files.size(); i++) {
            String file = files.get(i);
            uploadResourceParams.addFilePair("files", file);
        }
        return uploadResourceParams;
    }
}
