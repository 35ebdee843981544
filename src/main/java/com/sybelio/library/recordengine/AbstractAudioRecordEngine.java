/*
 * Runs one recording and playback session, while subclasses supply the actual capture engine
 * through startRecordEngine, stopRecordEngine and releaseEngine. A start request copies its
 * options into fields, checks the microphone permission and then starts the engine; a stop request
 * asks the engine to stop. Subclasses write PCM into mYZSOutputStream and report back through the
 * callback methods here. Those callbacks clear the recording flag, save the audio to a cache file
 * named after the record id, or keep it in memory under its URL if no file can be written, and
 * pass the result on to the bridge callbacks. Playback reads a cache file or an in-memory buffer
 * and streams it as 16-bit PCM through an AudioTrack on a worker thread.
 */
package com.sybelio.library.recordengine;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.fragment.app.Fragment;

import com.sybelio.download.CacheManager;
import com.sybelio.library.engine.IVadListener;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.library.recordengine.constant.Constant;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/***
 * 录音引擎抽象类
 * 
 */
public abstract class AbstractAudioRecordEngine implements AudioRecordEngine, IEngineCallBack, IEngineExtraCallBack {
    protected Activity mContext;
    /**
     * Null when built without a fragment, and then the permission request goes through mContext.
     */
    private Fragment mFragment;
    /**
     * Holds the track of the latest playback, so that onClickStopPlayback can stop it and
     * onClickRecordRelease can release it.
     */
    private AudioTrack mYZSAudioTrack;

    /**
     * Receives the start, stop, error, cancel, volume and playback-stop callbacks; each forward is
     * skipped while this is null.
     */
    private IEngineCallBack mOnEnginerBridge;
    /**
     * Only receives the record-end callback; it stays null when a constructor without it is used.
     */
    private IEngineExtraCallBack mOnEnginerExtraBridge;
    /**
     * PCM sink that is created fresh at each start; the stop and error callbacks write it to the
     * cache and close it.
     */
    protected ByteArrayOutputStream mYZSOutputStream;
    /**
     * Holds recordings that could not be saved to a file, keyed by their http URL; playback and
     * getBufferByHttpUrl read them from here.
     */
    private Map<String, ByteArrayOutputStream> mBufferMap = new HashMap<>();
    protected IRealTimeResultCallBack mRealTimeResultCallback;

    /**
     * Static, so all instances share it; it maps a record id to the last saved file path, or to
     * the URL when no file was written.
     */
    private static Map<String, String> sRecordUrlMap = new HashMap<String, String>();

    /**
     * isNeedUpdateEngie compares a requested mode against this value.
     */
    protected String mEngineMode;

    /** js回调接口 */
    protected IRecordCallBack mCallBack;
    protected IVadListener vadListener;
    /** 开始录音时间 */
    protected long mStartTime = 0;
    /** 结束录音时间 */
    protected long mEndTime = 0;
    /** 录音最短时间 0.5s */
    final protected static long MIN_RECORD_TIME = 500;
    /** 标识是否回调播放录音状态。如果true：播放完成或取消播放都会执行回调，false：播放完成或取消播放都不会执行回调。 */
    protected boolean mCallBackPlayRecord = true;
    /** 录音id */
    protected String mRecordId = "";
    /** 语音评测文本 */
    protected String mVoiceText = "";
    /** he录音音量计算 */
    protected String mMode = "E";
    /** 录音音量系数 */
    protected float mVocieCoefficient = 1.0f;

