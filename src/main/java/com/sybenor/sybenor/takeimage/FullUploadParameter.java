/*
 * Builds the full form for one upload. It first turns a JSON object into string pairs. It then
 * adds fixed app fields, file info, version, channel, device id, login token, timestamp and device
 * class. Device and network details follow when the licence setting is on, then an activity field
 * for audio, the stored session key and finally the file paths. Most optional values are added
 * only when non-empty, so a missing value drops its key instead of sending a blank. An uploader
 * such as SignedUploadRequest then signs the string pairs built here.
 */
package com.sybenor.sybenor.takeimage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.DeviceSecurityInfo;
import com.sybenor.sybenor.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FullUploadParameter implements UploadApiParameter {
    private String json;

    private String type = UploadSuccessMessageData.TYPE_IMAGE;

    private String activity;

    private List<String> files = new ArrayList<>();

    private String fileInfo;

    public FullUploadParameter(String json, List<String> files, String fileInfo, String type) {
        this.json = json;
        this.files = files;
        this.fileInfo = fileInfo;
        this.type = type;
    }

    /**
     * The only constructor that sets activity, which buildParameter reads only when type equals
     * TYPE_AUDIO.
     */
    public FullUploadParameter(String json, List<String> files, String fileInfo, String type, String activity) {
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
            // Primitive values are sent as written, so a JSON 1 is sent as "1".
            JsonObject params = gson.fromJson(json, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                JsonElement value = entry.getValue();
                // Only top-level keys are turned into pairs; an object or array value is sent as
                // its JSON text, so {"a":{"b":2}} gives the pair a={"b":2}.
                uploadResourceParams.addStringPair(String.valueOf(entry.getKey()), value.isJsonPrimitive() ? value.getAsString() : String.valueOf(value));
            }
        }
        uploadResourceParams.addStringPair("app_key", "YOUR_APP_ID");

        if (!fileInfo.isEmpty()) {
            uploadResourceParams.addStringPair("file_info", fileInfo);
        }
        uploadResourceParams.addStringPair("sys", "android");

        String versionName = Utils.getVersionName(ContextProvider.getApplicationContext());
        if (!versionName.isEmpty()) {
            uploadResourceParams.addStringPair("ver", versionName);
        }

        // The channel is looked up under that meta-data key; an empty result adds no channel pair.
        String channle = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (!channle.isEmpty()) {
            uploadResourceParams.addStringPair("channel", channle);
        }

        // This device id is reused below as "deviceid" when the licence setting is on, so it can
        // be sent under two keys.
        String deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();
        if (!deviceId.isEmpty()) {
            uploadResourceParams.addStringPair("yqid", deviceId);
        }

        String token = LoginSessionManager.INSTANCE.getCachedToken();
        // TextUtils.isEmpty covers both null and "", so a missing cached token adds no token pair.
        if(!TextUtils.isEmpty(token)){
            uploadResourceParams.addStringPair("token", token);
        }

        uploadResourceParams.addStringPair("appid", "YOUR_APP_ID");

        String version = Utils.getVersionName(SybeNorApp.getInstance());
        if (!version.isEmpty()) {
            uploadResourceParams.addStringPair("version", version);
        }
        // Milliseconds since the epoch as text, taken when the parameters are built rather than
        // when they are sent.
        uploadResourceParams.addStringPair("timestamp", System.currentTimeMillis() + "");

        uploadResourceParams.addStringPair("channelNum", "5E");

        // appType and isPad come from the same TitleBarUtils.isPad check: a device it reports as a
        // pad gives DC_PAD and 1, any other gives DC_APP and 0.
        uploadResourceParams.addStringPair("appType", TitleBarUtils.isPad(SybeNorApp.getInstance()) ? "DC_PAD" : "DC_APP");

        uploadResourceParams.addStringPair("isPad", TitleBarUtils.isPad(SybeNorApp.getInstance()) ? "1" : "0");

        //上传拍照增加许可参数
        if (ConfigSharePreference.isShowLicence()) {
            // Inside the licence branch each device value is skipped when empty, while osType is
            // always added.
            if (!deviceId.isEmpty()) {
                uploadResourceParams.addStringPair("deviceid", deviceId);
            }

            String iemi = DeviceSecurityInfo.DeviceSecurityCompanion.fetchAndroidId();
            if (!iemi.isEmpty()) {
                uploadResourceParams.addStringPair("device_id", iemi);
            }

            String model = DeviceInfoManager.getDeviceInfo().getDeviceName();
            if (!model.isEmpty()) {
                // Spaces are stripped from the model name, so "Model X 1" is sent as "ModelX1".
                uploadResourceParams.addStringPair("model", model.replaceAll(" ", ""));
            }

            String version_android = DeviceInfoManager.getDeviceInfo().getAndroidVersion();
            if (!version_android.isEmpty()) {
                uploadResourceParams.addStringPair("os", version_android);
            }

            String net = NetUtils.getActiveNetworkType(SybeNorApp.getInstance());
            if (!net.isEmpty()) {
                uploadResourceParams.addStringPair("net", net);
            }


            uploadResourceParams.addStringPair("osType", "android");
        }
        //如果为语音，需要添加activity参数
        if (Utils.isStringEquals(UploadSuccessMessageData.TYPE_AUDIO, this.type)) {
            // Audio uploads send a non-empty activity text; image and other types never add this
            // pair.
            if (!activity.isEmpty()) {
                uploadResourceParams.addStringPair("activity", activity);
            }
        }

        //登录成功以后，这里有值，否则为""
        String session_key = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        // The lookup in shared_preferences_set defaults to "", so a missing stored key adds no
        // pair.
        if (!Utils.isStringEmpty(session_key)) {
            uploadResourceParams.addStringPair("session_key", session_key);
        }
        for (int i = 0; i < files.size(); i++) {
            String file = files.get(i);
            // Each path becomes its own pair under the shared name "files", in list order, after
            // all string pairs.
            uploadResourceParams.addFilePair("files", file);
        }
        return uploadResourceParams;
    }
}
