/*
 * Receives byte-array frames with their size, and video size changes, from a player adapter.
 */
package com.sybelio.library.liveroom.player.texture.adapter;

public interface TexturePlayerAdapterCallback {

	public void onFrameAvailable(byte[] yuv_frame_byte, int w, int h);

	public void onVideoSizeChange(int width, int height);
}
