/*
 * An abstract image-captcha panel that inflates a layout, wires the refresh, confirm and close
 * controls, and loads the first captcha image through CommonImageCodeManager while it is being
 * constructed. On confirm, non-empty input is packed with the phone, device id, typed code and the
 * manager's current token, then sent to mRequestUrl through BaseCommonRequestManager. This view is
 * the callback for both the request and the image download; those callback methods are empty here
 * so subclasses can override them. setPhone and setCheckRequestImageCodeUrl take effect only if
 * they are called before confirming.
 */
package com.sybelio.library.views.imagecode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.HashMap;

public abstract class BaseImageCodeView extends RelativeLayout implements View.OnClickListener, BaseCommonRequestManager.OnCommonRequestCallBack, CommonImageCodeManager.OnDownImageCodeStatusListener {


    private Context context;
    public ImageView mCancelBtn;
    private EditText mEditTextView;
    private AutoDownloadImgView mImageCodeView;
    private TextView mRefreshView;
    private Button mCodeBtn;
    private TextView mTitleView;

    public static final String DEFAULT_REQUEST_URL = "/v2/user/parent/verifycode/get.vpage";

    private String mPhone;//手机号
    private String mRequestUrl = DEFAULT_REQUEST_URL;//请求目标接口  可以外界设置
    /**
     * createParams clears and refills this same map instead of allocating a new one, so any
     * reference held elsewhere sees the newest values.
     */
    public HashMap<String, String> hashMapParams = new HashMap<String, String>();

    public CommonImageCodeManager imageCodeManage;

    public BaseImageCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BaseImageCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseImageCodeView(Context context) {
        super(context);
        initView(context);
    }


    /**
     * Runs from the constructors, before any subclass field initialisers, so getLayoutId must not
     * depend on the subclass's own fields; returning 0 selects the default layout.
     */
    public void initView(Context context) {
        if (getLayoutId() == 0) {
            inflate(context, R.layout.base_image_code_dialog, this);
        } else {
            inflate(context, getLayoutId(), this);
        }

        mTitleView = (TextView) findViewById(R.id.base_image_code_dialog_title);

        mImageCodeView = (AutoDownloadImgView) findViewById(R.id.base_image_message_code);

        mRefreshView = (TextView) findViewById(R.id.base_refresh_image_code);
        mRefreshView.setOnClickListener(this);

        mCodeBtn = (Button) findViewById(R.id.base_image_code_ok);
        // mCancelBtn is public, so callers can replace its listener; with this one, onClick has no
        // branch for its id and only reaches the tracking call.
        mCancelBtn = (ImageView) findViewById(R.id.base_dialog_close);

        mCancelBtn.setOnClickListener(this);
        mCodeBtn.setOnClickListener(this);

        mEditTextView = (EditText) findViewById(R.id.login_input_message_code);


        // The first refresh creates a token and starts a download, so getToken already has a value
        // before the first confirm.
        imageCodeManage = new CommonImageCodeManager();
        imageCodeManage.setAutoDownloadImgView(mImageCodeView, this);
        imageCodeManage.refreshImageCode();

    }

    public void setTitle(String text) {
        mTitleView.setText(text);
    }

    public void setRefreshText(String text) {
        mRefreshView.setText(text);
    }

    public void setEditTextHind(String text) {
        mEditTextView.setHint(text);
    }

    public void setCodeBtnString(String text) {
        mCodeBtn.setText(text);
    }

    public void setCodeBtnBg(int res) {
        mCodeBtn.setBackgroundResource(res);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_refresh_image_code) {
            imageCodeManage.refreshImageCode();
        } else if (id == R.id.base_image_code_ok) {
            checkImageCode();
        }
        // Tracking runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Empty hook that receives each download result; subclasses override it to show errors.
     */
    @Override
    public void onDownImageStatus(boolean success, String message) {

    }

    public void checkImageCode() {
        // Only emptiness is checked; any non-empty text is sent, and the code itself is judged by
        // the server.
        if (Utils.isStringEmpty(mEditTextView.getText().toString())) {
            YQZYToast.getCustomToast("输入正确的验证码").show();
        } else {

            hashMapParams = createParams();

            requestImageCode();
        }
    }

    public HashMap createParams() {
        hashMapParams.clear();
        // If setPhone was never called, mPhone is null and HashMap stores that null value.
        hashMapParams.put("user_code", mPhone);
        String imei = DeviceInfoManager.getDeviceInfo().getDeviceId();
        hashMapParams.put("imei", imei);
        hashMapParams.put("captchaCode", mEditTextView.getText().toString());
        // The token comes from the most recent refresh, so the typed code is paired with the image
        // currently on screen.
        hashMapParams.put("captchaToken", imageCodeManage.getToken());
        return hashMapParams;
    }

    /**
     * 获取短信验证码的接口
     */
    private final void requestImageCode() {
        // The reply comes back through callbackMessage on this view.
        BaseCommonRequestManager.getInstance().requestCode(mRequestUrl, hashMapParams, this);
    }

    @Override
    public void callbackMessage(boolean success, String message, int type) {

    }

    /**
     * Called during construction; returning 0 falls back to the default layout.
     */
    public abstract int getLayoutId();

    /***
     * 开放设置自己的接口
     *
     * @param url
     */
    public void setCheckRequestImageCodeUrl(String url) {
        mRequestUrl = url;
    }


    public void setPhone(String phone) {
        mPhone = phone;
    }
}
