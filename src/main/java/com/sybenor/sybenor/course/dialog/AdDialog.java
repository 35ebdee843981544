/*
 * Shows an advertisement image in a centered dialog and reacts to taps on the image or on the
 * close area. newInstance stores the ad under "adModel" in the arguments and onAttach reads it
 * back into adInfo, so initViews, which loads the image from adInfo, depends on the dialog being
 * created through newInstance. onAttach and onClick each build an AspectJ join point and hand a
 * closure to the Hugo aspect, which calls the static attachBody or clickBody with the dialog as
 * first argument. clickBody ends by dismissing the dialog whichever view was tapped.
 */
package com.sybenor.sybenor.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.CommonUtils;
import com.sybenor.sybenor.utils.H5UrlUtils;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import hugo.weaving.internal.Hugo;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class AdDialog extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * Join-point descriptions for onAttach and onClick, set once by ajc$preClinit when the class
     * loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private AdvertData.BeList.AdInfo adInfo;
    /**
     * Optional; told action 0 when the image is tapped, before any navigation starts.
     */
    private OnAdActionListener adActionListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdDialog.java", AdDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.course.dialog.AdDialog", "android.content.Context", "context",
                        "", "void"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.dialog.AdDialog", "android.view.View", "v", "", "void"),
                84);
    }

    public void setOnAdActionListener(OnAdActionListener listener) {
        adActionListener = listener;
    }

    /**
     * Body of onAttach, run through AdDialogAttachClosure. The superclass attach runs first;
     * without arguments adInfo stays null, and initViews needs it for the image URL.
     */
    static final void attachBody(AdDialog dialog, Context context, JoinPoint joinPoint) {
        // A static method cannot use super, so this bridge is how the body reaches
        // Fragment.onAttach.
        dialog.super$onAttach(context);
        if (dialog.getArguments() != null) {
            dialog.adInfo = (AdvertData.BeList.AdInfo) dialog.getArguments().getSerializable("adModel");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, context, joinPoint};
            hugo.logAndExecute(new AdDialogAttachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The ad must be Serializable to go into the Bundle; attachBody reads it back with the same
     * "adModel" key.
     */
    public static AdDialog newInstance(AdvertData.BeList.AdInfo adMode) {

        Bundle args = new Bundle();

        args.putSerializable("adModel", adMode);

        AdDialog fragment = new AdDialog();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View contentView) {
        contentView.findViewById(R.id.ll_trans_close)
                .setOnClickListener(this);
        ImageView imageView = contentView.findViewById(R.id.iv_image);
        // Image width is a share of screen width, 72% on phones and 30% when TitleBarUtils.isPad
        // is true; height keeps a 1:1.245 ratio. Example: a 1080 px phone gives width 777 (777.6
        // truncated) and height 967 (967.365 truncated).
        float scale = 0.72f;
        if (TitleBarUtils.isPad(requireActivity())) {
            scale = 0.30f;
        }
        int width = (int) (TitleBarUtils.getScreenWidth((Context) requireActivity()) * scale);

        ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
        linearParams.width = width;
        linearParams.height = (int) (width * 1.245F);

        imageView.setLayoutParams(linearParams);

        imageView.setOnClickListener(this);

        ImageHelper.INSTANCE
                .loadWithStrategy(adInfo.getMaterialUrl(), imageView, DiskCacheStrategy.RESOURCE,
                        R.drawable.ad_holder_icon);
    }


    /**
     * Body of onClick, run through AdDialogClickClosure. An image tap notifies the listener and,
     * when the ad has a jump URL, opens it and reports a click event; a tap on the close area only
     * notifies the dismiss listener. After either branch, and for any other id, the dialog is
     * dismissed with state loss allowed, so it closes even after the activity saved its state.
     */
    static final void clickBody(AdDialog dialog, View v, JoinPoint joinPoint) {

        switch (v.getId()) {
            case R.id.iv_image:
                try {
                    if (dialog.adActionListener != null) {
                        dialog.adActionListener.onAdAction(0);
                    }
                    // An empty jump URL, as judged by CommonUtils.isEmpty2, means no navigation
                    // and no click event; the dialog still closes below.
                    if (CommonUtils.isEmpty2(dialog.adInfo.getJumpUrl())) {
                        //do nothing
                    } else {
                        RouterManager.getInstance()
                                .openUrlWithParams(dialog.requireActivity(), dialog.adInfo.getJumpUrl(),
                                        H5UrlUtils.buildWebViewParams(
                                                dialog.adInfo.getBuriedPointData()
                                                        .getYqdna()), "");
                        // The stats report has its own catch, so a failure there only prints a
                        // stack trace after navigation has begun; any other exception in this
                        // branch is swallowed by the outer catch.
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            // The buried-point data is turned into JSON by Gson and reparsed, so
                            // the event map holds it as a JSONObject.
                            map.put("extra_ad_1",
                                    new JSONObject(GsonUtils.getGsson().toJson(dialog.adInfo.getBuriedPointData())));
                            map.put("s1", 1);
                            map.put("s2", "CLICK");
                            StatsUtil.onLubBanClickMapEvent(map);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {

                }
                break;
            case R.id.ll_trans_close:
                // The close area does not call adActionListener; only the dismiss listener hears
                // of it.
                dialog.notifyDismissListener();
                break;
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The Sensors Data click tracking runs after the wrapped body returns; if the body
            // throws, rethrow$ passes the throwable on and the click is not tracked.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            hugo.logAndExecute(new AdDialogClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_operation_position_dialog;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for ad interactions; the only value this class passes is 0, for an image tap.
     */
    public interface OnAdActionListener {
        void onAdAction(int action);


    }

    /**
     * Bridge that lets the static attachBody reach Fragment.onAttach.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }
}
