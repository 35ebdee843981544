/*
 * Records audio without scoring it, then uploads the finished file and reports the uploaded URL to
 * the host. startRecordEngine checks the network, the bucket, the catalog and that no recording is
 * running, then calls startLocalRecord. That method registers this object with the RecordResource
 * singleton and starts it. Its completion observer renames the file to .mp3 and passes it to
 * uploadRecordFile, which configures the shared upload manager. The upload result then arrives in
 * requestSuccess or requestError. releaseLocalEngine clears bucket and catalog, so both must be
 * set again before every start.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sybelio.aliupload.CommonAliUploadNewManager;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.engine.IRecordResultListener;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.library.recordengine.record.RecordAsyncTask;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.network.NetworkUtils;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.NativeUtil;

import java.io.File;

import org.json.JSONObject;

/**
 * 只录音，不评测
 */
public class AudioRecordSimple extends AbstractAudioRecordEngine implements
        CommonAliUploadNewManager.AliCallbackListener,
        IRecordResultListener, IRecordCallBack {
    /**
     * Absolute path of the renamed .mp3 recording, kept so the upload callbacks can delete it when
     * the host is finishing.
     */
    private String mCurrentFile;

    public AudioRecordSimple(Activity activity, IEngineCallBack callBack) {
        super(activity, callBack);
        init();
    }

    public AudioRecordSimple(Activity activity, Fragment fragment, IEngineCallBack callBack) {
        super(activity, fragment, callBack);
        init();
    }

    public AudioRecordSimple(Activity activity, IEngineCallBack callBack, IEngineExtraCallBack extraEngineCallBack) {
        super(activity, callBack, extraEngineCallBack);
        init();
    }

    public AudioRecordSimple(Activity activity, Fragment fragment, IEngineCallBack callBack, IEngineExtraCallBack extraEngineCallBack) {
        super(activity, fragment, callBack, extraEngineCallBack);
        init();
    }

    /**
     * Run by every constructor after super; "Simple" is also the name the factory matches to build
     * this class.
     */
    protected void init() {
        mEngineMode = "Simple";
    }


    /**
     * Checks run in order and each failure reports an error and returns; a missing bucket or
     * catalog both give -202.
     */
    @Override
    protected void startRecordEngine() {
        if (!NetworkUtils.isNetworkAvailable()) {
            onCallBackRecordError("", AudioRecordStatus.RecordError, -101);
            return;
        }
        // 先设置bucket
        if (Utils.isStringEmpty(mBucketName)) {
            onCallBackRecordError("请先设置Bucket", AudioRecordStatus.RecordError, -202);
            return;
        }
        // 先设置catalog
        if (Utils.isStringEmpty(mCatalogName)) {
            onCallBackRecordError("请先设置Catalog", AudioRecordStatus.RecordError, -202);
            return;
        }

        // Rejects a start while the singleton recorder already reports Start status.
        if (RecordAsyncTask.RecordStatus.Start == RecordResource.getInstance().getRecordStatus()) {
            onCallBackRecordError("", AudioRecordStatus.RecordError, 33010);
            return;
        }

        startLocalRecord();
    }

    @Override
    public void releaseEngine() {
        releaseLocalEngine();
    }

    /**
     * Stops only while the recorder reports Start; in any other status the call does nothing.
     */
    @Override
    public void stopRecordEngine() {
        if (RecordAsyncTask.RecordStatus.Start == RecordResource.getInstance().getRecordStatus()) {
            RecordResource.getInstance().stopRecord();
        }
    }

    /**
     * Cancel resets the recorder and clears bucket and catalog without calling
     * onCallBackRecordCancel.
     */
    @Override
    public void onClickRecordCancel() {
        releaseLocalEngine();
    }

    @Override
    public void onVolumeChanged(int volume) {
        onCallBackAudioVolum(volume);
    }

    @Override
    public void onRecordStart() {

    }

    @Override
    public void onRecordBegin() {
        onCallBackRecordStart(mRecordId);
    }

    /**
     * Stores the end time in the inherited field before telling the extra callback that recording
     * ended.
     */
    @Override
    public void onRecordEnd() {
        mVoiceScoreStartTime = System.currentTimeMillis();
        onCallBackRecordEnd();
    }

    @Override
    public void onResults(String recordPath) {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onCancel() {
        onCallBackRecordCancel();
    }

    @Override
    public void onBufferData(byte[] data) {

    }

    /**
     * The host gets onCallBackRecordStart before recording starts, and this object receives PCM
     * data through pcmCallBack.
     */
    private void startLocalRecord() {
        onRecordBegin();
        RecordResource.getInstance().setIRecordCallBack(this);
        RecordResource.getInstance().startRecord(new GetResourcesObserver() {
            @Override
            public void onResourcesError(String key, StatusMessage msg) {
                // A recorder failure reuses the -101 code from the no-network check, then resets
                // state.
                onCallBackRecordError("", AudioRecordStatus.RecordError, -101);
                releaseLocalEngine();
            }

            @Override
            public void onResourcesCompleted(String key, CompletedResource resource) {
                File file = resource.getCompleteFile();

                // Appends the suffix to the full path, e.g. /x/rec becomes /x/rec.mp3; all later
                // steps use the new path.
                File newFile = new File(file.getAbsolutePath() + ".mp3");
                file.renameTo(newFile);

                mCurrentFile = newFile.getAbsolutePath();

                // When the host activity is gone or finishing, the recording is deleted instead of
                // uploaded.
                if (mContext == null || mContext.isFinishing()) {
                    FileUtils.delFile(mCurrentFile);
                    releaseLocalEngine();
                    return;
                }

                // 上传
                uploadRecordFile(newFile);
            }

            @Override
            public void onProgress(int progress, String key) {
            }
        });
    }

    /**
     * Sets path, an id equal to the md5 of the path, listener, remote directory (the catalog) and
     * remote name (e.g. rec.mp3) on the singleton, then requests upload parameters for the bucket.
     */
    private void uploadRecordFile(File newFile) {

        CommonAliUploadNewManager.getInstance().initUploadParams(newFile.getAbsolutePath());
        CommonAliUploadNewManager.getInstance().setCurrentId(NativeUtil.md5(newFile.getAbsolutePath()));
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(this);
        CommonAliUploadNewManager.getInstance().setUploadALiDir(mCatalogName);
        CommonAliUploadNewManager.getInstance().setUploadFileName(newFile.getName());

        CommonAliUploadNewManager.getInstance().requestAliUploadParams(mBucketName);
    }

    /**
     * After this a start fails with -202 until bucket and catalog are set again.
     */
    private void releaseLocalEngine() {
        mBucketName = "";
        mCatalogName = "";
        RecordResource.getInstance().reset();
    }

    /**
     * On success reports an empty record id, the uploaded URL as path and {"result":"success"} as
     * the result; if the host is finishing, state is reset and the local file deleted with no
     * callback.
     */
    @Override
    public void requestSuccess(String requestKey, String url) {

        if (mContext != null && !mContext.isFinishing()) {
            try {
                JSONObject resultJsonObject = new JSONObject();

                resultJsonObject.put("result", "success");

                onCallBackRecordStop("", url, resultJsonObject.toString(), AudioRecordStatus.RecordStop);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            releaseLocalEngine();
            if (!Utils.isStringEmpty(mCurrentFile)) {
                FileUtils.delFile(mCurrentFile);
            }
        }

    }

    @Override
    public void requestOnProgress(int percent) {

    }

    /**
     * Failures go to the host with the request key as record id and code -202, or clean up like
     * requestSuccess when the host is finishing.
     */
    @Override
    public void requestError(int errorCode, String requestKey) {

        if (mContext != null && !mContext.isFinishing()) {

            onCallBackRecordError(requestKey, AudioRecordStatus.RecordError, -202);

        } else {
            releaseLocalEngine();
            if (!Utils.isStringEmpty(mCurrentFile)) {
                FileUtils.delFile(mCurrentFile);
            }
        }

    }

    /**
     * Writes raw PCM to the inherited output stream only when one is set.
     */
    @Override
    public void pcmCallBack(byte[] pcmData, int offset, int len) {
        if (null != mYZSOutputStream) {
            mYZSOutputStream.write(pcmData, offset, len);
        }
    }

    @Override
    public void opusCallBack(byte[] opusData, int offset, int len) {

    }
}