    /** 评测语言类型 english/chinese */
    protected String mVoiceType = "english";
    /** 扩展参数，用于特定情况使用 */
    protected Map mExpandMap = null;
    /** 是否正在录音 */
    protected boolean mIsRecording = false;
    /**
     * onRequestPermissionsResult only acts on this request code and ignores any other.
     */
    private final static int PERMISSION_REQUEST_CODE = 101;
    /** 录音音频格式，需要安全传入，h5分享文件用户需要 */
    protected OralRecordBean.VoiceRecordFormat mVoiceRecordFormat = null;
    /** 执行回调录音音量。true：执行 */
    protected boolean mReocordOutsidecPcm = false;
    /** vad录音自动完成 */
    protected boolean vadEnable = false;
    /** 录音结束是否只返回录音文件，不做评测 */
    protected boolean vadOnlyCallback = false;
    /** vad录音起始最长时间 ms */
    protected int vadBeforeMs = 2000;
    /** vad录音暂停最长时间 ms */
    protected int vadAfterMs = 2000;
    /** clound:云评测，local:海豚，othercloud:火山云评测 引擎 */
    protected String mVoiceEngine = "";
    /** 录音类别 */
    protected String mVoiceCategoryType = "";
    /** 录音开始时间，包括录音准备时间 */
    protected long mVoiceScoreStartTime = 0;
    /** 录音准备开始时间（参见{@link #onClickRecordStart(OralRecordBean)}） */
    protected long mRecordStartTime = 0;
    /** 录音准备结束时间 （参见{@link #onClickRecordStop()} ） */
    protected long mRecordEndTime = 0;
    /** 真正开始录音时间 （参见{@link #onCallBackRecordStart(String)} ） */
    protected long mRecordRealStartTime = 0;
    /** 用户信息 */
    protected String mRecordUserId = "";
    /** 是否进行录音http方式评测 true:禁用，false:开启 */
    protected boolean mNotTryHttp = false;
    /** 离线使用 */
    protected boolean mUserOffline = false;

    /**
     * Boxed, so it can be null when the request leaves it out; it is copied from the bean at each
     * start.
     */
    protected Integer mOfflineInterResultType;
    /** bucket */
    protected String mBucketName = "";
    protected String mCatalogName = "";

    /**
     * The realtime options are overwritten from the bean at each start, so their defaults only
     * hold before the first start.
     */
    protected boolean mRealTimeResult = false;
    protected boolean mRealTimeOfflineResult = false;
    protected int mRealTimeDuration = 500;

    protected boolean mOfflineForGame = false;

    //存储端识别结果是否可以请求http
    protected String mSaveToEngine = "";

    /**
     * The constructors differ only in which optional collaborators they set; any one not passed
     * stays null.
     */
    public AbstractAudioRecordEngine(Activity context, Fragment fragment,
                                     IEngineCallBack onEnginerBridge) {
        mOnEnginerBridge = onEnginerBridge;
        mContext = context;
        mFragment = fragment;
    }

    public AbstractAudioRecordEngine(Activity context, IEngineCallBack onEnginerBridge) {
        mOnEnginerBridge = onEnginerBridge;
        mContext = context;
    }

    public AbstractAudioRecordEngine(Activity context, IEngineCallBack onEnginerBridge,
                                     IEngineExtraCallBack onEnginerExtraBridge) {
        mOnEnginerBridge = onEnginerBridge;
        mOnEnginerExtraBridge = onEnginerExtraBridge;
        mContext = context;
    }

