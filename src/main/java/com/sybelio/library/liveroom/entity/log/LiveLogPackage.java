package com.sybelio.library.liveroom.entity.log;

import org.json.JSONObject;

import java.util.List;

/**
 * A batch of live room log entries of one module and user, with what the upload says about the
 * client, and how it travels: force (sent at once), push (counted toward the next upload), isDb
 * (kept in the log database), isMemory (came from memory), token (the lock of its rows). A package
 * read back from the database carries its row id and the stored entry text (logData).
 */
public class LiveLogPackage {

    public String module;
    public String clientIp;
    public String sdkVersion;
    public String userId;
    public String appName;
    public String versionName;
    public String productLine;

    public List<JSONObject> jsonArray;
    public JSONObject jsonObject;

    public boolean force;
    public boolean push;
    public boolean isDb = true;
    public boolean isMemory;
    public String token;

    public List<String> ids;
    public String logData;

    private String id;
    private long createTime;

    public LiveLogPackage(String module, String clientIp, String sdkVersion, String userId, String appName,
                          String versionName, String productLine) {
        this.module = module;
        this.clientIp = clientIp;
        this.sdkVersion = sdkVersion;
        this.userId = userId;
        this.appName = appName;
        this.versionName = versionName;
        this.productLine = productLine;
    }

    public LiveLogPackage(String module, String clientIp, String sdkVersion, String userId, JSONObject content,
                          String productLine) {
        this(module, clientIp, sdkVersion, userId, null, null, productLine);
        this.jsonObject = content;
    }

    /** Packages with the same key are uploaded together. */
    public String logKey() {
        return userId + "-" + sdkVersion + "-" + module + "-" + clientIp + "-" + productLine + "-" + versionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public String getProductLine() {
        return productLine;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
