/*
 * Runs as an unbound, started service that turns start intents into commands on the shared
 * AudioPlayManager singleton. Each start reads the path, name, time and click-type extras into
 * fields. A play-state click then toggles playback through playManager, and a close click pauses
 * that path and stops the service. For any other type the service only registers itself as a
 * manager listener. onDestroy cancels the notification id and unregisters.
 */
package com.sybelio.library.audioplayer1;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sybelio.logger.YrLogger;

public class AudioPlayService extends Service implements OnAudioPlayListener {

    /**
     * These are the values carried in the INTENT_CURRENT_CLICK_TYPE extra.
     */
    public static final int AUDIO_TYPE_PLAY_STATE = 1;
    public static final int AUDIO_TYPE_PAUSE = 2;
    public static final int AUDIO_TYPE_CLOSE = 3;

    public static final String INTENT_CURRENT_PLAY_PATH = "intent_current_play_path";
    public static final String INTENT_CURRENT_CLICK_TYPE = "play_click_type";
    public static final String INTENT_CURRENT_PLAY_NAME = "intent_current_play_name";
    public static final String INTENT_CURRENT_CLICK_NAME_TIME = "intent_current_click_name_time";

    private YrLogger mLogger = new YrLogger("AudioPlayService");

    private String mCurrentPlayPath;
    private String mCurrentPlayName;
    private String mCurrentPlayNameTime;
    private int mCurrentIntentType;
    private Notification mNotification;
    private android.app.NotificationManager mManager;
    private AudioPlayStatus mAudioPlayStatus = AudioPlayStatus.Pause;
    /**
     * This notification id is cleared both when a null intent arrives and in onDestroy.
     */
    private static final int NOTFAY_ID = 7896;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // With no intent there is nothing to act on, so the notification is cleared and the
        // service stops without asking to be restarted.
        if(intent == null) {
            mManager.cancel(NOTFAY_ID);
            stopSelf();
            return START_NOT_STICKY;
        }

        mCurrentPlayPath = intent.getStringExtra(INTENT_CURRENT_PLAY_PATH);
        // A missing type defaults to 0, which matches no case. Like AUDIO_TYPE_PAUSE, it only
        // registers the listener.
        mCurrentIntentType = intent.getIntExtra(INTENT_CURRENT_CLICK_TYPE, 0);
        mCurrentPlayName = intent.getStringExtra(INTENT_CURRENT_PLAY_NAME);
        mCurrentPlayNameTime = intent.getStringExtra(INTENT_CURRENT_CLICK_NAME_TIME);

        switch (mCurrentIntentType) {
            case AUDIO_TYPE_PLAY_STATE:
                playManager();
                break;
            // Close returns before registerListener, so a close click never registers the service.
            case AUDIO_TYPE_CLOSE:
                AudioPlayManager.getInstance().pause(mCurrentPlayPath);
                stopSelf();
                return START_NOT_STICKY;
        }

        AudioPlayManager.getInstance().registerListener(this);

        // If the process is killed, the system delivers this same intent again, so its click
        // command runs a second time.
        return START_REDELIVER_INTENT;
    }

    private void playManager() {
        // Play pauses. Pause, BufferError, PlayError and Complete start playback through
        // playAndPausePre. Buffer, BufferComplete and the statuses not listed do nothing.
        switch (mAudioPlayStatus) {
            case Play:
                AudioPlayManager.getInstance().pause(mCurrentPlayPath);
                break;
            case BufferError:
            case Pause:
                AudioPlayManager.getInstance().playAndPausePre(mCurrentPlayPath);
                break;
            case Buffer:
                break;
            case BufferComplete:
                break;
            case PlayError:
                AudioPlayManager.getInstance().playAndPausePre(mCurrentPlayPath);
                break;
            case Complete:
                AudioPlayManager.getInstance().playAndPausePre(mCurrentPlayPath);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManager.cancel(NOTFAY_ID);
        AudioPlayManager.getInstance().unregisterListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * All three callbacks are empty, so the service reacts to no manager event.
     */
    @Override
    public void onBufferProgress(String filePath, int percent) {

    }

    @Override
    public void onPlayState(String filePath, AudioPlayStatus audioPlayStatus) {

    }

    @Override
    public void onPlayProgress(String filePath, int currentPosition, int duration) {

    }

}
