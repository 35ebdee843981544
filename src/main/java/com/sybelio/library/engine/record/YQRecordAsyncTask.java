/*
 * Abstract Android AsyncTask base for one recording job. It holds the data callback and VAD
 * settings that the caller sets before execution, while subclasses supply the recording work, the
 * current status and stopping.
 */
package com.sybelio.library.engine.record;

import android.os.AsyncTask;

public abstract class YQRecordAsyncTask extends AsyncTask<String, Integer, Void> {

	public enum RecordStatus {
		Null, Start, Stop;
	}

	protected IYQRecordCallBack callBack;

	protected boolean mVadEnable = false;

	protected int mVadBeforeMs = 2 * 1000;

	protected int mVadAfterMs = 2 * 1000;

	protected boolean mVadOnlyStop = false;

	public abstract RecordStatus getRecordStatus();

	/**
	 * Does nothing by default, so sample rate and channel take effect only in subclasses that
	 * override these methods.
	 */
	public void setSampleRate(int sampleRate) {                              
    }

	public void setChannel(int channel) {                              
    }

	public abstract void stopRecord();

	public void release() {
		callBack = null;
	}

	/**
	 * 设置vad状态
	 * 
	 * @param vadOnlyStop
	 */
	public void setmVadOnlyStop(boolean vadOnlyStop) {
		this.mVadOnlyStop = vadOnlyStop;
	}

	public void setVadEnable(boolean vadEnable) {
		this.mVadEnable = vadEnable;
	}

	public void setVadBeforeMs(int vadBeforeMs) {
		this.mVadBeforeMs = vadBeforeMs;
	}

	public void setVadAfterMs(int vadAfterMs) {
		this.mVadAfterMs = vadAfterMs;
	}

	public void setIRecordCallBack(IYQRecordCallBack callBack) {
		this.callBack = callBack;
	}
}
