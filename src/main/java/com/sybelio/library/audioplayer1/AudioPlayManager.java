/*
 * Plays audio by url through one shared instance that owns one AudioPlayerItem per url, kept in
 * insertion order. From the item's status, play decides whether to resume, restart, start a cache
 * download or play a local path at once. A download is tracked by a GetResourcesObserver kept in
 * mObservers until it ends or the url is stopped. The manager listens to every item it creates and
 * hands each event on to its own listeners, so callers register here rather than on items. Only
 * stop drops an item, and it also unhooks the item and its pending download.
 */
package com.sybelio.library.audioplayer1;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusCode;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one AudioPlayerItem per url. A served (http) url is first cached through CacheResource
 * (status Buffer, then BufferComplete or a BufferError*) and played from the cached file; an asset
 * or local path is played at once. Every item event is handed on to the registered listeners.
 */
public class AudioPlayManager implements OnAudioPlayListener {

    private static final AudioPlayManager sInstance = new AudioPlayManager();

    private YrLogger mLogger = new YrLogger("AudioPlayManager");
    /**
     * Keys are the urls given to play; an item stays here from its first play until stop.
     */
    private final Map<String, AudioPlayerItem> mItems = new LinkedHashMap<String, AudioPlayerItem>();
    /**
     * A set, so registering the same listener twice still delivers each event once.
     */
    private final Set<OnAudioPlayListener> mListeners = new HashSet<OnAudioPlayListener>();
    private OnPerpareLoadedListener mPerpareLoadedListener;

    public static AudioPlayManager getInstance() {
        return sInstance;
    }

    public void setOnPerpareLoadedListener(OnPerpareLoadedListener l) {
        mPerpareLoadedListener = l;
    }

    public void registerListener(OnAudioPlayListener l) {
        if (l != null) {
            mListeners.add(l);
        }
    }

    public void unregisterListener(OnAudioPlayListener l) {
        if (l != null) {
            mListeners.remove(l);
        }
    }

    /** Starts (or resumes) url; false only when url is empty. */
    public boolean play(String url, boolean isLoop, float volume) {
        if (Utils.isStringEmpty(url)) {
            return false;
        }
        AudioPlayerItem item = mItems.get(url);
        if (item == null) {
            item = new AudioPlayerItem(url, url, isLoop, volume);
            item.registerListener(this);
            mItems.put(url, item);
        } else {
            item.setVolume(volume);
        }
        switch (item.getAudioPlayStatus()) {
            // A download for this url is already running; returning here keeps a second cache
            // request from starting.
            case Buffer:
                return true;
            // An existing player resumes, or keeps playing, from where it is.
            case Pause:
            case Play:
                item.play();
                return true;
            case Complete:
                // A finished item starts again from the beginning.
                item.stop();
                break;
            default:
                break;
        }
        // Both http and https urls go through the cache first, and the item reports Buffer until
        // the download ends.
        if (url.startsWith("http")) {
            item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
            cacheResource(url, isLoop);
            return true;
        }
        // A start that fails is reported to the listeners as PlayError; false only means no url.
        item.play(url, isLoop);
        return true;
    }

    public boolean play(String url) {
        // No loop; a volume of -1 is passed on to the item as it is.
        return play(url, false, -1);
    }

    /** Pauses every other playing item, then plays url. */
    public boolean playAndPausePre(String url) {
        // Only items in Play are paused; buffering or paused items are left as they are.
        for (AudioPlayerItem item : new ArrayList<AudioPlayerItem>(mItems.values())) {
            if (!item.getPlayUrl().equals(url) && item.getAudioPlayStatus() == AudioPlayStatus.Play) {
                item.pause();
            }
        }
        return play(url);
    }

    public boolean playAndStopPre(String url) {
        return playAndStopPre(url, false, -1);
    }

    /** Stops and drops every other item, then plays url. */
    public boolean playAndStopPre(String url, boolean isLoop, float volume) {
        // The copy is needed because stop removes entries from mItems during the loop.
        for (AudioPlayerItem item : new ArrayList<AudioPlayerItem>(mItems.values())) {
            if (!item.getPlayUrl().equals(url)) {
                stop(item.getPlayUrl());
            }
        }
        return play(url, isLoop, volume);
    }

    public boolean pause(String url) {
        AudioPlayerItem item = mItems.get(url);
        return item != null && item.pause();
    }

