package com.sybelio.library.engine.record;

/**
 * 两种录音PCM和OPUS数据回调
 * 
 */
public interface IYQRecordCallBack {
	/**
	 * OPUS格式数据回调
	 * @param buffer
	 * @param offset
	 * @param length
	 */
	public void onOpusData(byte[] buffer, int offset, int length);

	/**
	 * PCM格式数据回调
	 * @param buffer
	 * @param offset
	 * @param length
	 */
	public void onPcmData(byte[] buffer, int offset, int length);

	/**
	 * A VAD stop notification, separate from onRecordEnd.
	 */
	public void onVadStop();

	public void onRecordBegin();

	public void onRecordEnd();
}
