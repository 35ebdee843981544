/*
 * Single-method callback that hands a TextureSurfaceView to the listener.
 */
package com.sybelio.library.liveroom.player.texture.support;

import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

public interface OnFirstFrameListener {

    void onFirstFrame(TextureSurfaceView texture);
}
