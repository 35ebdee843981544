/*
 * Runs one speech-scoring session: it takes PCM from the built-in recorder or from the caller,
 * encodes it into opus chunks, streams them over a socket once the link is ready, and when
 * recording ends asks the socket for a score or falls back to an HTTP upload of the whole opus
 * buffer. When the offline engine is enabled, YQOfflineSDK decodes the same PCM in parallel, and
 * its final JSON is attached to the socket stop request. mOpusBuffer keeps the whole take,
 * mTcpTmpBuffer keeps bytes not yet sent, and mTcpLinkSuccess with mVoiceReady decide when
 * streaming may happen. The calls run in this order: setParameter and the VAD setters, then
 * startListening, then PCM and opus callbacks, then stopListening or cancel, then
 * onRecordCompleted, then a result, error or cancel on the listener.
 */
package com.sybelio.library.engine;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.A17zuoye.voicetool.AudioTool;
import com.sybelio.library.engine.log.HttpLogInfo;
import com.sybelio.library.engine.log.LogErrorResult;
import com.sybelio.library.engine.log.TcpLogInfo;
import com.sybelio.library.engine.record.IYQRecordCallBack;
import com.sybelio.library.engine.record.IYQRecordObserver;
import com.sybelio.library.engine.record.RecordStatusCode;
import com.sybelio.library.engine.record.YQRecordResource;
import com.sybelio.library.engine.socket.OnVoiceSocketLisenter;
import com.sybelio.library.engine.socket.VoiceSocketManager;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.library.engine.voicescore.VoiceScoreFileInfo;
import com.sybelio.library.engine.voicescore.VoiceScoreManager;
import com.sybelio.library.engine.voicescore.YQAudioRecordHttpManager;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.SharedPreferencesManager;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Acts as recorder callback, recorder observer, socket listener and upload listener at once, so
 * its methods run on whichever thread those components call from. Errors from the recorder and
 * socket, VAD stops and offline intermediate results are posted to the UI thread through
 * TaskHelperEx.runUIRunable. Final results and upload errors are passed to the listener directly
 * on the calling thread.
 */
public class YQRecordEngine implements IAudioRecordEngine, OnUploadResultLisenter, IYQRecordCallBack, IYQRecordObserver, OnVoiceSocketLisenter {

    /**
     * Keys accepted by setParameter; each is matched against the exact string value shown here.
     */
    public static final String RECORD_APP_KEY = "voiceAppKey";
    public static final String RECORD_VOICE_SAMPLE = "voiceSample";
    public static final String RECORD_VOICE_CHANNEL = "voiceChannel";
    public static final String RECORD_VOICE_CATEGORY_TYPE = "voiceCategoryTpye";
    public static final String RECORD_VOICE_COEFFICIENT = "voiceCoefficient";
    public static final String RECORD_VOICE_TYPE = "voiceType";
    public static final String RECORD_VOICE_MODE = "voiceMode";
    public static final String RECORD_VOICE_EXPAND = "voiceExpand";
    public static final String RECORD_VOICE_ENGINE = "voiceEngine";
    public static final String RECORD_USER_ID = "voiceRecordUserId";
    public static final String RECORD_ONLY_HTTP = "voiceOnlyHttp";
    public static final String RECORD_OUTSIDE_PCM = "voiceOutPcm";
    public static final String RECORD_NO_TRY_HTTP = "notTryHttpScore";
    /**
     * Value in milliseconds; setParameter raises anything below 300 to 300.
     */
    public static final String RECORD_REALTIME_RESULT_DURATION = "voiceRealTimeResultDuration";
    public static final String RECORD_REALTIME_RESULT = "voiceRealTimeResult";
    public static final String RECORD_USE_OFFLINE_ENGINE = "useOfflineEngine";
    public static final String RECORD_REALTIME_OFFLINE_RESULT = "voiceRealTimeOfflineResult";
    public static final String RECORD_REALTIME_OFFFLINE_FOR_GAME = "voiceRealTimeOfflineForGame";
    public static final String RECORD_VAD_ONLY_CALLBACK = "record_vad_only_callback";
    public static final String RECORD_SAVE_TO_ENGINE = "record_save_to_engine";
    public static final String RECORD_REALTIME_OFFLINE_INTER_RESULT_TYPE = "voiceRealOfflineInterResultType";

    /**
     * Shared instance obtained for "opus"; it records in built-in mode and, in external-PCM mode,
     * still supplies the channel and sample rate used by the encoder setup.
     */
    private YQRecordResource mRecord;
    /**
     * True from a successful startListening until stop, completion or an error; it blocks a second
     * start and gates offline decoding and external PCM intake.
     */
    private boolean mIsRecording;
    private IRecordResultListener mListener;
    private IRealTimeResultLisenter mRealTimeLisenter;
    private String mText;
    private Context mContext;

