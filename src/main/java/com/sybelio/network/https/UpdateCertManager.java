package com.sybelio.network.https;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The certificate check setting (on unless turned off, e.g. in the test environment or from the
 * network tool); HttpManager's clients check server certificates either way. While it is on,
 * requestUpdate calls the upgrade path over https, where a failing certificate leads
 * BaseResponseInterceptor to the certificate page.
 */
public enum UpdateCertManager {
    INSTANCE;

    private static final String KEY_HTTPS_CERT = "https_cert_verify";
    static final String UPGRADE_PATH = "client/app3/upgrade";

    public boolean isHttpsCert() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set", KEY_HTTPS_CERT, true);
    }

    public void setHttpsCert(boolean verify) {
        SharedPreferencesManager.putBoolean("shared_preferences_set", KEY_HTTPS_CERT, verify);
        HttpManager.resetClients();
    }

    public void requestUpdate() {
        if (!isHttpsCert()) {
            return;
        }
        final String host = BaseAppInfoConfig.getHost();
        if (host == null || !host.startsWith("https")) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    String base = host.endsWith("/") ? host : host + "/";
                    response = HttpManager.execute(new Request.Builder().url(base + UPGRADE_PATH));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (response != null) {
                        HttpManager.consumeContent(response.body());
                    }
                }
            }
        }, "UpdateCertManager").start();
    }
}
