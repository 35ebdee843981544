package com.sybelio.library.engine.record;

/**
 * 类说明: 数据录制源获取结果的回调接口
 * 
 */

public interface IYQRecordObserver {
	/**
	 * 监听录制音频的音量
	 */
	public abstract void onRecordVolume(int db);

	/**
	 * 监听音频录制完成
	 */
	public abstract void onRecordCompleted();

	/**
	 * 监听音频录制失败
	 * 
	 * @param statusCode
	 */
	public abstract void onRecordError(RecordStatusCode statusCode);
}