    /**
     * Holds every encoded byte of the session for the HTTP fallback; created in startListening,
     * then closed and nulled in releaseOpus once a result or error arrives.
     */
    protected ByteArrayOutputStream mOpusBuffer;
    /**
     * Set by onTcpSuccess and cleared on socket errors and in requestHttpScore; it is not reset
     * per session, so a link still up from the last session is reused without reconnecting.
     */
    private boolean mTcpLinkSuccess;
    /**
     * Set when the server accepts the start header; reset in each startListening so nothing
     * streams until the new header is accepted.
     */
    private boolean mVoiceReady;
    /**
     * Opus bytes waiting to be sent; while the link is not ready it keeps growing, so the first
     * send carries the whole backlog.
     */
    private ByteArrayOutputStream mTcpTmpBuffer;
    private boolean mCancel;
    /**
     * Marks that the stop request went out over the socket, so a later socket error falls back to
     * HTTP scoring.
     */
    private boolean mIsStartTcpScore;
    private VoiceScoreFileInfo mFileInfo;
    private boolean mIsProcessing;
    private boolean mOnlyHttp;
    private String mAppKey;
    /**
     * When true the caller feeds PCM through onPcmData and this class encodes it on its own
     * handler thread instead of using mRecord.
     */
    private boolean mOutSidePcm;

    private boolean mVadEnable;
    private IVadListener mVadListener;
    private int mVadBeforeMs;
    private int mVadAfterMs;

    /**
     * Minimum milliseconds between intermediate-result requests, used by both real-time paths.
     */
    private int mRealTimeResultTime;
    private boolean mRealTimeResult;
    private boolean mRealTimeOffLine;
    private boolean mRealTimeOffLineForGame;
    private boolean mOnlyVadCallback;
    /**
     * Null means the intermediate-result type is derived from the voice type.
     */
    private Integer mOfflineInterResultType;

    /**
     * Written on the handler thread: set after the encoder is initialised and cleared at finish,
     * so chunks handled outside that window are dropped.
     */
    private boolean init;
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Gathers small external PCM chunks until mBufferCnt bytes are ready to encode as one message.
     */
    private ByteArrayOutputStream mPcmTmpBuffer;

    private String mUserId;
    private long mStartScoreTime;
    private long mStatHttpTime;
    private TcpLogInfo mTcpLogInfo;
    private HttpLogInfo mHttpLogInfo;
    /**
     * Byte threshold for batching external PCM; for example, 1600-byte chunks are held until the
     * fourth write brings the buffer to 6400, then sent as one message.
     */
    private int mBufferCnt;

    private boolean mNotTryHttpScore;
    /**
     * Zero means the offline engine may keep working; a nonzero return from any offline step stops
     * later offline steps until initOfflineEngine or a successful finish sets it again.
     */
    private int mLocalScoreErrorCode;
    private String mOfflineSDKVersion;
    private String mPath;
    private boolean mUseOffline;

    /**
     * Time of the last intermediate request; 0 means none has been made yet in this session.
     */
    private long lastTime;

    /**
     * Only sets defaults; the handler thread is created here but started only when an external-PCM
     * session begins.
     */
    public YQRecordEngine(Context mContext) {
        mRecord = YQRecordResource.getInstance("opus");
        mIsRecording = false;
        mOpusBuffer = null;
        mTcpLinkSuccess = false;
        mVoiceReady = false;
        mTcpTmpBuffer = null;
        mCancel = false;
        mIsStartTcpScore = false;
        mFileInfo = new VoiceScoreFileInfo();
        mIsProcessing = false;
        // Placeholder key, also restored in startListening whenever the configured key is empty.
        mAppKey = "YOUR_VOICE_APP_KEY";
        mOutSidePcm = false;
        mVadEnable = false;
        mVadBeforeMs = 2000;
        mVadAfterMs = 2000;
        mRealTimeResultTime = 300;
        mRealTimeResult = false;
        mRealTimeOffLine = false;
        mRealTimeOffLineForGame = false;
        mOnlyVadCallback = false;
        mOfflineInterResultType = null;
        init = false;
        handlerThread = new HandlerThread("opusThread");
        handler = null;
        mPcmTmpBuffer = new ByteArrayOutputStream();

        mUserId = "";
        mStartScoreTime = 0;
        mStatHttpTime = 0;
        mTcpLogInfo = new TcpLogInfo();
        mHttpLogInfo = new HttpLogInfo();
        mBufferCnt = 6400;

        mNotTryHttpScore = false;
        mLocalScoreErrorCode = 0;
        mOfflineSDKVersion = "";
        mPath = "";
        mUseOffline = false;
        lastTime = 0;

        this.mContext = mContext;
    }

