/*
 * Draws the on-screen feedback for touch gestures on the video player: a seek-progress panel, a
 * volume panel and a brightness panel. Each panel is a small non-focusable Dialog placed at the
 * top centre of the screen. Each show method first passes the call to JCVideoPlayer, then builds
 * its dialog on first use, shows it if it is hidden, and updates its widgets with the new values.
 * The matching dismiss methods hide the dialogs. Only the progress dialog is discarded and rebuilt
 * on the next show; the volume and brightness dialogs are kept and reused.
 */
package com.sybelio.exoplayer;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 通用Exoplayer封装触摸
 */
public abstract class CommonVideoPlayerTouth extends JCVideoPlayer{

    /**
     * Created on demand by showProgressDialog and set back to null by dismissProgressDialog, so
     * each new seek gesture inflates a fresh panel.
     */
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;

    /**
     * Widgets found inside the dialogs' inflated layouts; each is valid only after the matching
     * show method has built its dialog.
     */
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ProgressBar mDialogVolumeProgressBar;
    protected ProgressBar mDialogBrightnessProgressBar;

    public CommonVideoPlayerTouth(Context context) {
        super(context);
    }

    public CommonVideoPlayerTouth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (mProgressDialog == null) {
            View localView;
            // The layout, and below it the top offset, depend on whether currentScreen is 2. The
            // choice is made only when the dialog is built, and the dialog is discarded on
            // dismiss, so a changed currentScreen takes effect on the next gesture.
            if(currentScreen == 2){
                localView  = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_progress_dialog, null);
            }else{
                localView  = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_progress_dialog_normal, null);
            }
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.exoplayer_duration_progressbar));
            mDialogSeekTime = ((TextView) localView.findViewById(R.id.exoplayer_tv_current));
            mDialogTotalTime = ((TextView) localView.findViewById(R.id.exoplayer_tv_duration));
            mProgressDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            // A non-focusable window does not take input focus and lets touches outside it pass to
            // the windows behind, so the player keeps receiving the drag that drives this panel.
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            // With TOP gravity the y value below is a pixel offset down from the top edge.
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            if(currentScreen == 2){
                localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
            }else{
                localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top_normal);
            }
            mProgressDialog.getWindow().setAttributes(localLayoutParams);
        }
        // Repeated calls during one drag reuse the dialog already shown and only refresh its text
        // and bar.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / "+totalTime);
        // Percent for the bar, using integer division: seekTimePosition 30000 and
        // totalTimeDuration 120000 give 3000000 / 120000 = 25. A zero or negative total yields 0
        // instead of dividing by zero. The product is computed in int, so this holds while
        // seekTimePosition stays below Integer.MAX_VALUE / 100.
        int mProgress = totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration);
        mDialogProgressBar.setProgress(mProgress);
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropping the reference makes the next showProgressDialog inflate and configure a new
            // dialog.
            mProgressDialog = null;
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (mVolumeDialog == null) {
            View localView  = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_volume_dialog, null);
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.exoplayer_volume_progressbar));
            mVolumeDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Uses the same top offset as the progress dialog in its currentScreen 2 layout, with
            // no variant for other values of currentScreen.
            localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        // volumePercent goes straight to the bar, so it must already be on the scale that bar
        // uses.
        mDialogVolumeProgressBar.setProgress(volumePercent);
    }

    public static int TOUCH_VOLUME_PROGRESS = 1;
    public static int TOUCH_BRIGHTNESS_PROGRESS = 2;
    public static int TOUCH_PROGRESS_PROGRESS =3;
    public static final int TOUCH_VIEW_TOP = 100;
    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);
        if (mBrightnessDialog == null) {
            // Reuses the volume layout and its progress bar and swaps only the icon, so the
            // brightness and volume panels share one design.
            View localView  = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_volume_dialog, null);
            mDialogBrightnessProgressBar = ((ProgressBar) localView.findViewById(R.id.exoplayer_volume_progressbar));
            ImageView img = (ImageView) localView.findViewById(R.id.exo_touch_type_icon);
            img.setImageResource(R.drawable.exoplayer_lightness_icon);
            mBrightnessDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        Log.e("mChangeBrightness", brightnessPercent+"=!!====end====mDialogBrightnessProgressBar===============================---");
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (mVolumeDialog != null) {
            // Only hides the dialog; it stays assigned and is shown again by the next
            // showVolumeDialog without being rebuilt.
            mVolumeDialog.dismiss();
        }
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (mBrightnessDialog != null) {
            // Only hides the dialog; the next showBrightnessDialog shows the same instance again.
            mBrightnessDialog.dismiss();
        }
    }
}
