package com.sybelio.library.liveroom.player;

/**
 * 视频渲染方式 内置渲染 OpenGL ES渲染
 * 
 */

public enum YQTextureRenderType {

	/**
	 * Renaming or reordering constants changes name() and ordinal() results.
	 */
	INNER, GLES;
}
