/*
 * Process-wide entry point for audio recording. One shared instance keeps the sample rate,
 * channel, VAD settings and data callback, and each startRecord builds a fresh YQRecordToOpusTask
 * from them and runs it on a cached thread pool. The instance acts as the task's observer and
 * relays volume, completion and error to the observer given to startRecord, forgetting that
 * observer once recording completes or fails. Settings must be made before startRecord, because
 * they are copied into the task only at that point.
 */
package com.sybelio.library.engine.record;

import com.sybelio.library.engine.utils.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 录音功能的单例类
 * 
 */
public class YQRecordResource implements IYQRecordObserver {
    // opus录音编码
    public static final String OPUS = "opus";
    // mp3录音编码
    public static final String MP3 = "mp3";
    // pcm录音编码
    public static final String PCM = "pcm";

    private static YQRecordResource sInstatnce;
    /**
     * The cached pool reuses idle worker threads and creates new ones when needed; every thread it
     * creates is named recordThread.
     */
    private static ExecutorService sExecutorService = Executors
            .newCachedThreadPool(new ThreadFactory() {

                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "recordThread");
                }
            });

    private int mSampleRate = 0;
    private int mChannel = 0;
    private boolean mVadEnable = false;
    private int vadBeforeMs = 2 * 1000;
    private int vadAfterMs = 2 * 1000;
    private boolean vadOnlyStop = false;
    // 监听录制源的回调
    private IYQRecordObserver mGetResourcesObserver;
    private YQRecordAsyncTask mRecordTask;
    private IYQRecordCallBack mCallBack;

    private String mType = MP3;

    private YQRecordResource(String type) {
        this.mType = type;
    }

    @Override
    public void onRecordVolume(int db) {
        if (mGetResourcesObserver != null) {
            mGetResourcesObserver.onRecordVolume(db);
        }
    }

    @Override
    public void onRecordCompleted() {
        if (mGetResourcesObserver != null) {
            mGetResourcesObserver.onRecordCompleted();
            // Cleared after the final notification, which also lets the same observer start a new
            // recording, since startRecord ignores the observer that is already stored.
            mGetResourcesObserver = null;
        }
    }

    @Override
    public void onRecordError(RecordStatusCode statusCode) {
        if (mGetResourcesObserver != null) {
            mGetResourcesObserver.onRecordError(statusCode);
            mGetResourcesObserver = null;
        }
    }

    public void setIRecordCallBack(IYQRecordCallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setVadOnlyStop(boolean vadOnlyStop) {
        this.vadOnlyStop = vadOnlyStop;
    }

    /*
     * 默认获取单例 编码格式为opus
     */
    public static YQRecordResource getInstance() {
        if (sInstatnce == null) {
            sInstatnce = new YQRecordResource(OPUS);
        }
        return sInstatnce;
    }

    /*
     * 根据指定的编码方式获取单例
     */
    public static YQRecordResource getInstance(String type) {
        // Asking for a different encoding type replaces the shared instance with a new one, so
        // settings and callbacks made on the old instance are not carried over.
        if (sInstatnce == null || !Utils.isStringEquals(sInstatnce.getType(), type)) {
            sInstatnce = new YQRecordResource(type);
        }
        return sInstatnce;
    }

    /*
     * 开启录音
     */
    public void startRecord(IYQRecordObserver getResourcesObserver) {
        // A null observer, or the one already stored for an unfinished recording, makes the call
        // do nothing.
        if (getResourcesObserver == null || getResourcesObserver == mGetResourcesObserver) {
            return;
        }
        
        if (getRecordStatus() == YQRecordAsyncTask.RecordStatus.Start){
            // A second start while the task reports Start is refused with code 33010 to the new
            // observer, and the running task is left alone.
            getResourcesObserver.onRecordError(new RecordStatusCode("正在录音中...", 33010));
            return;
        }
        // Stored after the busy check so a running recording keeps reporting to its own observer.
        mGetResourcesObserver = getResourcesObserver;

        mRecordTask = new YQRecordToOpusTask(this);
        // Zero or negative values keep the task's own defaults; for example, with mSampleRate at
        // its initial 0 the task's rate is never set.
        if (mSampleRate > 0) {
            mRecordTask.setSampleRate(mSampleRate);
        }
        if (mChannel > 0) {
            mRecordTask.setChannel(mChannel);
        }
        mRecordTask.setVadEnable(mVadEnable);
        mRecordTask.setVadBeforeMs(vadBeforeMs);
        mRecordTask.setVadAfterMs(vadAfterMs);
        mRecordTask.setIRecordCallBack(mCallBack);
        mRecordTask.setmVadOnlyStop(vadOnlyStop);
        
        mRecordTask.executeOnExecutor(sExecutorService);
    }

    public YQRecordAsyncTask.RecordStatus getRecordStatus() {
        if (mRecordTask != null) {
            return mRecordTask.getRecordStatus();
        } else {
            return YQRecordAsyncTask.RecordStatus.Null;
        }

    }

    /*
     * 设置编码采样率，若不设置会有默认值
     */
    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    /*
     * 设置通道
     */
    public void setChannel(int channel) {
        mChannel = channel;
    }

    public void reset() {
        // Stops any running task before releasing it, then drops the task, observer and data
        // callback, while the VAD, rate and channel settings are kept for the next startRecord.
        stopRecord();
        if (mRecordTask != null) {
            mRecordTask.release();
        }
        mCallBack = null;
        mRecordTask = null;
        mGetResourcesObserver = null;
    }

    /*
     * 停止录音
     */
    public void stopRecord() {
        if (mRecordTask != null) {
            mRecordTask.stopRecord();
        }
    }

    public void setVadEnable(boolean vadEnable) {
        mVadEnable = vadEnable;
    }

    public void setVadBeforeMs(int vadBeforeMs) {
        this.vadBeforeMs = vadBeforeMs;
    }

    public void setVadAfterMs(int vadAfterMs) {
        this.vadAfterMs = vadAfterMs;
    }

    public int getChannel() {
        return mChannel;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public String getType() {
        return mType;
    }

}
