/*
 * Presents a centered chooser for photo, camera, video or cancel and forwards the pick to an
 * optional Callback2. The entrance code travels from newInstance through the arguments Bundle into
 * onAttach. initViews reads that code to hide the video row for one entrance. Every button press
 * calls the matching listener method first and then closes the dialog.
 */
package com.sybenor.sybenor.custom_service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

public class SelectPhotoDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * May be left null, in which case a button press only dismisses the dialog.
     */
    private Callback2 listener10;

    public void setDismissListener(Callback2 listener10) {
        this.listener10 = listener10;
    }

    /**
     * Read in onAttach from the arguments, and 0 if newInstance was not used to create the
     * fragment.
     */
    private int entrance;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            entrance = getArguments().getInt("entrance", 0);
        }
    }

    public static SelectPhotoDialogFragment newInstance(int entrance) {
        final Bundle args = new Bundle();
        // The arguments Bundle is restored when the system recreates the fragment, so entrance is
        // not lost the way a plain field set after construction would be.
        args.putInt("entrance", entrance);
        final SelectPhotoDialogFragment fragment = new SelectPhotoDialogFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void initViews(View view) {
        // dialog_select_img_js must contain all four ids, plus js_img_select_video_line when
        // entrance is 30001; a missing id makes findViewById return null and the next call throw.
        view.findViewById(R.id.js_img_select_photo).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_camera).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_video).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_cancel).setOnClickListener(this);
        // This entrance offers no video option.
        if(entrance == 30001){
            view.findViewById(R.id.js_img_select_video).setVisibility(View.GONE);
            view.findViewById(R.id.js_img_select_video_line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and taps outside the dialog cannot close it, so only the buttons can.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Each case notifies before calling dismiss(); a click on any other view id matches no
        // case and leaves the dialog open.
        switch (v.getId()) {
            case R.id.js_img_select_photo:
                if(listener10 != null){
                    listener10.onPhotoSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_camera:
                if(listener10 != null){
                    listener10.onCameraSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_video:
                if(listener10 != null){
                    listener10.onVideoSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_cancel:
                if (listener10!=null){
                    listener10.onCancelSelected();
                }
                dismiss();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_img_js;
    }

    public interface Callback2{
        void onCameraSelected();
        void onPhotoSelected();
        void onVideoSelected();
        void onCancelSelected();
    }
}
