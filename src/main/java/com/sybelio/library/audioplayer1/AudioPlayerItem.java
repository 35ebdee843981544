/*
 * Wraps one MediaPlayer for a single URL and source path. It tracks a status value and passes
 * state and progress on to a set of OnAudioPlayListener observers. play() picks its action from
 * the current status. From idle, stopped, errored or buffering states it resets the player and
 * prepares it asynchronously, and the prepared callback starts playback; from Pause it resumes.
 * While playing, a main-looper Handler reposts itself every 100 ms to report position and
 * duration, and pause, stop, completion and errors remove that message. Removing the last observer
 * releases the player, after which player calls fail.
 */
package com.sybelio.library.audioplayer1;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.sybelio.download.CacheResource;
import com.sybelio.library.audioplayer1.manager.AudioPlayerStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class AudioPlayerItem {

    private YrLogger mLogger = new YrLogger("AudioPlayerItem");

    private MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * This is the source the player reads: an asset URL, an http URL or a local file path.
     * mPlayUrl differs from it and only labels callbacks and status events.
     */
    private String mPlayPath = null;

    /**
     * onCompletion reads this at once, but it reaches the player only through setLooping when a
     * prepare method runs.
     */
    private boolean mIsCycle = false;
    
    /**
     * A negative value means leave the player's volume unchanged. play() and setVolume apply only
     * values of zero and up.
     */
    private float mVolume = -1;
    
    private String mPlayUrl = null;

    /**
     * Because this is a HashSet, registering the same observer twice keeps one entry, and one
     * unregister removes it.
     */
    private Set<OnAudioPlayListener> mPlayerObservers = new HashSet<OnAudioPlayListener>(); // 播放状态监听器

    private AudioPlayStatus mAudioPlayStatus = AudioPlayStatus.Null;              // 音频状态值

    private AudioPlayStatus mAudioPlayPreStatus = AudioPlayStatus.Null;		      // 音频状态值，前面一个状态

    private boolean mIsPrepared = false; // 是否准备完成

    /**
     * This is a pending seek in ms that play() applies after its next resume; 0 means none.
     */
    private int mSeekDuration = 0;

    /**
     * initSyncPrepareMedia sets this so that the prepared callback does not start playback.
     */
    private boolean isSyncPrepared = false;
    
    /**
     * This is the progress report interval in ms.
     */
    private static final int DELAY_TIME = 100;

    private static final int HANDLER_ID = 1;

    public void setAudioPlayPreStatus(AudioPlayStatus audioPlayStatus) {
        mAudioPlayPreStatus = audioPlayStatus;
    }

    public AudioPlayStatus getAudioPlayPreStatus() {
		return mAudioPlayPreStatus;
	}

	/**
	 * The handler is bound to the main looper, so progress callbacks run on the UI thread. Each
	 * message reports once if the player is playing and then reposts itself. One send therefore
	 * starts a loop that runs until removeMessages(HANDLER_ID). If a player call throws, for
	 * example after release, the repost is skipped and the loop ends.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			try{
				if (mMediaPlayer.isPlaying()) {
					onPlayProgress(mPlayUrl, mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
				}
				sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
			} catch (Exception e) {
			}
		}
	};

    public AudioPlayerItem(String url, String path, boolean isCycle) {
        mPlayUrl = url;
        mPlayPath = path;
        mIsCycle = isCycle;

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mLogger.d("onCompletion");
                        // With mIsCycle set, the status and the progress loop are left untouched.
                        if(!mIsCycle) {
	                        setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Complete);
		                    mHandler.removeMessages(HANDLER_ID);
                        }
                    }

                });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        mLogger.d("onError");
                        AudioPlayerStatisticsManager.onEvent("voice", "play2_failure", 30301, what + "==" + extra);
                        // Because the error callback returns false, the player then calls
                        // onCompletion, which moves the status on to Complete when not cycling.
                        setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayError);
	                    mHandler.removeMessages(HANDLER_ID);
                        // The next play() from PlayError resets and prepares again from mPlayPath,
                        // which may by then no longer exist.
                        FileUtils.delFile(mPlayPath);
                        return false;//调用onCompletion
                    }

                });

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                	// Playback starts only for an asynchronous prepare and only once per prepare,
                	// since initPrepareMedia clears mIsPrepared before each prepareAsync.
                	if(!mIsPrepared && !isSyncPrepared) {
	                    mIsPrepared = true;
	                    mMediaPlayer.start();
	                    setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
	                    // 发送消息
	                    mHandler.sendEmptyMessage(HANDLER_ID);
                	}
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        });
        
    }
    
    /**
     * This works like the three-argument constructor and also gives the player a surface for video
     * output.
     */
    public AudioPlayerItem(String url, String path, boolean isCycle, SurfaceHolder surfaceHolder) {
        this(url, path, isCycle);
        mMediaPlayer.setDisplay(surfaceHolder);
    }

    /**
     * The volume is only stored here and is applied at the next play().
     */
    public AudioPlayerItem(String url, String path, boolean isCycle, float volume) {
        this(url, path, isCycle);
        mVolume = volume;
    }

    public void registerListener(OnAudioPlayListener playObserver) {
        if (playObserver != null) {
            mPlayerObservers.add(playObserver);
        }
    }

    /**
     * Removing the last observer also stops the progress loop and releases the player. Later
     * player calls then throw, and each method's catch handles them.
     */
    public void unregisterListener(OnAudioPlayListener playObserver) {
        if (playObserver != null) {
            mPlayerObservers.remove(playObserver);
            if (mPlayerObservers.size() == 0) {
            	mHandler.removeMessages(HANDLER_ID);
                mMediaPlayer.release();
            }
        }
    }

    /**
     * This returns 0 whenever the player is not playing, including while paused, or if the call
     * throws.
     */
    public int getCurrentPosition() {
        try {
            if (mMediaPlayer.isPlaying()) {
                return mMediaPlayer.getCurrentPosition();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public int getDuration() {
        try {
            return mMediaPlayer.getDuration();
        }catch (Exception e){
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
     * The status is stored before observers are told, so an observer that calls getAudioPlayStatus
     * sees the new value.
     */
    public void setAudioPlayStatus(String path, AudioPlayStatus status) {
        mLogger.d("setAudioPlayStatus : " + status.toString());
        this.mAudioPlayStatus = status;
        for (OnAudioPlayListener observer : mPlayerObservers) {
            observer.onPlayState(path, mAudioPlayStatus);
        }
    }
    
    private void onPlayProgress(String path, int position, int length) {
    	for (OnAudioPlayListener observer : mPlayerObservers) {
            observer.onPlayProgress(path, position, length);
        }
    }

    public void release() {
        mMediaPlayer.release();
    }

    /**
     * A new mIsCycle reaches the player only if play() prepares again. A resume from Pause keeps
     * the old looping setting.
     */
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
     * Cases fall through on purpose. PlayError logs a failure event. Stop, Null, PlayError, Buffer
     * and BufferComplete reset the player and prepare again. Pause resumes. Play only requests
     * focus.
     */
    public boolean play() {
        mLogger.d("play");
        try {
            if (mVolume >= 0) mMediaPlayer.setVolume(mVolume, mVolume);
            switch(mAudioPlayStatus) {
                case Stop:
                case Null:
                case PlayError:
                    if (mAudioPlayStatus == AudioPlayStatus.PlayError) AudioPlayerStatisticsManager.onEvent("voice", "play2_failure");
                case Buffer:
                case BufferComplete:
                    // After the reset, the Pause block below is skipped because initPrepareMedia
                    // clears mIsPrepared. Playback then starts in the onPrepared callback.
                    mMediaPlayer.reset();
                    initPrepareMedia();
                case Pause:
                    // The pending seek is applied after start() and then cleared, so a seek made
                    // while paused takes effect once.
                    if(mIsPrepared && !mMediaPlayer.isPlaying()) {
	                    mMediaPlayer.start();
	                    if (mSeekDuration > 0) {
		                    mMediaPlayer.seekTo(mSeekDuration);
		                    mSeekDuration = 0;
	                    }
	                    setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
	                    mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
                    }
                case Play:
                    // request Audio Focus
                    AudioManager audioManager = (AudioManager) ContextProvider.getApplicationContext()
                            .getSystemService(Context.AUDIO_SERVICE);
                    // Focus is requested on every successful path, with no focus-change listener,
                    // as a transient gain on the music stream.
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    break;
                // Complete, PlayErrorNoFile, AudioFocusLoss and the BufferError variants end here
                // with false and no player call. Replay after completion therefore needs the
                // status changed first.
                default :
                    return false;
            }
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AudioPlayerStatisticsManager.onEvent("voice", "play2_failure", 30301, e.toString());
            setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayError);
            FileUtils.delFile(mPlayPath);
            return false;
        }
    }
    
    public void setPlayPath(String path) {
    	mPlayPath = path;
    }
    
    /**
     * The player must be idle before the data source is set, which is why play() resets it first.
     */
    public void initPrepareMedia() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    	if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("file:///android_asset")) { // assets咨询
    		AssetManager assets = ContextProvider.getApplicationContext().getAssets();
    		String fileName = mPlayPath.substring(mPlayPath.lastIndexOf("/") + 1);
            try {
            	YrLogger.e("ljfth",fileName);
                // openFd fails on compressed assets. The fallback then copies the asset to a cache
                // file and plays from that path.
                AssetFileDescriptor fileDescriptor = assets.openFd(fileName);
                mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                		fileDescriptor.getLength());
            } catch (Exception e) {
            	e.printStackTrace();
            	// 无法直接打开时，复制到缓存文件后播放
            	File file = CacheResource.getInstance().getCacheFile(fileName);
            	IOUtils.copy(assets.open(fileName), new FileOutputStream(file));
            	mMediaPlayer.setDataSource(file.getAbsolutePath());
			}
    	} else {
	        // Any path starting with http, so https as well, is streamed by URL. Everything else
	        // is read as a local file.
	        if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("http")) {
	            mMediaPlayer.setDataSource(mPlayPath);
	        } else {
	            File audioFile = new File(mPlayPath);
	            FileInputStream inputStream = new FileInputStream(audioFile);
	            try {
	                // The length comes from available(), which is the file's remaining bytes at
	                // offset 0. The player keeps its own copy of the descriptor, so the stream can
	                // be closed right afterwards.
	                mMediaPlayer.setDataSource(inputStream.getFD(), 0, inputStream.available());
	            } finally {
	                inputStream.close();
	            }
	        }
    	}
        // The flags are reset before prepareAsync so that the coming onPrepared call starts
        // playback.
        mMediaPlayer.setLooping(mIsCycle);
        mIsPrepared = false;
        isSyncPrepared = false;
        mMediaPlayer.prepareAsync();
    }
    
    /**
     * The source is chosen as in initPrepareMedia, but this blocks in prepare() and starts
     * nothing. play() can then start playback only from Pause status, since its other branches
     * reset the player.
     */
    public void initSyncPrepareMedia() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    	if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("file:///android_asset")) { // assets咨询
    		AssetManager assets = ContextProvider.getApplicationContext().getAssets();
    		String fileName = mPlayPath.substring(mPlayPath.lastIndexOf("/") + 1);
            try {
            	YrLogger.e("ljfth",fileName);
                AssetFileDescriptor fileDescriptor = assets.openFd(fileName);
                mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                		fileDescriptor.getLength());
            } catch (Exception e) {
            	e.printStackTrace();
            	// 无法直接打开时，复制到缓存文件后播放
            	File file = CacheResource.getInstance().getCacheFile(fileName);
            	IOUtils.copy(assets.open(fileName), new FileOutputStream(file));
            	mMediaPlayer.setDataSource(file.getAbsolutePath());
			}
    	} else {
	        if(!Utils.isStringEmpty(mPlayPath) && mPlayPath.startsWith("http")) {
	            mMediaPlayer.setDataSource(mPlayPath);
	        } else {
	            File audioFile = new File(mPlayPath);
	            FileInputStream inputStream = new FileInputStream(audioFile);
	            try {
	                mMediaPlayer.setDataSource(inputStream.getFD(), 0, inputStream.available());
	            } finally {
	                inputStream.close();
	            }
	        }
    	}
        mMediaPlayer.setLooping(mIsCycle);
        mIsPrepared = false;
        isSyncPrepared = true;
        mMediaPlayer.prepare();
        mIsPrepared = true;
    }

    /**
     * The status and progress loop change only if the player call succeeds. On failure this
     * returns false and keeps the old status.
     */
    public boolean pause() {
        mLogger.d("pause");
        try {
            mMediaPlayer.pause();
            setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Pause);
	        mHandler.removeMessages(HANDLER_ID);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * After stop the player needs preparing again, which play() does because Stop resets and
     * re-prepares.
     */
    public boolean stop() {
        mLogger.d("stop");
        try {
            mMediaPlayer.stop();
            setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Stop);
	        mHandler.removeMessages(HANDLER_ID);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A pending seek of 0 is never applied later, since play() seeks only for values above zero.
     */
    public boolean seekTo(int msec) {
        mLogger.d("seekTo");
        try {
            // The value is kept only when not playing. It is applied on the next resume in
            // play().
            mSeekDuration = msec;
            if(mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.seekTo(msec);
                mSeekDuration = 0;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Negative volumes are stored but not applied, and play() skips them too.
     */
    public void setVolume(float volume) {
		mVolume = volume;
		if (mMediaPlayer != null && volume >= 0) 
			mMediaPlayer.setVolume(mVolume, mVolume);
	}
}
