/*
 * Builds the widget that displays shared video textures, choosing its class from the render type.
 * TEXTURE yields a TextureDisplayView; any other value, null included, yields a
 * SurfaceDisplayView. Both get the same context, shared texture state, token and lastsurface flag.
 */
package com.sybelio.library.liveroom.player.texture.support;

import android.content.Context;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.texture.EGLRenderType;
import com.sybelio.library.liveroom.player.texture.widget.SurfaceDisplayView;
import com.sybelio.library.liveroom.player.texture.widget.TextureDisplayView;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

public class TextureSurfaceViewFactory {

    public static TextureSurfaceView loadTextureViewHolder(Context ctx,
                                                           EGLRenderType renderType,
                                                           TextureShareContext textureShareContext,
                                                           String token, boolean lastsurface) {
        TextureSurfaceView surfaceView = null;
        //视频窗口渲染模式
        if (EGLRenderType.TEXTURE.equals(renderType)) {//纹理渲染
            if (TextureLog.isEnableLog()) {
                TextureLog.d(token, "创建 TEXTURE 类型View");
            }
            surfaceView = new TextureDisplayView(ctx, textureShareContext, token, lastsurface);
        } else { //表面渲染
            if (TextureLog.isEnableLog()) {
                TextureLog.d(token, "创建 SURFACE 类型View");
            }
            surfaceView = new SurfaceDisplayView(ctx, textureShareContext, token, lastsurface);
        }

        // Each branch assigns a new view, so the result is never null.
        return surfaceView;
    }
}
