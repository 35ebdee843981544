/*
 * Shows a centered dialog offering photo, camera, video or cancel, and reports the choice to a
 * Callback2 set by the caller. newInstance stores the entrance code in the arguments, and onAttach
 * reads it back. initViews then uses that code to decide whether the video row is shown. Each
 * click notifies the listener, if one is set, and then dismisses the dialog.
 */
package com.sybenor.sybenor.custom_service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

public class SelectFileDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * Optional; when it is null, clicks still dismiss the dialog but no one learns which option
     * was picked.
     */
    private Callback2 listener;

    public void setDismissListener(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * Stays 0 when the fragment has no arguments, for example when it is built with the
     * constructor instead of newInstance.
     */
    private int entrance;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            entrance = getArguments().getInt("entrance", 0);
        }
    }

    public static SelectFileDialogFragment newInstance(int entrance) {
        final Bundle args = new Bundle();
        // Keeping the value in the arguments Bundle rather than only in a field lets it survive
        // the system recreating the fragment.
        args.putInt("entrance", entrance);
        final SelectFileDialogFragment fragment = new SelectFileDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Every id used here must exist in dialog_select_file_js; otherwise findViewById returns
        // null and setOnClickListener throws.
        view.findViewById(R.id.js_img_select_photo).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_camera).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_video).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_cancel).setOnClickListener(this);
        // This entrance offers no video option.
        if(entrance == 30001){
            // Example: newInstance(30001) hides both the video button and its divider line, while
            // any other value, including the default 0, leaves them visible.
            view.findViewById(R.id.js_img_select_video).setVisibility(View.GONE);
            view.findViewById(R.id.js_img_select_video_line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With back press and outside touch both disabled, the user can close the dialog only
        // through one of the four buttons.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss(), so its callback runs while the dialog is still
        // on screen.
        switch (v.getId()) {
            case R.id.js_img_select_photo:
                if (listener != null) {
                    listener.onPhotoSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_camera:
                if (listener != null) {
                    listener.onCameraSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_video:
                if (listener != null) {
                    listener.onVideoSelected();
                }
                dismiss();
                break;
            case R.id.js_img_select_cancel:
                if (listener != null) {
                    listener.onCancelSelected();
                }
                dismiss();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_file_js;
    }

    public interface Callback2 {
        void onCameraSelected();

        void onPhotoSelected();

        void onVideoSelected();

        void onCancelSelected();
    }
}