    /** Stops the item and releases its player; a later play starts afresh. */
    public boolean stop(String url) {
        // Removing the item first means late download results for this url find no item and are
        // ignored.
        AudioPlayerItem item = mItems.remove(url);
        if (item == null) {
            return false;
        }
        // The pending download observer, if there is one, is taken out of mObservers and passed to
        // CacheResource to clear.
        CacheResource.getInstance().clearResourcesObserver(mObservers.remove(url));
        boolean stopped = item.stop();
        item.unregisterListener(this);
        return stopped;
    }

    public void stopAllAudio() {
        for (String url : new ArrayList<String>(mItems.keySet())) {
            stop(url);
        }
    }

    public boolean seekTo(String url, int msec) {
        AudioPlayerItem item = mItems.get(url);
        return item != null && item.seekTo(msec);
    }

    public void setVolume(String url, float volume) {
        AudioPlayerItem item = mItems.get(url);
        if (item != null) {
            item.setVolume(volume);
        }
    }

    public AudioPlayStatus getAudioPlayStatus(String url) {
        AudioPlayerItem item = mItems.get(url);
        // An unknown url reports Null rather than a null reference.
        return item == null ? AudioPlayStatus.Null : item.getAudioPlayStatus();
    }

    /**
     * Maps each url to the observer of its running download. An entry lives from cacheResource
     * until the download completes, fails or the url is stopped.
     */
    private final Map<String, GetResourcesObserver> mObservers = new LinkedHashMap<String, GetResourcesObserver>();

    private void cacheResource(final String url, final boolean isLoop) {
        GetResourcesObserver observer = new GetResourcesObserver() {
            @Override
            public void onProgress(int percent, String u) {
                // Progress goes straight to the listeners under the original url, not the cached
                // file's path.
                onBufferProgress(url, percent);
            }

            @Override
            public void onResourcesCompleted(String u, CompletedResource resource) {
                mObservers.remove(url);
                AudioPlayerItem item = mItems.get(url);
                if (item == null) {
                    return;
                }
                // The item is marked BufferComplete before it plays the cached file, so listeners
                // see that state first.
                item.setAudioPlayStatus(url, AudioPlayStatus.BufferComplete);
                item.play(resource.getCompleteFile().getAbsolutePath(), isLoop);
            }

            @Override
            public void onResourcesError(String u, StatusMessage msg) {
                mObservers.remove(url);
                AudioPlayerItem item = mItems.get(url);
                if (item == null) {
                    return;
                }
                item.setAudioPlayStatus(url, bufferError(msg));
            }
        };
        // The observer is stored before the download starts, so a result delivered at once still
        // finds and removes its entry.
        mObservers.put(url, observer);
        // When the prepare listener already holds this url locally, it copies the file into the
        // cache for the same observer; otherwise CacheResource fetches the url.
        if (mPerpareLoadedListener != null && mPerpareLoadedListener.perparedLocalSource(url)) {
            mPerpareLoadedListener.copySourceToCache(observer, url);
        } else {
            CacheResource.getInstance().getCacheResource(observer, url);
        }
    }

    private static AudioPlayStatus bufferError(StatusMessage msg) {
        // A null msg is matched as code 0; any code not listed gives plain BufferError.
        switch (msg == null ? 0 : msg.getStatusCode()) {
            case StatusCode.STATUS_CODE_DONWLOAD_SPACE_NOT_ENOUGH:
                return AudioPlayStatus.BufferErrorSpaceNoEnough;
            case StatusCode.STATUS_CODE_DONWLOAD_FILE_NOT_FOUND:
                return AudioPlayStatus.BufferErrorFileNoFind;
            case StatusCode.STATUS_CODE_DONWLOAD_IOEXCEPTION:
                return AudioPlayStatus.BufferErrorInStream;
            case StatusCode.STATUS_CODE_DONWLOAD_URI_IS_INVALID:
                return AudioPlayStatus.BufferErrorSaveError;
            case StatusCode.STATUS_CODE_DONWLOAD_FILE_LOCK:
                return AudioPlayStatus.BufferErrorLockFile;
            default:
                return AudioPlayStatus.BufferError;
        }
    }

    @Override
    public void onPlayProgress(String filePath, int currentPosition, int duration) {
        // The listeners are copied so that one may unregister while the event is being delivered.
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onPlayProgress(filePath, currentPosition, duration);
        }
    }

    @Override
    public void onBufferProgress(String filePath, int percent) {
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onBufferProgress(filePath, percent);
        }
    }

    @Override
    public void onPlayState(String filePath, AudioPlayStatus audioPlayStatus) {
        // Each state change is logged before it is handed on.
        mLogger.d(filePath + " " + audioPlayStatus);
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onPlayState(filePath, audioPlayStatus);
        }
    }
}
