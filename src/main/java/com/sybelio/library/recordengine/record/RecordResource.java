package com.sybelio.library.recordengine.record;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one recorder of the app. startRecord records an MP3 into the cache folder and reports the
 * time recorded (onProgress, in ms), then the file (onResourcesCompleted, after stopRecord) or the
 * failure (onResourcesError). Only one recording runs at a time.
 */
public class RecordResource {

    private static final RecordResource sInstance = new RecordResource();
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private RecordAsyncTask mTask;
    private IRecordCallBack mCallBack;

    public static RecordResource getInstance() {
        return sInstance;
    }

    public void setIRecordCallBack(IRecordCallBack callBack) {
        mCallBack = callBack;
    }

    public RecordAsyncTask.RecordStatus getRecordStatus() {
        return mTask == null ? RecordAsyncTask.RecordStatus.Null : mTask.getRecordStatus();
    }

    public void startRecord(final GetResourcesObserver observer) {
        final String key = "record_" + System.currentTimeMillis();
        if (getRecordStatus() == RecordAsyncTask.RecordStatus.Start) {
            observer.onResourcesError(key, new StatusMessage(33010, "正在录音中...", null, null));
            return;
        }
        File file = new File(ContextProvider.getApplicationContext().getCacheDir(), key);
        mTask = new RecordAsyncTask(file, mCallBack, new RecordAsyncTask.Listener() {
            @Override
            public void onProgress(int millis) {
                observer.onProgress(millis, key);
            }

            @Override
            public void onCompleted(File f) {
                observer.onResourcesCompleted(key, new CompletedResource(f));
            }

            @Override
            public void onError(StatusMessage message) {
                observer.onResourcesError(key, message);
            }
        });
        mTask.executeOnExecutor(sExecutor);
    }

    public void stopRecord() {
        if (mTask != null) {
            mTask.stopRecord();
        }
    }

    /** Stops any recording and forgets it and the callback; the next start begins afresh. */
    public void reset() {
        if (mTask != null) {
            mTask.release();
        }
        mTask = null;
        mCallBack = null;
    }
}
