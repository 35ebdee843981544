package com.sybelio.library.engine;

import com.sybelio.library.engine.log.HttpLogInfo;
import com.sybelio.library.engine.log.TcpLogInfo;

import org.json.JSONObject;

/**
 * 新版语音录音库接口
 * 
 */
public interface IAudioRecordEngine {

	/**
	 * 设置识别参数，包括识别引擎、采样率、等等
	 * 
	 * @param key
	 * @param value
	 */
	void setParameter(String key, String value);

	/**
	 * 开始录音
	 * 
	 * @param params
	 *            录音参数，比如传入的句子，引擎类型（中文、英文）
	 * @param listener
	 *            回调函数，返回录音结果、音量大小、以及各种各样的回调
	 */
	void startListening(String params, IRecordResultListener listener);

	/**
	 * 录音结束，包括取消和正常结束，都调用该函数
	 */
	void stopListening();

	/** 设置VAD开启关闭参数 **/
	void setVadEnable(boolean vadEnable, boolean autoStop,
			IVadListener vadListener);

	/**
	 * 设置取录音前点多长时间的声音进行评测
	 * 
	 * @param timeMs
	 */
	void setVadBeforeMs(int timeMs);

	/**
	 * 设置录音停止后点多长时间进行评测
	 * 
	 * @param timeMs
	 */
	void setVadAfterMs(int timeMs);

	/**
	 * 返回是否在评测过程中
	 **/
	boolean isEvisEvaluating();

	/**
	 * 返回本地存储的错误码Json
	 */
	JSONObject getLocalErrorCode();

	/**
	 * 设置实时结果返回时的回调
	 */
	public void setRealTimeResultLisenter(
			IRealTimeResultLisenter realTimeResultLisenter);

	/**
	 * 返回HTTP请求过程中cmdcode和http code用于统计上传
	 * 
	 * @return 上次语音评测结束后的HTTP日志信息
	 */
	public HttpLogInfo getHttpLogInfo();

	/**
	 * 返回TCP请求过程中状态id和连接结果code
	 * 
	 * @return 上次语音评测结束后的TCP日志信息
	 */
	public TcpLogInfo getTcpLogInfo();

	/**
	 * Tears down the engine as a whole, as opposed to stopListening, which ends one recording.
	 */
	void destroy();

	/**
	 * Abandons the current recording. IRecordResultListener.onCancel is the callback that matches
	 * this case.
	 */
	void cancel();

}
