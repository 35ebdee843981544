/*
 * Callbacks for a recording: begin, volume, audio buffers, results, errors, end, cancel.
 */
package com.sybelio.library.engine;

/**
 * 录音结果回调函数
 * 
 */
public interface IRecordResultListener {

	void onRecordBegin();

	void onVolumeChanged(int volume);

	void onRecordEnd();

	void onError(int errorcode);

	void onResults(String result);

	void onBufferData(byte[] data);
	
	void onCancel();
}
