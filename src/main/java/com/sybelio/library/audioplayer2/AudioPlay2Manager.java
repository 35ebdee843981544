/*
 * Plays audio by caller-chosen id through one shared instance. init2 binds an id to a url and a
 * fresh AudioPlayerItem, replacing any earlier one, and the other *2 calls act on that item.
 * Depending on the item's status and the online flag, play2 resumes, restarts, streams the url
 * directly or first downloads it through CacheResource. Items report to the manager, which hands
 * each event on to its registered listeners. stop2 drops an item, and a download that ends after
 * its item was replaced or dropped is ignored.
 */
package com.sybelio.library.audioplayer2;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusCode;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the audioplayer2 items by id. init2 names the url of an id; play2 streams it when online,
 * else caches it through CacheResource first (Download, then DownloadComplete or DownloadError*)
 * and plays the cached file. Item events are handed on to the registered listeners.
 */
public class AudioPlay2Manager implements OnAudioPlayListener {

    private static final AudioPlay2Manager sInstance = new AudioPlay2Manager();

    private final Map<String, AudioPlayerItem> mItems = new LinkedHashMap<String, AudioPlayerItem>();
    private final Set<OnAudioPlayListener> mListeners = new HashSet<OnAudioPlayListener>();

    public static AudioPlay2Manager getInstance() {
        return sInstance;
    }

    public void registerListener(OnAudioPlayListener l) {
        if (l != null) mListeners.add(l);
    }

    public void unregisterListener(OnAudioPlayListener l) {
        if (l != null) mListeners.remove(l);
    }

    public void init2(String id, String url, boolean isCycle, float volume) {
        // The old item is stopped and unhooked so its events stop reaching the listeners once the
        // id points elsewhere.
        AudioPlayerItem old = mItems.remove(id);
        if (old != null) {
            old.stop();
            old.unregisterListener(this);
        }
        AudioPlayerItem item = new AudioPlayerItem(id, url, url, isCycle, volume);
        item.registerListener(this);
        mItems.put(id, item);
    }

    public boolean play2(final String id, boolean online) {
        final AudioPlayerItem item = mItems.get(id);
        if (item == null) {
            // Without an item there is no url, so PlayErrorNoInit goes to the listeners directly
            // with a null url.
            onPlayState(id, null, AudioPlayStatus.PlayErrorNoInit, 0);
            return false;
        }
        final String url = item.getPlayUrl();
        if (Utils.isStringEmpty(url)) {
            // An id initialised with an empty url reports PlayErrorNoFile through its item and
            // returns false.
            item.setAudioPlayStatus(id, url, AudioPlayStatus.PlayErrorNoFile, 0);
            return false;
        }
        AudioPlayStatus status = item.getAudioPlayStatus();
        if (status == AudioPlayStatus.Pause || status == AudioPlayStatus.Play) {
            // Pause or Play resumes the existing player and returns whatever the item reports.
            return item.play();
        }
        // A finished item is stopped so that the play below starts it from the beginning.
        if (status == AudioPlayStatus.Complete) {
            item.stop();
        }
        // Online http urls are streamed. A url that does not start with http, such as a local
        // path, is always played directly, whatever the online flag says.
        if (online || !url.startsWith("http")) {
            return item.play(url);
        }
        // Offline http urls are downloaded first. True here only means the download started; the
        // outcome reaches listeners as DownloadComplete or a DownloadError* state.
        item.setAudioPlayStatus(id, url, AudioPlayStatus.Download, 0);
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onProgress(int percent, String u) {
                onBufferProgress(id, url, AudioPlayStatus.Download, percent);
            }

            @Override
            public void onResourcesCompleted(String u, CompletedResource resource) {
                // Comparing with the captured item ignores a download that ends after stop2 or
                // after a new init2 for this id.
                if (mItems.get(id) != item) return;
                item.setAudioPlayStatus(id, url, AudioPlayStatus.DownloadComplete, 0);
                item.play(resource.getCompleteFile().getAbsolutePath());
            }

            @Override
            public void onResourcesError(String u, StatusMessage msg) {
                if (mItems.get(id) != item) return;
                item.setAudioPlayStatus(id, url, downloadError(msg), 0);
            }
        }, url);
        return true;
    }

    public boolean pause2(String id) {
        AudioPlayerItem item = mItems.get(id);
        return item != null && item.pause();
    }

    public boolean resume2(String id) {
        AudioPlayerItem item = mItems.get(id);
        // Unlike play2, this resumes only a paused item; a stopped or finished item returns false.
        return item != null && item.getAudioPlayStatus() == AudioPlayStatus.Pause && item.play();
    }

    public boolean seekTo2(String id, int msec) {
        AudioPlayerItem item = mItems.get(id);
        return item != null && item.seekTo(msec);
    }

    public boolean stop2(String id) {
        // Removing the item also means a pending download's result will be ignored.
        AudioPlayerItem item = mItems.remove(id);
        if (item == null) return false;
        boolean stopped = item.stop();
        item.unregisterListener(this);
        return stopped;
    }

    public void setVolume2(String id, float volume) {
        AudioPlayerItem item = mItems.get(id);
        if (item != null) item.setVolume(volume);
    }

    private static AudioPlayStatus downloadError(StatusMessage msg) {
        // A null msg is matched as code 0; any code not listed gives plain DownloadError.
        switch (msg == null ? 0 : msg.getStatusCode()) {
            case StatusCode.STATUS_CODE_DONWLOAD_SPACE_NOT_ENOUGH:
                return AudioPlayStatus.DownloadErrorSpaceNoEnough;
            case StatusCode.STATUS_CODE_DONWLOAD_FILE_NOT_FOUND:
                return AudioPlayStatus.DownloadErrorFileNoFind;
            case StatusCode.STATUS_CODE_DONWLOAD_IOEXCEPTION:
                return AudioPlayStatus.DownloadErrorInStream;
            case StatusCode.STATUS_CODE_DONWLOAD_URI_IS_INVALID:
                return AudioPlayStatus.DownloadErrorSaveError;
            case StatusCode.STATUS_CODE_DONWLOAD_FILE_LOCK:
                return AudioPlayStatus.DownloadErrorLockFile;
            default:
                return AudioPlayStatus.DownloadError;
        }
    }

    @Override
    public void onPlayProgress(String serialNumber, String url, int currentTime, int totalTime) {
        // The listeners are copied so that one may unregister during delivery.
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onPlayProgress(serialNumber, url, currentTime, totalTime);
        }
    }

    @Override
    public void onPlayState(String serialNumber, String url, AudioPlayStatus audioPlayStatus, int duration) {
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onPlayState(serialNumber, url, audioPlayStatus, duration);
        }
    }

    @Override
    public void onBufferProgress(String serialNumber, String url, AudioPlayStatus audioPlayStatus, int bufferProgress) {
        for (OnAudioPlayListener l : new ArrayList<OnAudioPlayListener>(mListeners)) {
            l.onBufferProgress(serialNumber, url, audioPlayStatus, bufferProgress);
        }
    }
}
