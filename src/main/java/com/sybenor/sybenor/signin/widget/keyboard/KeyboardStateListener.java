package com.sybenor.sybenor.signin.widget.keyboard;

/**
 * As sent by KeyboardHeightProvider, any height of 100 or less arrives with show set to false.
 */
public interface KeyboardStateListener {
	/**
	 * 告知键盘状态（显示或隐藏）
	 *
	 * @param show   键盘是否显示
	 * @param height 键盘高度
	 */
	void onKeyboardStateChanged(boolean show, int height);
}
