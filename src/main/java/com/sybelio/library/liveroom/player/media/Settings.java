package com.sybelio.library.liveroom.player.media;

/**
 * How a player view plays: the engine's decoding options (hardware codec, auto rotate, resolution
 * change, OpenSL ES, pixel format), the media type and which render view it uses (texture,
 * surface or none).
 */
public class Settings {

    private boolean usingMediaCodec;
    private boolean customMediaCodecConfig;
    private boolean usingMediaCodecAutoRotate;
    private boolean mediaCodecHandleResolutionChange;
    private boolean usingOpenSLES;
    private String pixelFormat = "";
    private int mediaType;
    private boolean enableNoView;
    private boolean enableSurfaceView;
    private boolean enableTextureView = true;

    /** Hardware decoding, drawn on a texture view. */
    public static Settings defaultSettings() {
        Settings settings = new Settings();
        settings.usingMediaCodec = true;
        settings.usingMediaCodecAutoRotate = true;
        settings.mediaCodecHandleResolutionChange = true;
        settings.enableTextureView = true;
        return settings;
    }

    /** Nothing drawn (line tests and debugging). */
    public static Settings noneViewSettings() {
        Settings settings = new Settings();
        settings.enableNoView = true;
        settings.enableSurfaceView = false;
        settings.enableTextureView = false;
        return settings;
    }

    public boolean getUsingMediaCodec() { return usingMediaCodec; }
    public void setUsingMediaCodec(boolean v) { usingMediaCodec = v; }
    public boolean isCustomMediaCodecConfig() { return customMediaCodecConfig; }
    public void setCustomMediaCodecConfig(boolean v) { customMediaCodecConfig = v; }
    public boolean getUsingMediaCodecAutoRotate() { return usingMediaCodecAutoRotate; }
    public void setUsingMediaCodecAutoRotate(boolean v) { usingMediaCodecAutoRotate = v; }
    public boolean getMediaCodecHandleResolutionChange() { return mediaCodecHandleResolutionChange; }
    public void setMediaCodecHandleResolutionChange(boolean v) { mediaCodecHandleResolutionChange = v; }
    public boolean getUsingOpenSLES() { return usingOpenSLES; }
    public void setUsingOpenSLES(boolean v) { usingOpenSLES = v; }
    public String getPixelFormat() { return pixelFormat; }
    public void setPixelFormat(String v) { pixelFormat = v; }
    public int getMediaType() { return mediaType; }
    public void setMediaType(int v) { mediaType = v; }
    public boolean getEnableNoView() { return enableNoView; }
    public void setEnableNoView(boolean v) { enableNoView = v; }
    public boolean getEnableSurfaceView() { return enableSurfaceView; }
    public void setEnableSurfaceView(boolean v) { enableSurfaceView = v; }
    public boolean getEnableTextureView() { return enableTextureView; }
    public void setEnableTextureView(boolean v) { enableTextureView = v; }
}
