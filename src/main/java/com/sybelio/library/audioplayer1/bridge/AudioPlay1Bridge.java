/*
 * Connects the shared AudioPlayManager singleton and the download cache to a single callback
 * object. Commands arrive as URL strings or as a JSON parameter and go to the manager or the
 * cache. Player and download events come back through onPlayState, onPlayProgress and the resource
 * observer methods. Those events become [url, state, seconds, seconds] arrays, reported either as
 * load progress or as play progress. The constructor registers the bridge with the manager and
 * release removes it, so events reach this bridge only between those two calls. The low-volume
 * flag is one value shared by every URL this bridge handles.
 */
package com.sybelio.library.audioplayer1.bridge;

import android.app.Service;
import android.media.AudioManager;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.AudioPlayStatus;
import com.sybelio.library.audioplayer1.OnAudioPlayListener;
import com.sybelio.library.audioplayer1.OnPerpareLoadedListener;
import com.sybelio.library.audioplayer1.constant.AudioConstant;
import com.sybelio.library.audioplayer1.constant.MultiAudioBean;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class AudioPlay1Bridge implements IPlay1Interface, IMultiPlay1Interface, GetResourcesObserver, OnAudioPlayListener {

    /**
     * State words sent in the second slot of the callback array; error cases send a numeric
     * AudioConstant code as a string in the same slot instead.
     */
    private final static String AUDIO_PLAY_INIT = "init";
    private final static String AUDIO_PLAY_STOP = "stop";
    private final static String AUDIO_DOWN_ING = "loading";
    private final static String AUDIO_DOWN_END = "loaded";
    private final static String AUDIO_PLAY_ING = "playing";
    private final static String AUDIO_PLAY_PAUSE = "paused";
    private final static String AUDIO_PLAY_ENDED = "ended";

    private IAudioPlayer1BridgeCallBack mCallBack;
    /**
     * Set once the low-volume warning has fired and never reset, so each bridge warns at most
     * once.
     */
    private boolean mIsNotice = false;
    /**
     * When false, a Stop event is reported as "ended" instead of "stop" (see the fall-through in
     * onPlayState).
     */
    private boolean mCallBackStopState = true;
    private AudioManager mAudioManager;
    private OnPerpareLoadedListener mPerpareLoadedListener;

    public void setOnPerpareLoadedListener(OnPerpareLoadedListener l) {
        mPerpareLoadedListener = l;
        AudioPlayManager.getInstance().setOnPerpareLoadedListener(mPerpareLoadedListener);
    }

    public void stopAllAudios() {
        AudioPlayManager.getInstance().stopAllAudio();
    }

    public AudioPlay1Bridge(IAudioPlayer1BridgeCallBack callBack, boolean callBackStopState) {
        mCallBack = callBack;
        mCallBackStopState = callBackStopState;
        // The AudioManager is only used to read the music stream volume when playback starts.
        mAudioManager = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Service.AUDIO_SERVICE);
        AudioPlayManager.getInstance().registerListener(this);
    }

    @Override
    public void playAudio(String audioUrl) {
        // A false result from the manager is reported as play error 30303 for this URL.
        if (!AudioPlayManager.getInstance().playAndStopPre(audioUrl)) {
            callBackPlayProgress(audioUrl, String.valueOf(AudioConstant.ERROR_PLAY_URL_EMPTY), 0, 0);
        }
    }

    @Override
    public void playAudioControl(String audioParam) {
        // Missing JSON keys keep the MultiAudioBean defaults: false for both flags and -1 for
        // volume.
        MultiAudioBean multiAudioBean = GsonUtils.getGsson().fromJson(audioParam, MultiAudioBean.class);
        if (multiAudioBean.isStopPre) {
            AudioPlayManager.getInstance().playAndStopPre(multiAudioBean.url, multiAudioBean.isLoop, multiAudioBean.volume);
        } else {
            AudioPlayManager.getInstance().play(multiAudioBean.url, multiAudioBean.isLoop, multiAudioBean.volume);
        }
    }

    @Override
    public void stopAudio(String audioUrl) {
        AudioPlayManager.getInstance().stop(audioUrl);
    }

    @Override
    public void pauseAudio(String audioUrl) {
        AudioPlayManager.getInstance().pause(audioUrl);
    }

    @Override
    public void seekAudio(String audioUrl, float seekTime) {
        // Seek time arrives in seconds and the manager takes whole milliseconds, so 2.5 becomes
        // 2500 and 1.0004 becomes 1000.
        AudioPlayManager.getInstance().seekTo(audioUrl, (int) (seekTime * 1000));
    }

    @Override
    public void loadAudio(String audioUrl) {
        //优先读取本地缓存
        if (mPerpareLoadedListener != null && mPerpareLoadedListener.perparedLocalSource(audioUrl)) {
            // A prepared local copy takes priority over the cache download. In both branches this
            // bridge is the observer, so the result arrives in onResourcesCompleted or
            // onResourcesError.
            mPerpareLoadedListener.copySourceToCache(this, audioUrl);
        } else {
            CacheResource.getInstance().getCacheResource(this, audioUrl);
        }
    }

    @Override
    public void setAudioVolume(String audioUrl, float seekTime) {
        AudioPlayManager.getInstance().setVolume(audioUrl, seekTime);
    }

    /**
     * Undoes the registration made in the constructor.
     */
    public void release() {
        AudioPlayManager.getInstance().unregisterListener(this);
    }

    @Override
    public void onPlayState(String url, AudioPlayStatus state) {
        if (Utils.isStringEmpty(url))
            return;
        // Buffer and Play events go to the load callback and the other handled states go to the
        // play callback. Buffer errors are first turned into download status codes and then mapped
        // by downloadError.
        switch (state) {
            case Buffer:
                //正在缓冲
                callBackLoadAudioProgress(url, AUDIO_DOWN_ING, 0, 0);
                break;
            case Play:
                //开始播放，缓冲完成
                callBackLoadAudioProgress(url, AUDIO_DOWN_END, 0, 0);//缓冲进度为到100
                // Play reports "loaded" before "init", so the caller sees loading finish before
                // playback begins.
                callBackPlayProgress(url, AUDIO_PLAY_INIT, 0, 0);//开始播放
                //音量过小提示
                if (!mIsNotice) {
                    int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int curruentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The check runs on every Play event until one finds the volume below 30% of
                    // the maximum. For example, 4 of 15 gives 0.27, which triggers
                    // onVolumeTooSmall, while 5 of 15 gives 0.33, which does not.
                    if (((float) curruentVolume / (float) maxVolume) < 0.3) {
                        mIsNotice = true;
                        if (mCallBack != null)
                            mCallBack.onVolumeTooSmall();
                    }
                }
                break;
            case Pause:
                //暂停播放
                YrLogger.d("PlayState", "-----AUDIO_PLAY_PAUSE");
                callBackPlayProgress(url, AUDIO_PLAY_PAUSE, 0, 0);
                break;
            case Stop:
                // With no break outside the if, a false flag falls through into Complete and
                // reports "ended".
                if (mCallBackStopState) {
                    callBackPlayProgress(url, AUDIO_PLAY_STOP, 0, 0);
                    break;
                }
                // 不回调停止状态时按播放完成处理
            case Complete:
                //播放完成
                YrLogger.d("PlayState", "-----AUDIO_PLAY_ENDED");
                callBackPlayProgress(url, AUDIO_PLAY_ENDED, 0, 0);
                break;
            case PlayError:
                callBackPlayProgress(url, AudioConstant.ERROR_PLAY_OTHER + "", 0, 0);
                break;
            case PlayErrorNoFile:
                callBackPlayProgress(url, AudioConstant.ERROR_PLAY_NO_FILE + "", 0, 0);
                break;
            case BufferErrorSpaceNoEnough:
                // These fixed codes follow the same numbering as download status codes, so
                // downloadError handles both sources. BufferError's 2006 has no branch there and
                // ends as 30103.
                downloadError(url, 2002);
                break;
            case BufferErrorFileNoFind:
                downloadError(url, 2004);
                break;
            case BufferErrorInStream:
                downloadError(url, 2005);
                break;
            case BufferErrorSaveError:
                downloadError(url, 2008);
                break;
            case BufferError:
                downloadError(url, 2006);
                break;
            case BufferErrorLockFile:
                downloadError(url, 2011);
                break;
        }
    }

    @Override
    public void onPlayProgress(String url, int current, int total) {
        if (Utils.isStringEmpty(url))
            return;
        callBackPlayProgress(url, AUDIO_PLAY_ING, current, total);
    }

    @Override
    public void onProgress(int progress, String url) {
    }

    @Override
    public void onBufferProgress(String url, int bufferPercent) {
    }

    private void callBackLoadAudioProgress(String url, String state, int current, int total) {
        // Times come from the player in milliseconds and are reported in seconds, so current 1500
        // and total 60000 become 1.5 and 60.0.
        float mCurrent = ((float) current / 1000);
        float mTotal = ((float) total / 1000);
        YrLogger.d("PlayState", mCurrent + "========" + mTotal);
        Object[] args = new Object[]{url, state, mCurrent, mTotal};
        if (mCallBack != null)
            mCallBack.onLoadProgressCallBack(args);
    }

    private void callBackPlayProgress(String url, String state, int current, int total) {
        float mCurrent = ((float) current / 1000);
        float mTotal = ((float) total / 1000);
        YrLogger.d("PlayState", mCurrent + "========" + mTotal);
        Object[] args = new Object[]{url, state, mCurrent, mTotal};
        if (mCallBack != null)
            mCallBack.onPlayProgressCallBack(args);
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource cr) {
        // The cache result object is not passed on; only the URL and the "loaded" state reach the
        // callback.
        callBackLoadAudioProgress(url, AUDIO_DOWN_END, 0, 0);
    }

    @Override
    public void onResourcesError(String url, StatusMessage message) {
        downloadError(url, message.getStatusCode());
    }

    private void downloadError(String url, int errorCode) {
        // Maps download status codes to AudioConstant codes: 2002 gives 30100, 2004 gives 30101,
        // 2005 and 2011 give 30102, and 2008 gives 30104.
        if (errorCode == 2002) {
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_NO_ENOUGH + "", 0, 0);
        } else if (errorCode == 2004) {
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_NO_FILE + "", 0, 0);
        } else if (errorCode == 2005) {
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_IO_EXCEPTION + "", 0, 0);
        } else if (errorCode == 2011) {
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_IO_EXCEPTION + "", 0, 0);
        } else if (errorCode == 2008) {
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_SAVE + "", 0, 0);
        } else {
            // Any other code, such as 2006 or an unknown status from the cache, gives 30103.
            callBackLoadAudioProgress(url, AudioConstant.ERROR_DOWN_LOAD_OTHER + "", 0, 0);
        }
    }
}
