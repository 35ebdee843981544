/*
 * A fragment that records one audio answer, lets the user play it back, and uploads it, moving
 * between idle, recording and recorded screens. Its three states follow the status of the shared
 * RecordResource singleton: in Null it starts recording, in Start it stops recording, and in Stop
 * it plays or stops the saved file. Recorder callbacks fill audioPath and recordSeconds, and the
 * playback and upload paths then read them. Results go out through EventCenterManager as event
 * 5001, and an incoming event 5000 closes the page. AudioPlayManager and EventCenterManager
 * listeners are added in onViewCreated and removed in onDestroyView, so callbacks only arrive
 * while the views exist.
 */
package com.sybenor.sybenor.media.record;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.AudioPlayStatus;
import com.sybelio.library.audioplayer1.OnAudioPlayListener;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.recordengine.record.RecordAsyncTask;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.DateUtil;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.common.view.DialogHelper;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.takeimage.FileInfo;
import com.sybenor.sybenor.takeimage.UploadParameter;
import com.sybenor.sybenor.takeimage.UploadRequest;
import com.sybenor.sybenor.takeimage.UploadResponse;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;

public class HomeWorkRecordingFragment extends Fragment implements View.OnClickListener,
        OnAudioPlayListener, EventCenterManager.OnHandleEventListener {

    /**
     * Defaults in milliseconds for when the arguments give no limits; readArguments turns them
     * into whole seconds.
     */
    private static final long MIN_RECORD_MS = 5 * 1000L;
    private static final long MAX_RECORD_MS = 300 * 1000L;
    /**
     * Not read in this class; the permission callback checks request code 910 instead.
     */
    private static final int RECORD_REQUEST_CODE = 30101;

    /**
     * Limits in whole seconds: an argument of 90500 ms becomes 90, and a missing argument gives
     * the defaults of 300 and 5.
     */
    int maxSeconds = 0;
    int minSeconds = 0;
    /**
     * Set when onProgress hits the maximum length, so that the next showPlayStoppedUi keeps the
     * red limit tip visible once; that call then clears the flag.
     */
    boolean tipShown = false;
    /**
     * Absolute path of the last completed recording; an empty string means nothing is ready to
     * submit, and submitRecording checks for that.
     */
    String audioPath = "";
    boolean isPlaying = false;
    /**
     * Length of the current recording in whole seconds, updated by onProgress and checked against
     * minSeconds once the recording completes.
     */
    int recordSeconds;
    String recordId;
    String audioActivity;
    AlertDialog confirmDialog;
    /**
     * Raw string passed unchanged into UploadParameter as its first argument.
     */
    private String uploadParameter;
    private CustomAnimationList playButton;
    private TextView stateTipText;
    private LinearLayout sonicLayout;
    private ImageView leftTimeImage;
    private ImageView rightTimeImage;
    private CustomAnimationList leftTimeGif;
    private CustomAnimationList rightTimeGif;
    TextView recordTipText;
    TextView recordTimeText;
    private Button closeButton;
    TextView restartButton;
    TextView submitButton;
    private Dialog loadingDialog;


    /**
     * Metadata list that Gson turns into JSON for the upload; submitRecording clears it before
     * adding, so each request carries exactly one entry.
     */
    private List<FileInfo> uploadItems = new ArrayList<FileInfo>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached; the framework adds it to the container.
        View recordView = inflater.inflate(R.layout.primary_homework_record_activity, container, false);
        return recordView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before listeners are registered, so the limits are set before any
        // recorder or playback callback can compare against them.
        readArguments();
        bindViews(view);
        // Registration happens only after bindViews, because the playback callbacks write straight
        // into the bound views.
        AudioPlayManager.getInstance().registerListener(this);
        EventCenterManager.addEventListener(5000, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same listeners that onViewCreated added, so no callback touches views that
        // have been destroyed.
        EventCenterManager.deleteEventListener(5000, this);
        AudioPlayManager.getInstance().unregisterListener(this);
    }

    /**
     * 读取当前页面需要使用的参数
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // With no arguments bundle these fields keep their starting values, so both limits
            // stay at 0 and the record tip then reports 0 seconds.
            uploadParameter = bundle.getString("upload_request_parameter");
            maxSeconds = (int) (bundle.getLong("audio_size_max", MAX_RECORD_MS) / 1000);
            minSeconds = (int) (bundle.getLong("audio_size_min", MIN_RECORD_MS) / 1000);
            recordId = bundle.getString("record_id");
            audioActivity = bundle.getString("audio_activity");
        }
    }

    /**
     * 绑定所有需要用到的控件
     *
     * @param view 页面根视图
     */
    private void bindViews(View view) {
        playButton = view.findViewById(R.id.student_record_play_btn);
        stateTipText = view.findViewById(R.id.student_record_state_tips);
        sonicLayout = view.findViewById(R.id.student_time_sonic_layout);
        leftTimeImage = view.findViewById(R.id.student_time_left_img);
        rightTimeImage = view.findViewById(R.id.student_time_right_img);
        leftTimeGif = view.findViewById(R.id.student_time_left_gif);
        rightTimeGif = view.findViewById(R.id.student_time_right_gif);
        recordTipText = view.findViewById(R.id.student_record_tips);
        recordTimeText = view.findViewById(R.id.student_text_record_time);
        closeButton = view.findViewById(R.id.student_close_btn);
        restartButton = view.findViewById(R.id.student_restart_record_upload_btn);
        submitButton = view.findViewById(R.id.student_ok_record_upload_btn);
        // Submit stays disabled until showPlayStoppedUi enables it after a recording completes.
        submitButton.setEnabled(false);

        playButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        @IdRes int viewId = v.getId();
        if (viewId == R.id.student_record_play_btn) {
            // The play button's action depends on the recorder status. Null starts recording, Stop
            // toggles playback of the saved file, and Start stops the recorder, which then
            // delivers the file through onResourcesCompleted.
            switch (RecordResource.getInstance().getRecordStatus()) {
                case Null:
                    // If the microphone permission is already granted, recording starts at once;
                    // otherwise a guide dialog comes first.
                    if (PermissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
                        startRecording();
                    } else {
                        CommonConfirmDialogFragment dialogFragment = CommonConfirmDialogFragment.newInstance(
                                SybeNorApp.getInstance().getString(R.string.permission_guide_tip_granted),
                                SybeNorApp.getInstance().getString(R.string.permission_guide_tip_deny),
                                SybeNorApp.getInstance().getString(R.string.permission_guide_tip_mic)
                        );
                        // Recording, which asks for the microphone, starts once the guide is
                        // confirmed.
                        dialogFragment.setConfirmListener(HomeWorkRecordingFragment.this::onPermissionGuideConfirmed);
                        dialogFragment.show(getChildFragmentManager(), "dialogFragment");
                    }
                    break;
                case Stop:
                    togglePlayback();
                    break;
                case Start:
                    RecordResource.getInstance().stopRecord();
                    break;
            }
        } else if (viewId == R.id.student_restart_record_upload_btn) {
            // Restarting always asks for confirmation, because confirming deletes the current
            // recording.
            showExitDialog(false);
        } else if (viewId == R.id.student_ok_record_upload_btn) {
            submitRecording();
        } else if (viewId == R.id.student_close_btn) {
            onCloseClick();
        }
    }

    /**
     * Recording starts once the guide dialog is confirmed; if the permission is still missing,
     * startRecord's error callback shows the permission tip.
     */
    private void onPermissionGuideConfirmed() {
        startRecording();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops a running recording; the recorder's completion callback still
        // runs, and it deletes the file if the fragment is no longer added.
        if (RecordResource.getInstance().getRecordStatus() == RecordAsyncTask.RecordStatus.Start) {
            RecordResource.getInstance().stopRecord();
        }
        // Playback is stopped by hand and the stopped UI shown, because no Complete state will
        // come to reset isPlaying.
        if (isPlaying == true) {
            AudioPlayManager.getInstance().stop(audioPath);
            isPlaying = false;
            playButton.stopLoading();
            showPlayStoppedUi(false);
        }
    }

    /**
     * 关闭页面，并停止播放、释放录音资源
     */
    public void onBackPress() {
        if (getActivity() != null) {
            // The activity handles the back navigation first; the cleanup below then stops
            // playback and resets the shared recorder, so the next session starts with status
            // Null.
            getActivity().onBackPressed();
        }
        AudioPlayManager.getInstance().stop(audioPath);
        isPlaying = false;
        // Unregistering here means no more playback callbacks arrive even before onDestroyView
        // runs.
        AudioPlayManager.getInstance().unregisterListener(this);
        RecordResource.getInstance().reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发送录音结果给前一个页面
     */
    final void sendRecordResult() {
        // Reports a result with empty data and size 0 when the page closes without an upload; a
        // successful upload sends the server data and the real length instead.
        UploadSuccessMessageData messageData = new UploadSuccessMessageData();
        messageData.setJsonData("");
        messageData.setFileName(recordId);
        messageData.setFileSize(0);
        messageData.setResourceId(UploadSuccessMessageData.TYPE_AUDIO);
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5001, messageData));
    }

    /**
     * 转换到可开始录音状态
     */
    final void showIdleUi() {
        // Recorder and dialog callbacks can arrive after the fragment is detached; the guard keeps
        // getString and the view changes from running then.
        if (!isAdded()) {
            return;
        }

        // The buttons are hidden only when the animation ends, so they slide out before turning
        // invisible. The same animation object drives both buttons.
        if (restartButton.isShown() == true) {
            Animation hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.student_translate_bottom_miss);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    restartButton.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            restartButton.startAnimation(hideAnimation);
            submitButton.startAnimation(hideAnimation);
        }

        sonicLayout.setVisibility(View.INVISIBLE);
        recordTipText.setVisibility(View.INVISIBLE);
        leftTimeImage.setVisibility(View.GONE);
        rightTimeImage.setVisibility(View.GONE);
        leftTimeGif.setVisibility(View.GONE);
        rightTimeGif.setVisibility(View.GONE);
        leftTimeGif.stopLoading();
        rightTimeGif.stopLoading();
        playButton.setImageResource(R.drawable.start_record_btn);
        submitButton.setEnabled(false);
        closeButton.setVisibility(View.VISIBLE);
        // The timer is reset to zero, since no recording is kept in this state.
        recordTimeText.setText(DateUtil.showRecordTime(0));
        stateTipText.setText(getString(R.string.student_start_record_tips));
    }

    private void showPlayStoppedUi(boolean showErrorTips) {
        if (!isAdded()) {
            return;
        }

        // tipShown is read and then cleared, so the red limit tip stays up only for the first
        // stopped screen after hitting the maximum.
        if (tipShown == true) {
            recordTipText.setVisibility(View.VISIBLE);
            tipShown = false;
        } else {
            recordTipText.setVisibility(View.INVISIBLE);
        }
        // The buttons appear and animate only if they were hidden; setFillAfter keeps them at the
        // animation's end position.
        if (restartButton.isShown() == false) {
            restartButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            // 显示重新录制和提交按钮
            if (getActivity() != null) {
                Animation showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.student_translate_bottom_pop);
                showAnimation.setFillAfter(true);
                restartButton.startAnimation(showAnimation);
                submitButton.startAnimation(showAnimation);
            }
        }

        leftTimeImage.setVisibility(View.VISIBLE);
        rightTimeImage.setVisibility(View.VISIBLE);
        leftTimeGif.setVisibility(View.GONE);
        rightTimeGif.setVisibility(View.GONE);
        leftTimeGif.stopLoading();
        rightTimeGif.stopLoading();
        // A recording now exists, so submitting is allowed; showIdleUi and showRecordingUi disable
        // it again.
        submitButton.setEnabled(true);
        closeButton.setVisibility(View.VISIBLE);
        playButton.setImageResource(R.drawable.start_play_btn);
        // Shows the full recorded length, not the playback position that onPlayProgress was
        // writing.
        recordTimeText.setText(DateUtil.showRecordTime(recordSeconds));
        stateTipText.setText(getString(R.string.student_start_play_tip));
        if (showErrorTips) {
            YQZYToast.getCustomToast(getString(R.string.student_play_failed_tips)).show();
        }
    }

    /**
     * 转换到开始录音状态
     */
    private void showRecordingUi() {
        // This method has no isAdded guard; startRecording, its only caller, checks before calling
        // it.
        if (restartButton.isShown() == true) {
            Animation hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.student_translate_bottom_miss);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    restartButton.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            restartButton.startAnimation(hideAnimation);
            submitButton.startAnimation(hideAnimation);
        }

        sonicLayout.setVisibility(View.VISIBLE);
        recordTipText.setVisibility(View.VISIBLE);
        leftTimeImage.setVisibility(View.GONE);
        rightTimeImage.setVisibility(View.GONE);
        leftTimeGif.setVisibility(View.VISIBLE);
        rightTimeGif.setVisibility(View.VISIBLE);
        leftTimeGif.startLoading();
        rightTimeGif.startLoading();

        // Picks the limit wording by size. For 300 s, 300 % 60 is 0, so it shows 5 minutes; for 90
        // s it shows 1 minute 30 seconds; for 60 s or less, for example 60, it shows plain
        // seconds.
        if (maxSeconds > 60) { // 时间占分钟多
            if (maxSeconds % 60 == 0) { //没有多余的秒数
                recordTipText.setText(getString(R.string.student_record_tip11_text, (maxSeconds / 60)));
            } else {
                recordTipText.setText(getString(R.string.student_record_tip1_text, (maxSeconds / 60), (maxSeconds % 60)));
            }
        } else {
            recordTipText.setText(getString(R.string.student_record_tip111_text, maxSeconds));
        }
        // Resets the tip to the secondary colour, because onProgress turns it red when the limit
        // is reached.
        recordTipText.setTextColor(getResources().getColor(
                R.color.parent_common_new_title_secondary_color));
        submitButton.setEnabled(false);
        // The close button is hidden while recording, so the page can't be left through it
        // mid-recording.
        closeButton.setVisibility(View.GONE);
        playButton.setImageResource(R.drawable.stop_record_btn);
        recordTimeText.setText(DateUtil.showRecordTime(0));
        stateTipText.setText(getString(R.string.student_stop_record_tip));
    }

    /**
     * 转换到录音播放状态
     */
    private void showPlayingUi() {
        sonicLayout.setVisibility(View.VISIBLE);
        recordTipText.setVisibility(View.INVISIBLE);
        leftTimeImage.setVisibility(View.GONE);
        rightTimeImage.setVisibility(View.GONE);
        leftTimeGif.setVisibility(View.VISIBLE);
        rightTimeGif.setVisibility(View.VISIBLE);
        leftTimeGif.startLoading();
        rightTimeGif.startLoading();
        playButton.setImageResource(R.drawable.primary_record_playing);
        // The play button's own loading animation runs until togglePlayback or onPlayState stops
        // it.
        playButton.startLoading();
        // The timer starts at zero and then follows onPlayProgress.
        recordTimeText.setText(DateUtil.showRecordTime(0));
        stateTipText.setText(getString(R.string.student_stop_play_tip));
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        if (!isAdded()) {
            return;
        }
        // The recording UI appears before the recorder is asked to start, so an immediate error
        // callback can switch it back to idle.
        showRecordingUi();
        RecordResource.getInstance().startRecord(new GetResourcesObserver() {

            @Override
            public void onResourcesError(String url, StatusMessage errorMessage) {
                try {
                    JSONObject errorObject = new JSONObject();
                    YrLogger.e("ljfth", "onResourcesError : " + url);
                    YrLogger.e("ljfth", "errorMessage : " + errorMessage.getStatusCode());
                    errorObject.put("error_message", errorMessage.getStatusCode() + "_" + errorMessage.getStatusMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Status code 14 gets the permission tip; any other code gets a generic retry
                // toast. Either way the recorder is reset to Null and the idle UI shown.
                if (errorMessage.getStatusCode() == 14) {
                    showPermissionDeniedTip();
                } else {
                    YQZYToast.getCustomToast("录音失败，请重试").show();
                }
                RecordResource.getInstance().reset();
                showIdleUi();
            }

            @Override
            public void onResourcesCompleted(String url, CompletedResource completedResource) {
                // If the fragment has already gone, the new file is deleted so no recording is
                // left behind, and no UI is touched.
                if (!isAdded()) {
                    FileUtils.delFile(completedResource.getCompleteFile().getAbsoluteFile().toString());
                    return;
                }
                YrLogger.e("ljfth", "onResourcesCompleted : " + url);
                YrLogger.e("ljfth", "onResourcesCompleted : " + url);

                audioPath = completedResource.getCompleteFile().getAbsoluteFile()
                        .toString();
                // The stopped UI is shown first. A recording that is too short is then undone: for
                // example 4 s against a 5 s minimum gives a toast, a reset to idle and a deleted
                // file.
                showPlayStoppedUi(false);
                if (recordSeconds < minSeconds) {
                    YQZYToast.getCustomToast((getString(R.string.student_record_time_short_tip))).show();
                    RecordResource.getInstance().reset();
                    showIdleUi();
                    FileUtils.delFile(audioPath);
                }
                // If the page has been detached, the recording is deleted as well.
                if (isDetached()) { // 当前录音页面已经退出
                    FileUtils.delFile(audioPath);
                }
            }

            @Override
            public void onProgress(int progress, String url) {
                // progress is treated as milliseconds and cut to whole seconds: 4999 becomes 4.
                recordSeconds = progress / 1000;
                recordTimeText.setText(DateUtil.showRecordTime(recordSeconds));
                // When the maximum is reached, for example at progress 300000 with maxSeconds 300,
                // the red limit tip is shown and the recorder is stopped, which leads to
                // onResourcesCompleted.
                if (maxSeconds <= recordSeconds) {
                    tipShown = true;
                    // The same minute/second split as in showRecordingUi, using the wording for a
                    // limit that has been reached.
                    if (maxSeconds > 60) { // 时间占分钟多
                        if (maxSeconds % 60 == 0) { //没有多余的秒数
                            recordTipText.setText(getString(R.string.student_record_tip22_text, (maxSeconds / 60)));
                        } else {
                            recordTipText.setText(getString(R.string.student_record_tip2_text, (maxSeconds / 60), (maxSeconds % 60)));
                        }
                    } else {
                        recordTipText.setText(getString(R.string.student_record_tip222_text, maxSeconds));
                    }
                    recordTipText.setTextColor(getResources().getColor(
                            R.color.parent_common_new_other_color_red));
                    RecordResource.getInstance().stopRecord();
                }
            }
        });
    }

    private void togglePlayback() {
        // isPlaying is set before playback starts, so a second tap takes the stop branch.
        if (!isPlaying) {
            isPlaying = true;
            showPlayingUi();
            AudioPlayManager.getInstance().playAndPausePre(audioPath);
        } else {
            AudioPlayManager.getInstance().stop(audioPath);
            isPlaying = false;
            // The button animation is stopped by hand, because a manual stop does not go through
            // the Complete branch of onPlayState.
            playButton.stopLoading();
            showPlayStoppedUi(false);
        }
    }

    @Override
    public void onPlayState(String filePath, AudioPlayStatus playStatus) {
        YrLogger.e("subject", "" + playStatus);
        // Only finishing and the two error states change the UI. Complete ends quietly, the errors
        // also show a failure toast, and any other status is ignored.
        switch (playStatus) {
            case Complete:
                isPlaying = false;
                showPlayStoppedUi(false);
                playButton.stopLoading();
                break;
            case PlayError:
            case PlayErrorNoFile:
                isPlaying = false;
                showPlayStoppedUi(true);
                playButton.stopLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayProgress(String filePath, int currentPosition, int duration) {
        // currentPosition is in milliseconds, so 61500 is shown as 61 seconds.
        recordTimeText.setText(DateUtil.showRecordTime(currentPosition / 1000));
    }

    @Override
    public void onBufferProgress(String filePath, int percent) {
    }

    /**
     * 显示关闭页面或重新录制的确认弹框
     *
     * @param backFlag true 为关闭页面，false 为重新录制
     */
    private void showExitDialog(boolean backFlag) {
        // backFlag picks both the message and what confirming does: true leaves the page, false
        // throws away the current recording.
        String messageText = backFlag ? getString(R.string.student_close_record_tip) : getString(R.string.student_restart_record_tip);
        confirmDialog = DialogHelper.createAlertDialog(getActivity(),
                "",
                messageText,
                new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        // The listener dismisses confirmDialog through the field, which holds the
                        // dialog created by this call.
                        confirmDialog.dismiss();
                        if (backFlag) {
                            // The empty result is sent before leaving, so the page that opened
                            // this one still gets an event.
                            sendRecordResult();
                            onBackPress();
                        } else {
                            // Playback is stopped before the file is deleted, so the player is no
                            // longer using that path.
                            if (isPlaying) {
                                AudioPlayManager.getInstance().stop(audioPath);
                                isPlaying = false;
                            }
                            FileUtils.delFile(audioPath);
                            // Clearing the path and length makes submitRecording refuse until a
                            // new recording completes.
                            audioPath = "";
                            recordSeconds = 0;
                            RecordResource.getInstance().reset();
                            showIdleUi();
                        }
                    }

                }, new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        confirmDialog.dismiss();
                    }

                }, true, getString(R.string.student_ok_btn_text), getString(R.string.student_cancel_btn_text), R.layout.update_alert_dialog);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void onCloseClick() {
        // With nothing recorded (Null) the page closes at once; during or after a recording the
        // user must confirm, because leaving loses the audio.
        switch (RecordResource.getInstance().getRecordStatus()) {
            case Null:
                sendRecordResult();
                onBackPress();
                break;
            case Start:
            case Stop:
                showExitDialog(true);
                break;
        }
    }

    private void showUploadLoading() {
        // Any dialog still showing is dismissed before the field is replaced, so the field only
        // ever points at the dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogHelper.createLoadingDialog(getActivity(), getString(R.string.student_upload_record_loading));
        // The loading dialog cannot be cancelled by the user; it closes only through
        // showUploadError, another showUploadLoading, or leaving the page.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private void showUploadError(String message) {
        // An empty message only closes the loading dialog; onHandleEvent uses this with "".
        if (!Utils.isStringEmpty(message)) {
            YQZYToast.getCustomToast(message).show();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void submitRecording() {
        // Without a finished recording, a toast is shown and the method returns before any loading
        // dialog or analytics event.
        if (Utils.isStringEmpty(audioPath)) {
            YQZYToast.getCustomToast(R.string.student_no_record_tips).show();
            return;
        }

        showUploadLoading();

        //埋点：提交录音
        AnalyticsReporter.INSTANCE.reportEvent("m_yX30b40K", "voicerecord_submit",
                false, audioActivity);

        uploadItems.clear();

        // The size stays 0 if FileUtils.sizeOf throws IllegalArgumentException, and the upload
        // still goes ahead with that size.
        long audioSize = 0;
        try {
            File localMedia = new File(audioPath);
            audioSize = FileUtils.sizeOf(localMedia);
        } catch (IllegalArgumentException e) {
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.setType(UploadSuccessMessageData.TYPE_AUDIO);
        fileInfo.setSize(audioSize);
        uploadItems.add(fileInfo);

        List<String> uploadFiles = new ArrayList<String>();
        uploadFiles.add(audioPath);
        // Sends the single audio path with the JSON metadata to the given endpoint, and reports
        // back through the observer below.
        UploadRequest.upload(new UploadParameter(uploadParameter, uploadFiles, new Gson().toJson(uploadItems), UploadSuccessMessageData.TYPE_AUDIO, audioActivity), new GetResourcesObserver() {

            @Override
            public void onResourcesError(String url, StatusMessage errorMessage) {
                // The status code becomes a user-facing string through getUploadErrorMessage, and
                // that string is shown.
                String errorHint = getUploadErrorMessage(errorMessage.getStatusCode());
                showUploadError(errorHint);

                //埋点：提交录音失败
                AnalyticsReporter.INSTANCE.reportEvent(
                        "m_yX30b40K",
                        "voicerecord_submit_failed", false,
                        audioActivity);
            }

            @Override
            public void onResourcesCompleted(String url, CompletedResource completedResource) {
                if (completedResource != null) {
                    try {
                        UploadResponse uploadResponse = new Gson().fromJson(completedResource.getData(), UploadResponse.class);
                        // Only the status "success" counts. Then event 5001 carries the raw server
                        // JSON and the length in milliseconds (42 s gives 42000); any other status
                        // shows the server's message.
                        if ("success".equals(uploadResponse.getStatus())) {
                            UploadSuccessMessageData messageData = new UploadSuccessMessageData();
                            messageData.setJsonData(completedResource.getData());
                            messageData.setFileName(recordId);
                            messageData.setFileSize(recordSeconds * 1000);
                            messageData.setResourceId(UploadSuccessMessageData.TYPE_AUDIO);
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5001, messageData));
                        } else {
                            String message = uploadResponse.getMessage();
                            String status = uploadResponse.getStatus();
                            showUploadError(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        //埋点：提交录音失败
                        AnalyticsReporter.INSTANCE.reportEvent(
                                "m_yX30b40K",
                                "voicerecord_submit_failed", false,
                                audioActivity);

                        showUploadError(getString(R.string.student_upload_record_failed));
                    }
                } else {
                    showUploadError(getString(R.string.student_upload_record_failed));
                }
            }

            @Override
            public void onProgress(int progress, String url) {

            }
        }, "v2/parent/upload/do_upload.vpage");
    }

    private String getUploadErrorMessage(int statusCode) {
        // Starts from the generic failure text, and only the four codes below replace it. For
        // example, 5004 gives the file-not-found text, and any other code such as 9999 keeps the
        // generic one.
        String errorMsg = getString(R.string.student_upload_record_failed);
        switch (statusCode) {
            case 1003: // 网络出错
                errorMsg = getString(R.string.error_no_network);
                break;
            case 4002: //SD卡未找到
                errorMsg = getString(R.string.error_no_sdcard);
                break;
            case 5004: //文件没找到
                errorMsg = getString(R.string.student_error_file_not_found_record);
                break;
            case 5007: //连接服务器出错
                errorMsg = getString(R.string.error_network_connect);
                break;
        }

        return errorMsg;
    }

    /**
     * 本地接收到的事件
     *
     * @param msg 事件消息
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        // Only event 5000 is handled: it closes any loading dialog without a toast, then leaves
        // the page through onBackPress.
        if (msg.mEvent == 5000) {
            showUploadError("");
            onBackPress();
        }
    }

    final void showPermissionDeniedTip() {
        // Called from recorder callbacks and the permission result, so it checks that the fragment
        // is still added before showing anything.
        if (!isAdded()) {
            return;
        }

        ToastUtils.showNonEmpty("请在设置中开启录音权限，没有录音权限，<br>将无法录音");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a refused RECORD_AUDIO result for request 910 stops here with the tip. A grant, or
        // any other request code, falls through and starts recording.
        if (requestCode == 910) {
            if (permissions.length > 0
                    && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDeniedTip();
                    return;
                }
            }
        }
        startRecording();
    }

    private void logRecordEvent(String tag, String message) {
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final View inflateRecordView(HomeWorkRecordingFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs the plain onCreateView, so the inflated layout is returned as it is.
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }

    static final void onViewCreatedBody(HomeWorkRecordingFragment fragment, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs the plain onViewCreated, where the arguments are read, views bound and both
        // listeners registered.
        fragment.onViewCreated(view, savedInstanceState);
    }

    static final void onDestroyViewBody(HomeWorkRecordingFragment fragment, JoinPoint joinPoint) {
        // Runs the plain onDestroyView, which removes the listeners added in onViewCreated.
        fragment.onDestroyView();
    }

    static final void onClickBody(HomeWorkRecordingFragment fragment, View v, JoinPoint joinPoint) {
        // Runs the plain onClick, so the status-driven button handling is the same whichever path
        // calls it.
        fragment.onClick(v);
    }

    static final void onStopBody(HomeWorkRecordingFragment fragment, JoinPoint joinPoint) {
        // Runs the plain onStop, which stops any recording or playback in progress.
        fragment.onStop();
    }

    static final void onDestroyBody(HomeWorkRecordingFragment fragment, JoinPoint joinPoint) {
        fragment.onDestroy();
    }

    static final void onPlayStateBody(HomeWorkRecordingFragment fragment, String filePath, AudioPlayStatus playStatus, JoinPoint joinPoint) {
        // Runs the plain onPlayState with the player's path and status.
        fragment.onPlayState(filePath, playStatus);
    }

    static final void onPlayProgressBody(HomeWorkRecordingFragment fragment, String filePath, int currentPosition, int duration, JoinPoint joinPoint) {
        // Runs the plain onPlayProgress with the position in milliseconds.
        fragment.onPlayProgress(filePath, currentPosition, duration);
    }

    static final void onBufferProgressBody(HomeWorkRecordingFragment fragment, String filePath, int percent, JoinPoint joinPoint) {
        // Runs the plain onBufferProgress, which makes no change to the screen.
        fragment.onBufferProgress(filePath, percent);
    }

}
