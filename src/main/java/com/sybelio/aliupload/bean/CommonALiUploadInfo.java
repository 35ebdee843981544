/*
 * Serializable bean that Gson fills from the response JSON. Each field is bound to the key in its
 * SerializedName annotation, so renaming a Java field keeps the JSON mapping but editing an
 * annotation changes it. It carries the endpoint, bucket name, host, expiration, security token
 * and access key values returned by the server.
 */
package com.sybelio.aliupload.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonALiUploadInfo implements Serializable{

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("bucket_name")
    private String bucket_name;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("security_token")
    private String security_token;

    @SerializedName("accesskey_secret")
    private String accesskey_secret;

    /**
     * host has a getter but no setter, so it is set only by Gson, which writes fields directly.
     */
    @SerializedName("host")
    private String host;

    @SerializedName("accesskey_id")
    private String accesskey_id;

    public String getHost() {
        return host;
    }

    public String getAccesskey_id() {
        return accesskey_id;
    }

    public void setAccesskey_id(String accesskey_id) {
        this.accesskey_id = accesskey_id;
    }

    public String getAccesskey_secret() {
        return accesskey_secret;
    }

    public void setAccesskey_secret(String accesskey_secret) {
        this.accesskey_secret = accesskey_secret;
    }

    public String getSecurity_token() {
        return security_token;
    }

    public void setSecurity_token(String security_token) {
        this.security_token = security_token;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

}