    @Override
    public boolean isEvisEvaluating() {
        return mIsProcessing;
    }

    @Override
    public void setParameter(String key, String value) {
        try {
            if (Utils.isStringEquals(RECORD_VOICE_COEFFICIENT, key)) {
                mFileInfo.setVoiceCoefficient(value);
            } else if (Utils.isStringEquals(RECORD_VOICE_MODE, key)) {
                mFileInfo.setModel(value);
            } else if (Utils.isStringEquals(RECORD_VOICE_TYPE, key)) {
                mFileInfo.setVoice_type(value);
            } else if (Utils.isStringEquals(RECORD_VOICE_EXPAND, key)) {
                mFileInfo.setExpand(value);
            } else if (Utils.isStringEquals(RECORD_APP_KEY, key)) {
                mAppKey = value;
            } else if (Utils.isStringEquals(RECORD_VOICE_ENGINE, key)) {
                mFileInfo.setVoice_engine(value);
            } else if (Utils.isStringEquals(RECORD_VOICE_CATEGORY_TYPE, key)) {
                mFileInfo.setCategory_type(value);
            } else if (Utils.isStringEquals(RECORD_VOICE_SAMPLE, key)) {
                mRecord.setSampleRate(Integer.valueOf(value));
            } else if (Utils.isStringEquals(RECORD_VOICE_CHANNEL, key)) {
                mRecord.setChannel(Integer.valueOf(value));
            } else if (Utils.isStringEquals(RECORD_ONLY_HTTP, key)) {
                mOnlyHttp = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_OUTSIDE_PCM, key)) {
                mOutSidePcm = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_USER_ID, key)) {
                mUserId = value;
            } else if (Utils.isStringEquals(RECORD_NO_TRY_HTTP, key)) {
                mNotTryHttpScore = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_USE_OFFLINE_ENGINE, key)) {
                mUseOffline = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_REALTIME_RESULT_DURATION, key)) {
                // For example, "100" becomes 300, while "500" is kept; a non-number throws and
                // leaves the previous duration.
                mRealTimeResultTime = Integer.valueOf(value);
                if (mRealTimeResultTime < 300) {
                    mRealTimeResultTime = 300;
                }
            } else if (Utils.isStringEquals(RECORD_REALTIME_RESULT, key)) {
                mRealTimeResult = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_REALTIME_OFFLINE_RESULT, key)) {
                mRealTimeOffLine = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_REALTIME_OFFFLINE_FOR_GAME, key)) {
                mRealTimeOffLineForGame = Boolean.valueOf(value);
            } else if (Utils.isStringEquals(RECORD_SAVE_TO_ENGINE, key)) {
                mFileInfo.setSave_voice_engine(value);
            } else if (Utils.isStringEquals(RECORD_REALTIME_OFFLINE_INTER_RESULT_TYPE, key)) {
                mOfflineInterResultType = Integer.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initOfflineEngine();
    }

    /**
     * Reads the model path from SharedPreferences on every call. Global init runs only when
     * offline use is on and a voice type is set, so enabling offline before setting the voice type
     * defers init until the type arrives. langType is 1 for "english" and 2 for any other
     * non-empty type, and the init return becomes mLocalScoreErrorCode.
     */
    private void initOfflineEngine() {
        mPath = SharedPreferencesManager.getString("record_engine", "record_engine_local_model_path_new", "");
        if (mUseOffline && !Utils.isStringEmpty(mFileInfo.getVoice_type())) {
            int langType = 2;
            if (Utils.isStringEquals(mFileInfo.getVoice_type(), "english")) {
                langType = 1;
            }
            mLocalScoreErrorCode = YQOfflineSDK.getInstance().speechEvalGloabalInit(langType, mPath);
        }
    }

    @Override
    public void setRealTimeResultLisenter(IRealTimeResultLisenter lisenter) {
        this.mRealTimeLisenter = lisenter;
    }

    @Override
    public void startListening(String text, IRecordResultListener listener) {
        mStartScoreTime = 0;
        mStatHttpTime = 0;
        mOfflineSDKVersion = "";
        lastTime = 0;
        mHttpLogInfo.reset();
        mTcpLogInfo.reset();
        // While a session runs, a different listener gets error 33010; the same listener calling
        // again is ignored without a callback.
        if (mIsRecording) {
            if (listener != mListener) {
                listener.onError(33010);
            }
            return;
        }

        mListener = listener;
        YQOfflineSDK.getInstance().resetLogRecord();
        // Empty text reports 33002 before any recording state changes, so mIsRecording stays
        // false.
        if (Utils.isStringEmpty(text)) {
            mListener.onError(33002);
            return;
        }

        mText = text;
        mCancel = false;
        mVoiceReady = false;
        mIsStartTcpScore = false;
        // New buffers each session, so bytes from the previous take are never streamed or uploaded
        // again.
        mTcpTmpBuffer = new ByteArrayOutputStream();
        mOpusBuffer = new ByteArrayOutputStream();

        if (Utils.isStringEmpty(mAppKey)) {
            mAppKey = "YOUR_VOICE_APP_KEY";
        }

        // The socket is skipped entirely in HTTP-only mode. Without a live link it only connects,
        // and onTcpSuccess sends the start request later with a fresh UUID; the request id built
        // here feeds only the log parameters in that case.
        if (!mOnlyHttp) {
            VoiceSocketManager.INSTANCE.setVoiceSocketLisenter(this);
            VoiceSocketManager.INSTANCE.setAppKey(mAppKey);
            VoiceSocketManager.INSTANCE.setUserId(mUserId);
            VoiceSocketManager.INSTANCE.setTcpLogInfo(mTcpLogInfo);
            String requestId = "" + UUID.randomUUID();
            mTcpLogInfo.tcpRequestParam = Utils.buildRequestParams(mFileInfo, text, requestId, "opus", mUseOffline);
            if (!mTcpLinkSuccess) {
                VoiceSocketManager.INSTANCE.connectServer();
            } else {
                VoiceSocketManager.INSTANCE.requestVoiceStart(mFileInfo, text, requestId, "opus", mUseOffline);
            }
        }
        // Per-utterance offline init is attempted only while the engine reports no error; its
        // result can disable offline decoding for this session.
        if (mUseOffline && mLocalScoreErrorCode == 0) {
            int langType = 2;
            if (Utils.isStringEquals(mFileInfo.getVoice_type(), "english")) {
                langType = 1;
            }
            mLocalScoreErrorCode = YQOfflineSDK.getInstance().onLineGopInit(mText, 0, langType);
        }

        if (!mOutSidePcm) {
            // This object serves as both recorder callback and observer, so PCM, opus, volume and
            // completion events come back through the overridden methods below.
            mRecord.setIRecordCallBack(this);
            mRecord.setVadEnable(mVadEnable);
            mRecord.setVadBeforeMs(mVadBeforeMs);
            mRecord.setVadAfterMs(mVadAfterMs);
            mRecord.startRecord(this);
            mIsRecording = true;
        } else {
            // The thread is started once and reused across sessions; destroy replaces it because a
            // quit thread cannot be started again.
            if (!handlerThread.isAlive()) {
                handlerThread.start();
            }
            if (handler == null) {
                // 0: init encoder, 1: encode a PCM chunk, 2: finish recording
                handler = new Handler(handlerThread.getLooper()) {

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 0:
                                // Encoder defaults are overridden only for stereo input or 44100
                                // Hz; the VAD gets mVadBeforeMs in seconds, so 2000 ms becomes
                                // 2.0.
                                AudioTool.opus_init(0);
                                if(mRecord.getChannel()==AudioFormat.CHANNEL_IN_STEREO) {
                                    AudioTool.opus_set_chan(2);
                                }
                                if(mRecord.getSampleRate()==44100) {
                                    AudioTool.opus_set_freq(44100);
                                }
                                if (mVadEnable) {
                                    AudioTool.vad_init((double) mVadBeforeMs / 1000, 0, 0);
                                }
                                if(mVadEnable&&mRecord.getChannel()==AudioFormat.CHANNEL_IN_STEREO) {
                                    AudioTool.vad_set_chan(2);
                                }
                                if(mVadEnable&&mRecord.getSampleRate()==44100) {
                                    AudioTool.vad_set_freq(44100);
                                }
                                init = true;
                                break;
                            case 1:
                                // Each chunk goes through volume, offline decoding, encoding and
                                // streaming via onOpusData, and only then the VAD check, so the
                                // chunk that ends speech is still scored.
                                if (msg.obj instanceof byte[]) {
                                    byte[] buffer = (byte[]) msg.obj;
                                    if (init) {
                                        try {
                                            int volume = Utils.getVolume(buffer, buffer.length);
                                            onRecordVolume(volume);
                                            realTimeResultOffLine(buffer, buffer.length);
                                            byte[] bytes = AudioTool.encode_pcm(buffer, buffer.length);
                                            onOpusData(bytes, 0, bytes.length);
                                            if (mVadEnable) {
                                                int status = AudioTool.vad_cal(buffer, buffer.length);
                                                // VAD status 1 or 2 ends the turn: in VAD-only mode
                                                // the listener is told on the UI thread and
                                                // recording goes on; otherwise stopListening queues
                                                // the finish message.
                                                if (status == 1 || status == 2) {
                                                    if (mOnlyVadCallback) {
                                                        if (mVadListener != null) {
                                                            TaskHelperEx.runUIRunable(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    mVadListener.onVadStop();
                                                                }
                                                            });

                                                        }
                                                    } else {
                                                        stopListening();
                                                    }
                                                    return;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // Clearing init first makes any chunk still queued after this
                                // point be ignored.
                                init = false;
                                AudioTool.opus_exit(0);

                                if (mVadEnable) {
                                    AudioTool.vad_exit();
                                }
                                try {
                                    // Bytes below the batching threshold are discarded here;
                                    // closing a ByteArrayOutputStream has no effect, so the buffer
                                    // stays usable next session.
                                    mPcmTmpBuffer.reset();
                                    mPcmTmpBuffer.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Completion therefore runs on the handler thread in external-PCM
                                // mode.
                                onRecordCompleted();
                                break;
                        }
                    }
                };
            }
            // Drops messages left from an earlier session so the init message is handled before
            // any new chunk.
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessage(0);
        }
        // Both modes mark the session as evaluating until a result, error or cancel clears it.
        mIsProcessing = true;
        mIsRecording = true;
    }

    @Override
    public void stopListening() {
        // In external mode queued but unencoded chunks are removed before the finish message, so
        // audio still waiting in the queue is not scored. A stop with no running session reports
        // 33022. Built-in mode only asks mRecord to stop.
        if (mOutSidePcm) {
            if (mIsRecording) {
                mIsRecording = false;
                onRecordEnd();
                if (handler != null) {
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(2);
                }
            } else {
                if (mListener != null) {
                    mListener.onError(33022);
                }
            }
        } else {
            if (mRecord != null) {
                mRecord.stopRecord();
            }
        }
    }

    @Override
    public void cancel() {
        // Setting the flag first makes onRecordCompleted report a cancel and send
        // requestVoiceCancel instead of scoring.
        mCancel = true;
        // While recording, external PCM queues the finish message, which reports the cancel.
        // Otherwise the cancel is reported at once.
        if (mOutSidePcm) {
            boolean canceled = true;
            if (canceled && mIsRecording && handler != null) {
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(2);
            } else if (canceled) {
                mListener.onCancel();
            } else {
                onRecordEnd();
            }
            mIsRecording = false;
        } else {
            // Built-in recording is stopped the same way as a normal stop; the flag above decides
            // the outcome.
            if (mRecord != null) {
                mRecord.stopRecord();
            }
        }
    }

    @Override
    public void destroy() {
        // Messages are removed before the thread quits, and a new unstarted thread replaces it so
        // a later external session can start one. The socket listener is set to null before
        // disconnecting, so socket events that come later do not reach this engine. The offline
        // SDK singleton is also torn down.
        if (mRecord != null) {
            mRecord.reset();
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handlerThread.quit();
            handler = null;
            handlerThread = new HandlerThread("opusThread");
        }
        VoiceSocketManager.INSTANCE.setVoiceSocketLisenter(null);
        VoiceSocketManager.INSTANCE.disconnectServer();
        YQOfflineSDK.getInstance().destory();
    }

    @Override
    public void onPcmData(byte[] data, int offset, int length) {
        if (mOutSidePcm) {
            if (mIsRecording) {
                // Chunks smaller than mBufferCnt are batched, while a chunk of mBufferCnt bytes or
                // more skips the batch; for example, an 8000-byte chunk is sent alone.
                if (data.length > 0 && length < mBufferCnt) {
                    mPcmTmpBuffer.write(data, offset, length);
                    if (mPcmTmpBuffer.size() >= mBufferCnt) {
                        if (handler != null) {
                            // toByteArray returns a copy, so resetting the batch does not touch
                            // the bytes already in the message.
                            byte[] bytes = mPcmTmpBuffer.toByteArray();
                            handler.sendMessage(
                                    handler.obtainMessage(1, bytes));
                            mPcmTmpBuffer.reset();
                        }
                    }
                } else if (data.length > 0) {
                    // The copy gives the message its own bytes, since it is read later on the
                    // handler thread while the caller may reuse its array.
                    byte[] bytes = new byte[length];
                    System.arraycopy(data, offset, bytes, 0, length);
                    if (handler != null) {
                        handler.sendMessage(
                                handler.obtainMessage(1, bytes));
                    }
                }
            }
        } else {
            realTimeResultOffLine(data, length);

            if (mListener != null) {
                mListener.onBufferData(data);
            }
        }
    }

    private void realTimeResultOffLine(byte[] data, int dataSize) {
        // Any nonzero decode return disables further offline decoding for this session. The
        // game-mode result takes precedence over the regular intermediate result.
        if (mUseOffline && mLocalScoreErrorCode == 0 && mIsRecording) {
            mLocalScoreErrorCode = YQOfflineSDK.getInstance().onlineGopDecode(data, dataSize);
            if (mLocalScoreErrorCode == 0 && mRealTimeOffLineForGame) {
                realTimeResultOffLine(true);
            } else if (mLocalScoreErrorCode == 0 && mRealTimeOffLine) {
                realTimeResultOffLine(false);
            }
        }
    }

    @Override
    public void onRecordBegin() {
        if (mListener != null) {
            mListener.onRecordBegin();
        }
    }

    @Override
    public void onRecordEnd() {
        if (null != mListener) {
            mListener.onRecordEnd();
        }
    }

    @Override
    public void onVadStop() {
        if (mVadListener != null) {
            TaskHelperEx.runUIRunable(new Runnable() {
                @Override
                public void run() {
                    mVadListener.onVadStop();
                }
            });
        }
    }

    @Override
    public void onRecordCompleted() {
        // Closing and nulling the pending-send buffer stops onOpusData from queueing more socket
        // data after the recording ends.
        mIsRecording = false;
        try {
            mTcpTmpBuffer.close();
            mTcpTmpBuffer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays empty unless offline scoring runs; it is sent only with the socket stop request,
        // never with the HTTP fallback.
        String offLineResultJson = "";
        if (mUseOffline) {
            try {
                String offLineResult = "";
                if (mLocalScoreErrorCode == 0) {
                    // Falls back to 1.0 when the coefficient is missing or not a number.
                    float voiceCoefficient = 1.0f;
                    try {
                        voiceCoefficient = Float.valueOf(mFileInfo.getVoiceCoefficient());
                    } catch (Exception e) {
                    }
                    offLineResult = YQOfflineSDK.getInstance().onlineGopFinish(voiceCoefficient, false);
                }
                JSONObject offLineResultOb = new JSONObject();
                // -100 means the engine gave no result and -101 means its JSON lacks Error_Code;
                // the final code is stored so getLocalErrorCode can report it.
                int ret = -100;
                if (!Utils.isStringEmpty(offLineResult)) {
                    JSONObject result = new JSONObject(offLineResult);
                    ret = result.optInt("Error_Code", -101);
                }
                if (ret == 0) {

                    JSONObject result = new JSONObject(offLineResult);
                    mLocalScoreErrorCode = 0;
                    mOfflineSDKVersion = result.optString("version");
                    offLineResultOb.put("offline_ok", true);
                    offLineResultOb.put("offline_result", result);
                    LogHandlerManager.onEventRealTime("OfflineSDK", "offline_success");
                } else {

                    mLocalScoreErrorCode = ret;
                    offLineResultOb.put("offline_ok", false);
                    offLineResultOb.put("real_voice_engine", mFileInfo.getVoice_engine());

                    Map<String, Object> event = new HashMap<String, Object>();
                    event.put("etc", YQOfflineSDK.getInstance().getOnfflineLog());
                    LogHandlerManager.onEventRealTime("OfflineSDK", "offline_failure", event);
                }
                offLineResultJson = offLineResultOb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A cancel skips scoring and clears the evaluating flag, so the offline JSON built above
        // is only logged.
        if (mCancel) {
            mIsProcessing = false;
            VoiceSocketManager.INSTANCE.requestVoiceCancel();
            if (mListener != null) {
                mListener.onCancel();
            }
            return;
        }
        mStartScoreTime = System.currentTimeMillis();
        // Socket scoring needs both a live link and an accepted header; otherwise the buffered
        // take goes over HTTP. An empty take cancels the socket request and reports 33011.
        if (mOpusBuffer != null && mOpusBuffer.size() > 0) {
            if (mTcpLinkSuccess && mVoiceReady) {
                mIsStartTcpScore = true;
                VoiceSocketManager.INSTANCE.requestVoiceStop(offLineResultJson);
            } else {
                requestHttpScore();
            }
        } else {
            VoiceSocketManager.INSTANCE.requestVoiceCancel();
            onVoiceError(33011, "opus数据为空");
        }
    }

    @Override
    public void onRecordError(final RecordStatusCode errorCode) {
        mIsRecording = false;
        mIsProcessing = false;
        VoiceSocketManager.INSTANCE.requestVoiceCancel();
        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(errorCode.getStatusCode());
                }
            }
        });
    }

    @Override
    public void onRecordVolume(int volume) {
        if (mListener != null) {
            mListener.onVolumeChanged(volume);
        }
    }

    private void realTimeResult(byte[] data) {
        // The first chunk of a session is sent as plain buffer and starts the clock; later chunks
        // ask for a stream result once mRealTimeResultTime has passed. For example, at 300 ms the
        // chunks at 0, 120 and 250 ms are plain, the one at 310 ms asks for a result, and the
        // clock restarts at 310.
        if (lastTime <= 0) {
            VoiceSocketManager.INSTANCE.requestVoiceBuffer(data);
            lastTime = System.currentTimeMillis();
        } else {
            long tmpTime = System.currentTimeMillis();
            long useTime = tmpTime - lastTime;
            if (useTime >= mRealTimeResultTime) {
                lastTime = System.currentTimeMillis();
                VoiceSocketManager.INSTANCE.requestStreamResult(data);
            } else {
                VoiceSocketManager.INSTANCE.requestVoiceBuffer(data);
            }
        }
    }

    private void realTimeResultOffLine(boolean isForGame) {
        // Uses the same timing as realTimeResult, but the first call only starts the clock. The
        // two never run in one session because socket real-time needs offline off, so sharing
        // lastTime is safe. The type is 0 for English and 1 otherwise unless
        // mOfflineInterResultType overrides it.
        if (lastTime <= 0) {
            lastTime = System.currentTimeMillis();
        } else {
            long tmpTime = System.currentTimeMillis();
            long useTime = tmpTime - lastTime;
            if (useTime >= mRealTimeResultTime) {
                lastTime = System.currentTimeMillis();
                String result = "";
                if (isForGame) {
                    result = YQOfflineSDK.getInstance().onlineGopInterResultForGameWrappter();
                } else {
                    int type = 1;
                    if (Utils.isStringEquals(mFileInfo.getVoice_type(), "english")) {
                        type = 0;
                    }
                    if (mOfflineInterResultType != null) {
                        type = mOfflineInterResultType;
                    }
                    result = YQOfflineSDK.getInstance().onlineGopInterResult(type);
                }
                callBackInterResult(result);
            }
        }
    }

    private void callBackInterResult(final String result) {
        // Runs on the UI thread; empty results are dropped, and each forwarded result is tagged
        // with "intermediate": true so listeners can tell it from a final score.
        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!Utils.isStringEmpty(result)) {
                        JSONObject ob = new JSONObject(result);
                        ob.put("intermediate", true);
                        if (mRealTimeLisenter != null) {
                            mRealTimeLisenter.onRealTimeResult(ob.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onOpusData(byte[] data, int offset, int size) {
        try {
            if (mTcpTmpBuffer != null) {
                mTcpTmpBuffer.write(data, offset, size);
            }
            if (mOpusBuffer != null) {
                mOpusBuffer.write(data, offset, size);
            }
            if (mTcpLinkSuccess && mVoiceReady && mTcpTmpBuffer != null) {
                byte[] bytes = mTcpTmpBuffer.toByteArray();
                if (mRealTimeResult && !mUseOffline) {
                    realTimeResult(bytes);
                } else {
                    VoiceSocketManager.INSTANCE.requestVoiceBuffer(bytes);
                }
                mTcpTmpBuffer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVoiceHeaderSuccess() {
        mVoiceReady = true;
    }

    @Override
    public void onTcpError(int code, String msg) {
        mTcpLinkSuccess = false;
        VoiceSocketManager.INSTANCE.disconnectServer();
        if (mIsStartTcpScore) {
            mIsStartTcpScore = false;
            requestHttpScore();
        }
        if (mStartScoreTime > 0) {
            mTcpLogInfo.tcpSpendTime = System.currentTimeMillis() - mStartScoreTime;
        }
        mTcpLogInfo.tcpErrorResult = new LogErrorResult(code, msg);
        mTcpLogInfo.tcpIsSuccess = false;
    }

    @Override
    public void onTcpSuccess() {
        // mText is kept from the last startListening, so a link that connects late still sends the
        // start header for the current text.
        mTcpLinkSuccess = true;
        if (!Utils.isStringEmpty(mText)) {
            VoiceSocketManager.INSTANCE.requestVoiceStart(mFileInfo, mText, "" + UUID.randomUUID(), "opus", mUseOffline);
        }
    }

    @Override
    public void onVoiceResult(String result) {
        try {
            if (mStartScoreTime > 0) {
                mTcpLogInfo.tcpSpendTime = System.currentTimeMillis() - mStartScoreTime;
            }
            mTcpLogInfo.tcpIsSuccess = true;
            mIsProcessing = false;
            releaseOpus();
            if (mListener != null) {
                mListener.onResults(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVoiceInterResult(String result) {
        if (mRealTimeLisenter != null) {
            mRealTimeLisenter.onRealTimeResult(result);
        }
    }

    @Override
    public void onVoiceError(final int code, String msg) {
        mIsRecording = false;
        mIsProcessing = false;
        if (mStartScoreTime > 0) {
            mTcpLogInfo.tcpSpendTime = System.currentTimeMillis() - mStartScoreTime;
        }
        mTcpLogInfo.tcpErrorResult = new LogErrorResult(code, msg);
        mTcpLogInfo.tcpIsSuccess = false;

        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(code);
                }
            }
        });
        releaseOpus();
    }

    @Override
    public void onUploadSuccess(String requiestId, String result) {
        mIsProcessing = false;

        if (!VoiceScoreManager.isUseHttp()) {
            if (mStatHttpTime > 0) {
                mHttpLogInfo.httpSpendTime = System.currentTimeMillis() - mStatHttpTime;
            }
            mHttpLogInfo.httpIsSuccess = true;
        } else {
            if (mHttpLogInfo.tryHttpResult != null) {
                if (mStatHttpTime > 0) {
                    mHttpLogInfo.tryHttpResult.httpSpendTime = System.currentTimeMillis() - mStatHttpTime;
                }
                mHttpLogInfo.tryHttpResult.httpIsSuccess = true;
            }
        }
        if (mListener != null) {
            mListener.onResults(result);
        }
        releaseOpus();
    }

    @Override
    public void onUploadError(int errorType, String msg) {
        mIsProcessing = false;

        if (!VoiceScoreManager.isUseHttp()) {
            if (mStatHttpTime > 0) {
                mHttpLogInfo.httpSpendTime = System.currentTimeMillis() - mStatHttpTime;
            }
            mHttpLogInfo.httpErrorResult = new LogErrorResult(errorType, msg);
            mHttpLogInfo.httpIsSuccess = false;
        } else {
            if (mHttpLogInfo.tryHttpResult != null) {
                if (mStatHttpTime > 0) {
                    mHttpLogInfo.tryHttpResult.httpSpendTime = System.currentTimeMillis() - mStatHttpTime;
                }
                mHttpLogInfo.tryHttpResult.httpErrorResult = new LogErrorResult(errorType, msg);
                mHttpLogInfo.tryHttpResult.httpIsSuccess = false;
            }
        }

        if (null != mListener) {
            mListener.onError(errorType);
        }
        releaseOpus();
    }

    /**
     * Releases the take after every final outcome and resets the score manager's HTTP state.
     */
    private void releaseOpus() {
        try {
            if (mOpusBuffer != null) {
                mOpusBuffer.close();
                mOpusBuffer = null;
            }
            VoiceScoreManager.resetHttps();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestHttpScore() {
        // The link is always dropped, so the next session reconnects. With HTTP retry disabled the
        // session ends with 33016 instead.
        mTcpLinkSuccess = false;
        mStatHttpTime = System.currentTimeMillis();
        VoiceSocketManager.INSTANCE.disconnectServer();
        if (mNotTryHttpScore) {
            mIsProcessing = false;
            if (mListener != null) {
                mListener.onError(33016);
            }
            releaseOpus();
            return;
        }
        if (mOpusBuffer != null) {
            try {
                // The app key is merged into the expand JSON as "source". Expand text that fails
                // to parse is replaced by an object holding only "source". The rewrite stays in
                // mFileInfo for later sessions.
                JSONObject ob = new JSONObject();
                if (!Utils.isStringEmpty(mFileInfo.getExpand())) {
                    try {
                        ob = new JSONObject(mFileInfo.getExpand());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ob.put("source", mAppKey);
                mFileInfo.setExpand(ob.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!VoiceScoreManager.isUseHttp()) {
                YQAudioRecordHttpManager.requestOpusToSelfServer(mContext, mFileInfo, mOpusBuffer.toByteArray(), mText, this, mHttpLogInfo);
            } else {
                mHttpLogInfo.tryHttpResult = new HttpLogInfo();
                YQAudioRecordHttpManager.requestOpusToSelfServer(mContext, mFileInfo, mOpusBuffer.toByteArray(), mText, this, mHttpLogInfo.tryHttpResult);
            }
        }
    }

    @Override
    public void setVadEnable(boolean enable, boolean isOnlyVadCallback, IVadListener lisenter) {
        mVadEnable = enable;
        mOnlyVadCallback = isOnlyVadCallback;
        mVadListener = lisenter;
    }

    @Override
    public void setVadAfterMs(int ms) {
        mVadAfterMs = ms;
    }

    @Override
    public void setVadBeforeMs(int ms) {
        mVadBeforeMs = ms;
    }

    @Override
    public TcpLogInfo getTcpLogInfo() {
        return mTcpLogInfo;
    }

    @Override
    public HttpLogInfo getHttpLogInfo() {
        return mHttpLogInfo;
    }

    @Override
    public JSONObject getLocalErrorCode() {
        try {
            JSONObject result = new JSONObject();
            if (mUseOffline && mLocalScoreErrorCode != 0) {
                result.put("OfflineSpeechErrorCode", mLocalScoreErrorCode);
                if (!Utils.isStringEmpty(mOfflineSDKVersion)) {
                    result.put("OfflineSpeechVersion", mOfflineSDKVersion);
                }
                result.put("OfflineSpeechModePath", mPath);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
