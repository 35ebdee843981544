/*
 * Callbacks for the audio mixing stage: success, failure with a message, and progress updates.
 */
package com.sybelio.mix.library.video;

public interface ComposeAudioMixInterface {

	/**
	 * 合成成功
	 */
	void composeSuccess();

	/**
	 * 合成失败
	 */
	void composeFail(String failerror);

	/**
	 * 更改合成进度
	 * 
	 * @param progress
	 */
	void updateComposeProgress(int progress);

}