    public AbstractAudioRecordEngine(Activity context, Fragment fragment,
                                     IEngineCallBack onEnginerBridge, IEngineExtraCallBack onEnginerExtraBridge) {
        mOnEnginerBridge = onEnginerBridge;
        mOnEnginerExtraBridge = onEnginerExtraBridge;
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void onClickRecordStart(String voiceJson) {
        // A null or malformed JSON, or a start that throws, fails inside this try, so the
        // recording flag is cleared, nothing starts and the start failure (33009) is reported.
        try {
            OralRecordBean oralRecordBean = GsonUtils.getGsson().fromJson(voiceJson, OralRecordBean.class);
            onClickRecordStart(oralRecordBean);
        } catch (Exception e) {
            mIsRecording = false;
            e.printStackTrace();
            onCallBackRecordError("", AudioRecordStatus.RecordError, 33009);
        }
    }

    /**
     * Ignores the call while a take is active. A null bean throws here, which only the String
     * overload catches. The flag is set before the permission check, so a start that waits for a
     * permission grant still blocks a second start.
     */
    @Override
    public void onClickRecordStart(final OralRecordBean bean) {
        if (mIsRecording) {
            return;
        }

        // Clears the timing of the previous take, so onRequestPermissionsResult and the length
        // check in onCallBackRecordStop see only this take.
        mStartTime = 0;
        mEndTime = 0;
        mVoiceScoreStartTime = 0;
        mRecordStartTime = System.currentTimeMillis();

        mRecordId = bean.id;
        mStartTime = System.currentTimeMillis();
        mIsRecording = true;
        mYZSOutputStream = new ByteArrayOutputStream();

        mVoiceText = bean.voiceText;
        mMode = bean.model;
        mVoiceType = bean.voiceType;
        mExpandMap = bean.expand;
        mVoiceRecordFormat = bean.voiceRecordFormat;
        // Uses a non-short-circuit OR of two booleans, which is true if either PCM output flag is
        // set.
        mReocordOutsidecPcm = bean.voiceOutSidePcm | bean.voiceOutH5Pcm;
        mVoiceEngine = bean.voiceEngine;
        mVoiceCategoryType = bean.voiceCategoryType;
        vadEnable = bean.vadEnable;
        vadOnlyCallback = bean.vadOnlyCallBack;
        // Both VAD windows are taken from the single vadTimeOutMs value of the request.
        vadBeforeMs = bean.vadTimeOutMs;
        vadAfterMs = bean.vadTimeOutMs;
        mNotTryHttp = bean.notTryHttpScore;
        mUserOffline = bean.useOffline;
        mOfflineInterResultType = bean.offlineInterResultType;
        mBucketName = bean.bucket;
        mCatalogName = bean.catalog;
        mRealTimeResult = bean.realTimeResult;
        mRealTimeOfflineResult = bean.realTimeOfflineResult;
        mRealTimeDuration = bean.realTimeDuration;
        mOfflineForGame = bean.offlineForGame;
        mSaveToEngine = bean.saveToEngine;
        // A null or empty user id falls back to the stored login user id, which defaults to "".
        mRecordUserId = Utils.isStringEmpty(bean.voiceUserId) ? SharedPreferencesManager
                .getString("shared_preferences_set", "login_user_id", "")
                : bean.voiceUserId;
        String voiceResize = bean.voiceCoefficient;

        // A coefficient that does not parse is logged, and the value from the previous take is
        // kept (1.0f at first).
        if (voiceResize != null) {
            try {
                mVocieCoefficient = Float.valueOf(voiceResize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When the permission check returns false the engine is not started here; it can start
        // later from onRequestPermissionsResult.
        boolean hasPermission = false;
        if (mFragment != null) { // fragment中申请权限
            hasPermission = PermissionUtils.checkAndApplyfPermissionFragment(mFragment, new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, PERMISSION_REQUEST_CODE);

            if (hasPermission) {
                startRecordEngine();
            }
        } else { // activity中申请权限
            hasPermission = PermissionUtils.checkAndApplyfPermissionActivity(mContext, new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, PERMISSION_REQUEST_CODE);

            if (hasPermission) {
                startRecordEngine();
            }
        }
    }

    /**
     * 开始录音
     *
     */
    protected abstract void startRecordEngine();

    @Override
    public void onClickRecordStop() {
        // The stop times are set even when no take is running; onRequestPermissionsResult reads
        // mEndTime > 0 to learn that the user already stopped before granting the permission.
        mEndTime = System.currentTimeMillis();
        mRecordEndTime = System.currentTimeMillis();
        if (mIsRecording) {
            // mIsRecording stays true here and is cleared only when the subclass reports a stop,
            // error or cancel.
            stopRecordEngine();
        }
    }

    @Override
    public void onClickStartPlayRecord(String recordJson) {
        // Invalid JSON is only logged, so the caller gets no playback callback at all.
        try {
            JSONObject jsonObject = new JSONObject(recordJson);
            mRecordId = jsonObject.optString("id");
            String localPath = getLocalPath(mRecordId);
            // 有录音
            if (!Utils.isStringEmpty(localPath)) {
                onClickStartPlayback(localPath);
            } else {
                YQZYToast.getCustomToast("播放录音不存在！").show();
                onClickStopPlayback(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过录音id获取录音文件地址
     * 
     * @param recordId
     * @return
     */
    @Override
    public String getLocalPath(String recordId) {
        // Returns "" rather than null when the file is missing, lies outside the cache directory,
        // or the lookup throws.
        String localPath = "";
        try {
            File file = getRecordCacheFile(recordId);
            if (file != null && file.exists()) {
                localPath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localPath;
    }

    protected abstract void stopRecordEngine();

    @Override
    public byte[] getBufferByHttpUrl(String httpUrl) {
        // Only keys that start with "http" are looked up; the method returns a copy of the stored
        // bytes, or null when there is no entry.
        if (!Utils.isStringEmpty(httpUrl) && httpUrl.startsWith("http")) {
            ByteArrayOutputStream byteArrayOutputStream = mBufferMap.get(httpUrl);
            if (byteArrayOutputStream != null) {
                return byteArrayOutputStream.toByteArray();
            }
        }
        return null;
    }

    @Override
    public void onClickStartPlayBack(final String filePath ,final int channelConfig, final int sampleRateInHz) {
        // Stops any current playback without a callback, so only one track plays at a time.
        onClickStopPlayback(false);
        ByteArrayOutputStream byteArrayOutputStream = null;
        // An empty path also takes the file branch; opening it fails, and the playback-stop
        // callback is sent.
        if (Utils.isStringEmpty(filePath) || !filePath.startsWith("http")) {
            try {
                // 使用文件方式，全部读到buffer中，整体播放
                FileInputStream fileInputStream = new FileInputStream(new File(filePath));
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = fileInputStream.read(buf)) != -1) {
                    byteArrayOutputStream.write(buf, 0, len);
                }
                fileInputStream.close();
                byteArrayOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                onCallBackPalyRecordStop("");
                return;
            }
        } else {
            // For an http path the in-memory buffer is used; if no entry exists, nothing plays and
            // no callback is sent.
            byteArrayOutputStream = mBufferMap.get(filePath);
        }
        if (byteArrayOutputStream != null) {
            final byte[] pcm = byteArrayOutputStream.toByteArray();
            // Each write chunk is twice the minimum buffer size; for example, if getMinBufferSize
            // returned 1280, each write would send up to 2560 bytes.
            final int packLen = 2
                    * AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig,
                            AudioFormat.ENCODING_PCM_16BIT);
            final AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz,
                    channelConfig, AudioFormat.ENCODING_PCM_16BIT, packLen,
                    AudioTrack.MODE_STREAM);
            audioTrack.setStereoVolume(1.0F, 1.0F);
            try {
                // A track that did not initialize is released, and the stop callback is sent
                // instead of playing.
                if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                    audioTrack.release();
                    onCallBackPalyRecordStop("");
                    return;
                }
            } catch (Exception e) {
            }
            // The thread writes the whole buffer in chunks of packLen. With a 6000-byte buffer and
            // packLen 2560 it writes 2560, then 2560, then 880 bytes, reaching index 6000 and
            // sending the completion callback. A negative write result, which the track returns
            // once it has been stopped or released, ends the loop early.
            Thread player = new Thread(new Runnable() {
                @Override
                public void run() {
                    int index = 0;
                    try {
                        while (true) {
                            int length = index + packLen > pcm.length ? pcm.length - index : packLen;
                            int start = audioTrack.write(pcm, index, length);
                            if (start < 0) {
                                break;
                            }
                            index += start;
                            if (index >= pcm.length) {
                                break;
                            }
                        }
                        // The completion callback is sent only when every byte was written; a
                        // stopped track leaves the callback to onClickStopPlayback.
                        if (index == pcm.length) {
                            onCallBackPalyRecordStop("");
                        }
                    } catch (Exception e) {
                        onCallBackPalyRecordStop("");
                    } finally {
                        if(audioTrack != null) {
                            audioTrack.release();
                        }
                    }
                }
            });
            // The writer thread starts before play(); in stream mode, early writes fill the track
            // buffer and sound begins at play().
            player.start();
            mYZSAudioTrack = audioTrack;
            if (mYZSAudioTrack != null) {
                // Turns playback callbacks back on after the onClickStopPlayback(false) call at
                // the top cleared them.
                mCallBackPlayRecord = true;
                mYZSAudioTrack.play();
            }
        }
    }

    @Override
    public void onClickStartPlayback(String path) {
        // Uses the format of the last recording: stereo only when it has 2 channels, and any
        // sample rate other than 16000 is played at 44100, so a 22050 Hz format would play at
        // 44100.
        int iChannelConfiguration  = (mVoiceRecordFormat != null && mVoiceRecordFormat.channels == 2) ? AudioFormat.CHANNEL_OUT_STEREO
                : AudioFormat.CHANNEL_OUT_MONO;
        int iSampleRateInHz = 16000;
        if (mVoiceRecordFormat != null && mVoiceRecordFormat.sampleRate != 16000) {
            iSampleRateInHz = 44100;
        }
        onClickStartPlayBack(path, iChannelConfiguration, iSampleRateInHz);
    }

    @Override
    public void onClickStopPlayback(boolean callBackPlayStop) {
        // The stored flag also decides whether the writer thread's completion callback reaches the
        // bridge, through onCallBackPalyRecordStop.
        mCallBackPlayRecord = callBackPlayStop;
        if (mYZSAudioTrack != null
                && mYZSAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            try {
                mYZSAudioTrack.stop();
                mYZSAudioTrack.release();
                if (callBackPlayStop) {
                    onCallBackPalyRecordStop("");
                }
            } catch (Exception e) {
                if (callBackPlayStop) {
                    onCallBackPalyRecordStop("");
                }
            }
        } else {
            // When nothing is playing, the stop callback is still sent if the caller asked for it.
            if (callBackPlayStop) {
                onCallBackPalyRecordStop("");
            }
        }
    }

    @Override
    public void onClickRecordRelease() {
        if (mYZSAudioTrack != null) {
            mYZSAudioTrack.release();
        }
        releaseEngine();
    }

    /**
     * 释放录音引擎资源
     * 
     */
    protected abstract void releaseEngine();

    @Override
    public boolean isNeedUpdateEngie(String newEngineMode) {
        // The same mode keeps the engine as it is; a different mode releases the engine and
        // returns true.
        if (Utils.isStringEquals(mEngineMode, newEngineMode)) {
            return false;
        } else {
            releaseEngine();
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission is checked. A denial reports 30403, and a grant after the user
        // already stopped reports -104. Any other case starts the engine, including an empty
        // permissions array or a different first permission.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                if (permissions.length > 0 && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //如果用户拒绝录音权限
                    onCallBackRecordError("", AudioRecordStatus.RecordError, 30403);
                } else if (permissions.length > 0 && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && mEndTime > 0) {
                    //如果用户同意，且之前录音已经结束
                    onCallBackRecordError("", AudioRecordStatus.RecordError, -104);
                } else {
                    startRecordEngine();
                }
            }
            break;
        }
    }

    @Override
    public void onCallBackRecordStart(String recordId) {
        //真正开始录音时间
        mRecordRealStartTime = System.currentTimeMillis();
        if (mOnEnginerBridge != null) {
            // Passes the stored mRecordId on, not the recordId argument.
            mOnEnginerBridge.onCallBackRecordStart(mRecordId);
        }
    }

    @Override
    public void onCallBackRecordEnd() {
        if (mOnEnginerExtraBridge != null) {
            mOnEnginerExtraBridge.onCallBackRecordEnd();
        }
    }

    @Override
    public void onCallBackRecordCancel() {
        // A cancel only clears the flag; the captured buffer is left as it is.
        mIsRecording = false;
        if (mOnEnginerBridge != null) {
            mOnEnginerBridge.onCallBackRecordCancel();
        }
    }

    @Override
    public void onCallBackRecordError(String errorMessage, AudioRecordStatus audioRecordStatus,
            int errorCode) {
        // Even on error the captured audio is written to the cache file, and the id is mapped to
        // its path, which is "" if the write failed.
        mIsRecording = false;
        if (mYZSOutputStream != null) {
            try {
                String fileName = writeLocalFile(mYZSOutputStream);
                sRecordUrlMap.put(mRecordId, fileName);
                mYZSOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A code found in Constant.sErrorMap replaces the caller's message with the mapped text;
        // for any other code the caller's message is kept.
        String errorStr = Constant.sErrorMap.get(errorCode);
        if (!Utils.isStringEmpty(errorStr)) {
           errorMessage = errorStr;
        }
        if (mOnEnginerBridge != null) {
            mOnEnginerBridge.onCallBackRecordError(errorMessage, audioRecordStatus, errorCode);
        }
    }

    @Override
    public void onCallBackRecordStop(String fileName, String httpUrl, String errorMessage,
            AudioRecordStatus audioRecordStatus) {
        mIsRecording = false;
        if (mYZSOutputStream != null) {
            try {
                // The path is empty when no valid cache file exists or the disk write failed,
                // and then the bytes stay in memory under httpUrl for getBufferByHttpUrl and http
                // playback. Closing a ByteArrayOutputStream does not clear its bytes.
                fileName = writeLocalFile(mYZSOutputStream);
                if (Utils.isStringEmpty(fileName)) {
                    mBufferMap.put(httpUrl, mYZSOutputStream);
                    if (mBufferMap.size() == 1) {
                        RecordEngineStaticsManager.onEvent("recording_component",
                                "op_write_memeory");
                    }
                }
                mYZSOutputStream.close();
                mYZSOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            mYZSOutputStream = null;
        }

        // The take length uses the click times. A start at 1000 and a stop at 1400 give 400 ms,
        // which is not above 500, so an error -104 is sent instead of a stop. When
        // onClickRecordStop never ran, mEndTime is 0 and the length is negative, so the take
        // counts as long enough.
        long recordTime = mEndTime - mStartTime;
        if (recordTime > MIN_RECORD_TIME || recordTime <= 0) { // 超过最短录音时间

            AudioRecordStatus sendKindStatus = AudioRecordStatus.RecordStop;
            if (mOnEnginerBridge != null) {
                // With no file, the URL is reported and stored as the file name.
                if (Utils.isStringEmpty(fileName)) {
                    fileName = httpUrl;
                }
                sRecordUrlMap.put(mRecordId, fileName);
                mOnEnginerBridge.onCallBackRecordStop(fileName, httpUrl, errorMessage, sendKindStatus);
            }
        } else {
            if (mOnEnginerBridge != null) {
                mOnEnginerBridge.onCallBackRecordError("", AudioRecordStatus.RecordError, -104);
            }
        }
    }

    @Override
    public void onCallBackAudioVolum(int voice) {
        if (mOnEnginerBridge != null) {
            mOnEnginerBridge.onCallBackAudioVolum(voice);
        }
    }

    @Override
    public void onCallBackPalyRecordStop(String recordId) {
        // The flag suppresses the callback after onClickStopPlayback(false), including a late
        // completion from the writer thread.
        if (mOnEnginerBridge != null && mCallBackPlayRecord) {
            mOnEnginerBridge.onCallBackPalyRecordStop(recordId);
        }
    }

    /**
     * 写入文档
     * 
     * @param mYZSOutputStream
     * @return
     */
    protected String writeLocalFile(ByteArrayOutputStream mYZSOutputStream) {
        // No cache file means no write and a return of "". An existing file is overwritten, and
        // any Throwable is logged to statistics and also returns "".
        File file = getRecordCacheFile(mRecordId);
        String fileName = "";
        if (null != file) {
            fileName = file.getAbsolutePath();
            File destinationFile = new File(fileName);
            if (mYZSOutputStream != null) {
                try {
                    if (!destinationFile.exists()) {
                        destinationFile.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(destinationFile)) {
                        fileOutputStream.write(mYZSOutputStream.toByteArray());
                    }
                } catch (Throwable e) {
                    RecordEngineStaticsManager.onEventInfo("recording_component",
                            "op_write_file_error", e.toString());
                    e.printStackTrace();
                    fileName = "";
                }
            }

        }
        return fileName;
    }

    /**
     * 获取录音缓存文件，文件需位于缓存目录中
     */
    private File getRecordCacheFile(String recordId) {
        // The file for an id is accepted only if its canonical parent is the same directory as the
        // base ".pcm" file; an id with separators or ".." that resolves elsewhere gives null, and
        // so does an IOException.
        File file = CacheManager.getInstance().getCacheFile(recordId + ".pcm");
        File baseFile = CacheManager.getInstance().getCacheFile(".pcm");
        if (file == null || baseFile == null) {
            return null;
        }
        try {
            File baseDir = baseFile.getCanonicalFile().getParentFile();
            File parent = file.getCanonicalFile().getParentFile();
            if (baseDir == null || parent == null
                    || !parent.getPath().equals(baseDir.getPath())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    @Override
    public String getRecordId() {
        return mRecordId;
    }

    @Override
    public void setRecordCallBack(IRecordCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void setVadStopLisnter(IVadListener vadListener) {
        this.vadListener = vadListener;
    }

    @Override
    public void setRealTimeResultCallBack(IRealTimeResultCallBack callBack) {
        this.mRealTimeResultCallback = callBack;
    }

    /**
     * Each value is added only when it is positive and its start time was set. A preparation start
     * at 10000, a real start at 10300 and a stop click at 13000 give RecordTimeValue 3000 and
     * RealRecordTimeValue 2700.
     */
    protected JSONObject recordRecordTime() {
        JSONObject loadInfoJson = new JSONObject();
        try {
            long recordTime = mRecordEndTime - mRecordStartTime;// 录音时长(ms)
            if (recordTime > 0 && mRecordStartTime > 0) {
                loadInfoJson.put("RecordTimeValue", recordTime);
            }

            long realRecordTime = mRecordEndTime - mRecordRealStartTime;// 真实录音时长(ms)
            if (realRecordTime > 0 && mRecordRealStartTime > 0) {
                loadInfoJson.put("RealRecordTimeValue", realRecordTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loadInfoJson;
    }

}
