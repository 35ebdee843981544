/*
 * Wraps one Android MediaPlayer for a single id and url and fans its events out to a set of
 * OnAudioPlayListener observers. play() drives a small state machine on mAudioPlayStatus: from
 * idle, stopped or error states it resets the player, sets a data source from an asset, an http
 * url or a local file, and prepares asynchronously. onPrepared then applies any pending seek,
 * starts playback and reports Play. A main-looper Handler re-posts itself every second and reports
 * progress only while playing; pause, stop, completion, errors and the last unregister remove it.
 * mIsPrepared gates position, duration, pause, stop and seek; a seek requested before preparation
 * waits in mSeekSec. Removing the last observer releases the player.
 */
package com.sybelio.library.audioplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.sybelio.library.audioplayer2.manager.AudioPlayerStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class AudioPlayerItem {

    private YrLogger mLogger = new YrLogger("AudioPlayerItem");
    /**
     * Created once with the item and never recreated, so after release() or the last unregister
     * the item cannot play again.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Source read by initPrepareMedia. play(path) and setPlayPath replace it, and the file at this
     * path is deleted when playback fails.
     */
    private String mPlayPath = null;
    private boolean mIsCycle = false;
    /**
     * Negative means unset; a volume is applied only when it is >= 0.
     */
    private float mVolume = -1;
    
    private String mPlayUrl = null;
    private Set<OnAudioPlayListener> mPlayerObservers = new HashSet<OnAudioPlayListener>();
    private AudioPlayStatus mAudioPlayStatus = AudioPlayStatus.Null;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private AudioPlayStatus mAudioPlayPreStatus = AudioPlayStatus.Null;
    
    /**
     * Set to true only by onPrepared and cleared by each initPrepareMedia, so getters report 0
     * while preparing.
     */
    private boolean mIsPrepared = false;
    /**
     * Millisecond seek position requested before preparation; onPrepared applies it and then
     * clears it.
     */
    private int mSeekSec = 0;
    private static final int HANDLER_ID = 1;
    private static final int DELAY_TIME = 1000;
    private String mId = "";
    
    /**
     * Re-posts itself every DELAY_TIME ms whether or not audio is playing, so the loop ends only
     * through removeMessages. If the player throws, for example after release, the re-post is
     * skipped and the loop stops.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    onPlayProgress(mId, mPlayUrl, mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
                }
                this.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
            } catch (Exception e) {
            }
            
        }
    };
    public void setAudioPlayPreStatus(AudioPlayStatus mAudioPlayPreStatus) {
        this.mAudioPlayPreStatus = mAudioPlayPreStatus;
    }
    public AudioPlayStatus getAudioPlayPreStatus() {
        return mAudioPlayPreStatus;
    }
    public AudioPlayerItem(String url, String path, boolean isCycle) {
        mPlayUrl = url;
        mPlayPath = url;
        mIsCycle = isCycle;
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mLogger.d("onCompletion");
                // When looping, no Complete status is sent and the progress loop keeps running.
                if (!mIsCycle) {
                    setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.Complete, getDuration());
                    mHandler.removeMessages(HANDLER_ID);
                }
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                onPlayBufferProgress(mId, mPlayUrl, percent);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mLogger.d("onError");
                // Returning false makes MediaPlayer also call onCompletion, so a non-looping item
                // reports Complete right after PlayError.
                AudioPlayerStatisticsManager.onEvent("voice", "play2_failure",30301,what+"=="+extra);
                
                setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.PlayError, getDuration());
                mHandler.removeMessages(HANDLER_ID);
                FileUtils.delFile(mPlayPath);
                return false;
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    // Ensures that only the first onPrepared after each initPrepareMedia starts
                    // playback.
                    if (!mIsPrepared) {
                        mIsPrepared = true;
                        mMediaPlayer.seekTo(mSeekSec);
                        mMediaPlayer.start();
                        mSeekSec = 0;
                        setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.Play, getDuration());
                        // Sends the first progress tick at once; the handler schedules the rest.
                        mHandler.sendEmptyMessage(HANDLER_ID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public AudioPlayerItem(String url, String path, boolean isCycle,SurfaceHolder sfh) {
        this(url, path, isCycle);
        mMediaPlayer.setDisplay(sfh);
    }

    public AudioPlayerItem(String url, String path, boolean isCycle,float volume) {
        this(url, path, isCycle);
        mVolume =  volume;
    }
    
    /**
     * The id is set after the chained constructors have set the url, looping flag and volume.
     */
    public AudioPlayerItem(String serialNumber, String url, String path, boolean isCycle,float volume) {
        this(url, path, isCycle, volume);
        mId =  serialNumber;
    }
    
    public void registerListener(OnAudioPlayListener listener) {
        if (listener != null) {
            mPlayerObservers.add(listener);
        }
    }
    
    public void unregisterListener(OnAudioPlayListener listener) {
        if (listener != null) {
            mPlayerObservers.remove(listener);
            // Releasing on an empty set frees the player even if the item is still referenced
            // elsewhere.
            if (mPlayerObservers.size() == 0) {
                mHandler.removeMessages(HANDLER_ID);
                mMediaPlayer.release();
            }
        }
    }
    
    public int getCurrentPosition() {
        try {
            return mIsPrepared ? mMediaPlayer.getCurrentPosition() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getDuration() {
        try {
            return mIsPrepared ? mMediaPlayer.getDuration() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public AudioPlayStatus getAudioPlayStatus() {
        return mAudioPlayStatus;
    }

    /**
     * Records the status, then notifies every observer with the id and url exactly as passed.
     */
    public void setAudioPlayStatus(String serialNumber, String url, AudioPlayStatus audioPlayStatus,int duration) {
        mLogger.d("setAudioPlayStatus : " + audioPlayStatus.toString());
        mAudioPlayStatus = audioPlayStatus;
        for (OnAudioPlayListener linsenter : mPlayerObservers) {
            linsenter.onPlayState(serialNumber,url, mAudioPlayStatus, duration);
        }
    }
    
    private void onPlayProgress(String serialNumber,String url,int currentTime,int totalTime){
        for (OnAudioPlayListener linsenter : mPlayerObservers) {
            linsenter.onPlayProgress(serialNumber, url, currentTime, totalTime);
        }
    }
    
    private void onPlayBufferProgress(String serialNumber,String url,int bufferProgress){
        for (OnAudioPlayListener linsenter : mPlayerObservers) {
            linsenter.onBufferProgress(serialNumber,url, AudioPlayStatus.Buffer, bufferProgress);
        }
    }
    
    public void release() {
        mMediaPlayer.release();
    }

    public boolean play(String path, boolean isCycle) {
        mPlayPath = path;
        mIsCycle = isCycle;
        return play();
    }

    public boolean play(String path) {
        mPlayPath = path;
        return play();
    }

    /**
     * Returns true when the status was handled and audio focus was requested, and false for
     * unhandled statuses or on exceptions.
     */
    public boolean play() {
        mLogger.d("play");
        try {
            // Reapplied on every play, so a volume set earlier takes effect after a reset.
            if (mVolume >= 0) {
                mMediaPlayer.setVolume(mVolume, mVolume);
            }
            // cases fall through on purpose: report, reset, prepare, then start if ready
            switch (mAudioPlayStatus) {
                // PlayError records a statistic and then falls into the reset. Because
                // initPrepareMedia clears mIsPrepared, the Pause check that follows does nothing
                // on these paths, and onPrepared starts the audio instead.
                case PlayError:
                    AudioPlayerStatisticsManager.onEvent("voice", "play2_failure");
                case Stop:
                case Null:
                case Download:
                case DownloadComplete:
                    mMediaPlayer.reset();
                    initPrepareMedia();
                case Pause:
                    // From Pause with a prepared player, playback resumes directly and the first
                    // tick is scheduled after DELAY_TIME.
                    if (mIsPrepared && !mMediaPlayer.isPlaying()) {
                        mMediaPlayer.start();
                        setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.Play, getDuration());
                        mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
                    }
                    break;
                case Play:
                    break;
                // Any status not listed, such as Complete or the download error states, returns
                // false without requesting focus.
                default:
                    return false;
            }
            AudioManager audioManager = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Transient focus is requested with no listener on every handled path, including Play,
            // where nothing else changes.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AudioPlayerStatisticsManager.onEvent("voice", "play2_failure", 30301, e.toString());
            // A failure in any step reports PlayError and deletes the source file, as the error
            // listener does.
            setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.PlayError, getDuration());
            FileUtils.delFile(mPlayPath);
        }
        return false;
    }
    
    public void setPlayPath(String path){
    	mPlayPath = path;

    }

    /**
     * The source is chosen by path prefix; errors other than those handled in the asset branch
     * propagate to play()'s catch.
     */
    public void initPrepareMedia() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("file:///android_asset")){
        	AssetManager assetManager = ContextProvider.getApplicationContext().getAssets();
        	AssetFileDescriptor fileDescriptor;
        	try {
        	    String fileName = mPlayPath.substring(mPlayPath.lastIndexOf("/")+1);
        	    YrLogger.e("ljfth", fileName);
				fileDescriptor = assetManager.openFd(fileName);
				try {
	        		mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(), fileDescriptor.getLength());
				} finally {
					fileDescriptor.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }else if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("http")){
			mMediaPlayer.setDataSource(mPlayPath);
        }else{
	        // Any other path is treated as a local file; a missing file throws from
	        // FileInputStream, and available() supplies the length.
	        File file = new File(mPlayPath);
	        FileInputStream inputStream = new FileInputStream(file);
	        try {
	            mMediaPlayer.setDataSource(inputStream.getFD(),0,inputStream.available());
	        } finally {
	            inputStream.close();
	        }
        }
        // Looping is reapplied on each preparation, and mIsPrepared is cleared before prepareAsync
        // so that onPrepared's guard can fire again.
        mMediaPlayer.setLooping(mIsCycle);
        mIsPrepared = false;
        mMediaPlayer.prepareAsync();
    }

    public boolean pause() {
        mLogger.d("pause");
        try {
            // When the player is not prepared nothing changes, yet true is still returned.
            if (mIsPrepared) {
                mMediaPlayer.pause();
                setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.Pause, getDuration());
                mHandler.removeMessages(HANDLER_ID);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean stop() {
        mLogger.d("stop");
        try {
            // Before preparation no Stop status is reported and the pending prepare still
            // completes.
            if (mIsPrepared) {
                mMediaPlayer.stop();
                setAudioPlayStatus(mId,mPlayUrl, AudioPlayStatus.Stop, getDuration());
                mHandler.removeMessages(HANDLER_ID);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The time is in milliseconds; the bridge converts seconds by multiplying by 1000. Before
     * preparation the value waits in mSeekSec until onPrepared.
     */
    public boolean seekTo(int time) {
        mLogger.d("seekTo");
        try {
            mSeekSec =  time;
            if (mIsPrepared) {
                mMediaPlayer.seekTo(time);
                mSeekSec = 0;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public String getId() {
        return mId;
    }
    
    /**
     * The value is also kept for the next play(); negative values are stored but not applied.
     */
    public void setVolume(float volume){
        mVolume = volume;
        if (mMediaPlayer != null) {
            if (mVolume >= 0) {
                mMediaPlayer.setVolume(mVolume, mVolume);
            }
        }
    }

}
