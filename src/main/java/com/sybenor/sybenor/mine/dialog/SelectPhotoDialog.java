/*
 * Bottom-sheet dialog offering cancel, take photo and pick from gallery, reporting the two picks
 * through OnPhotoSelectListener. onClick wraps the real handler, onClickAdvice, in a
 * SelectPhotoClickClosure passed to Hugo's logAndExecute, then records the click with Sensors
 * Data.
 */
package com.sybenor.sybenor.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectPhotoDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Optional; when null the photo and gallery buttons just close the dialog.
     */
    private OnPhotoSelectListener listener;

    static {
        initJoinPoints();
    }

    // Static join point description used by the Hugo tracing aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPhotoDialog.java", SelectPhotoDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.mine.dialog.SelectPhotoDialog",
                "android.view.View", "v", "", "void"), 44);
    }

    public void setDismissListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    public static SelectPhotoDialog newInstance() {

        Bundle args = new Bundle();
        SelectPhotoDialog fragment = new SelectPhotoDialog();
        // The Bundle is empty, but setting it makes getArguments() non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View dialogView) {
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvTakePhoto = dialogView.findViewById(R.id.tv_take_photo);
        TextView tvSelectGallery = dialogView.findViewById(R.id.tv_select_from_gallery);

        tvCancel.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);
        tvSelectGallery.setOnClickListener(this);
    }

    /**
     * Every handled id closes with dismissAllowingStateLoss, which does not throw when the host's
     * state is already saved; the two pick buttons call the listener first. Any other id is
     * ignored.
     */
    static final void onClickAdvice(SelectPhotoDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dialog.dismissAllowingStateLoss();
                break;
            case R.id.tv_take_photo:
                if (dialog.listener != null) {
                    dialog.listener.onTakePhoto();
                }
                dialog.dismissAllowingStateLoss();
                break;
            case R.id.tv_select_from_gallery:
                if (dialog.listener != null) {
                    dialog.listener.onSelectFromGallery();
                }
                dialog.dismissAllowingStateLoss();
                break;
        }
    }

    // Runs the body through the Hugo tracing aspect, then reports the click to Sensors Data.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo aspect = Hugo.aspectOf();
            // Order dialog, View, JoinPoint must match the casts in SelectPhotoClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new SelectPhotoClickClosure(args).linkClosureAndJoinPoint(69648));
            // Runs only when logAndExecute returns normally, so a throwing handler skips the
            // Sensors Data report.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_photo_from_camera_gallery;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException by the caller and the cast is unchecked, so checked
        // throwables escape undeclared.
        throw (T) thrown;
    }

    public interface OnPhotoSelectListener {
        void onTakePhoto();
        void onSelectFromGallery();
    }
}
