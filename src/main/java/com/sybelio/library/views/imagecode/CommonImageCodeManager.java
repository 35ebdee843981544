/*
 * Builds captcha image URLs and drives an AutoDownloadImgView to load them. Each refresh makes a
 * fresh token, embeds it with the module and a timestamp in a host "/captcha" URL, and keeps it so
 * that getToken matches the image last requested. Tapping the image notifies an optional click
 * listener, then refreshes. Download results go to the status listener, with an empty message when
 * no error message is given. setAutoDownloadImgView must be called before refreshImageCode, which
 * dereferences the view.
 */
package com.sybelio.library.views.imagecode;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.statuscode.StatusMessage;

import java.util.UUID;

public class CommonImageCodeManager {

    public static final String IMAGECODE_MODULE = "module";
    public static final String IMAGECODE_TOKEN = "token";
    public static final String IMAGECODE_T = "t";

    private String module = "login";
    /**
     * Empty until the first createImageUrl call.
     */
    private String token = "";

    public OnDownImageCodeStatusListener mCallBackListener;
    public OnClickImageCodeListener mClickImageCodeListener;
    public AutoDownloadImgView autoDownloadImgView;

    public void setAutoDownloadImgView(AutoDownloadImgView autoDownloadImgView, OnDownImageCodeStatusListener mCallBackListener) {
        // Passes no click listener, so a tap on the image only refreshes it.
        setAutoDownloadImgView(autoDownloadImgView, mCallBackListener, null);
    }

    public void setAutoDownloadImgView(AutoDownloadImgView autoDownloadImgView, OnDownImageCodeStatusListener mCallBackListener, OnClickImageCodeListener mClickImageCodeListener) {
        this.autoDownloadImgView = autoDownloadImgView;
        this.mCallBackListener = mCallBackListener;
        this.mClickImageCodeListener = mClickImageCodeListener;
        autoDownloadImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonImageCodeManager.this.mClickImageCodeListener != null) {
                    CommonImageCodeManager.this.mClickImageCodeListener.OnClickImageCodeListener("");
                }
                refreshImageCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Affects only the next URL; the image on screen changes only after a refresh.
     */
    public void setModule(String module) {
        this.module = module;
    }

    public void refreshImageCode() {
        String currUrl = createImageUrl();
        // Each refresh installs a new listener that forwards the download result, with a null
        // error turned into "".
        autoDownloadImgView.setOnDownStatusListener(new AutoDownloadImgView.OnDownStatusListener() {
            @Override
            public void OnDownStatusListener(boolean isSuccess, String value, StatusMessage errorMessage) {
                if (mCallBackListener != null) {
                    String message = "";
                    if (errorMessage != null) {
                        message = errorMessage.getStatusMessage();
                    }
                    mCallBackListener.onDownImageStatus(isSuccess, message);
                }
            }
        });
        autoDownloadImgView.setUrl(currUrl);
    }

    private String createToken() {
        // 32 hex characters from the UUID plus the millisecond clock digits, for example 32 + 13 =
        // 45 characters.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String timeMillis = System.currentTimeMillis() + "";
        return uuid + timeMillis;
    }

    public String createImageUrl() {
        token = createToken();
        // For example host + "/captcha?module=login&token=<token>&t=<millis>"; t is read from a
        // separate clock call, so each URL differs.
        String url = BaseAppInfoConfig.getHost() + "/captcha?module=" + module + "&" + IMAGECODE_TOKEN + "=" + token + "&" + IMAGECODE_T + "=" + System.currentTimeMillis();
        return url;
    }

    public String getToken() {
        return token;
    }

    public String getModule() {
        return module;
    }

    public interface OnDownImageCodeStatusListener {
        void onDownImageStatus(boolean success, String message);
    }

    public interface OnClickImageCodeListener {
        void OnClickImageCodeListener(String value);
    }
}
