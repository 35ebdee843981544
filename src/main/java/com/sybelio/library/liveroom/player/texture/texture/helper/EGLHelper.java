package com.sybelio.library.liveroom.player.texture.texture.helper;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.sybelio.library.liveroom.player.texture.gles.OpenGlUtils;
import com.sybelio.library.liveroom.player.texture.support.TextureType;
import com.sybelio.library.liveroom.player.texture.texture.VBOHelper;

import java.nio.ByteBuffer;

/**
 * Draws the shared texture of one texture type on the full-screen quad: the external OES texture
 * a SurfaceTexture fills, or frames uploaded from Java buffers (three luminance planes for YUV,
 * one RGBA/RGB plane otherwise).
 */
public abstract class EGLHelper {

    /** What one draw uses: the texture ids, the planes to upload (null when none) and the frame size. */
    public static class RenderFrame {
        public int[] textureIds;
        public ByteBuffer[] buffers;
        public int width;
        public int height;
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    protected int mProgram;
    protected int mPositionHandle;
    protected int mTextureCoordHandle;
    protected VBOHelper mVboHelper;

    public static EGLHelper create(TextureType type) {
        if (TextureType.YUV.equals(type)) {
            return new YuvHelper();
        }
        if (TextureType.OES.equals(type)) {
            return new OesHelper();
        }
        return new RgbHelper(TextureType.RGB.equals(type) ? GLES20.GL_RGB : GLES20.GL_RGBA);
    }

    protected abstract String fragmentShader();

    protected abstract void bindTextures(RenderFrame frame);

    /** Builds the program and the quad; needs a current context. */
    public boolean init() {
        mProgram = OpenGlUtils.loadProgram(VERTEX_SHADER, fragmentShader());
        if (mProgram == 0) {
            return false;
        }
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTextureCoordHandle = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mVboHelper = new VBOHelper();
        mVboHelper.createVBO();
        return !OpenGlUtils.checkError("init");
    }

    public boolean onDrawPrepare(RenderFrame frame) {
        return frame != null && frame.textureIds != null && frame.textureIds.length > 0 && frame.textureIds[0] != -1;
    }

    public boolean onDraw(RenderFrame frame) {
        if (mProgram == 0 || !onDrawPrepare(frame)) {
            return false;
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(mProgram);
        bindTextures(frame);
        if (!mVboHelper.useVboDraw(mPositionHandle, mTextureCoordHandle)) {
            return false;
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVboHelper.getVertexCount());
        return !OpenGlUtils.checkError("onDraw");
    }

    /** New texture coordinates (crop or rotation of the picture). */
    public void textureChange(float[] textureArr) {
        if (mVboHelper != null && textureArr != null) {
            mVboHelper.textureChange(textureArr);
        }
    }

    public void destroy() {
        if (mVboHelper != null) {
            mVboHelper.releaseVbo();
            mVboHelper = null;
        }
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
    }

    static void upload(int textureId, int unit, int format, int width, int height, ByteBuffer data) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (data != null) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, data);
        }
    }

    private static final class OesHelper extends EGLHelper {
        @Override
        protected String fragmentShader() {
            return "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
        }

        @Override
        protected void bindTextures(RenderFrame frame) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, frame.textureIds[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "sTexture"), 0);
        }
    }

    private static final class YuvHelper extends EGLHelper {
        @Override
        protected String fragmentShader() {
            return "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D yTexture;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "uniform sampler2D vTexture;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(yTexture, vTextureCoord).r;\n"
                    + "  float u = texture2D(uTexture, vTextureCoord).r - 0.5;\n"
                    + "  float v = texture2D(vTexture, vTextureCoord).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                    + "}\n";
        }

        @Override
        public boolean onDrawPrepare(RenderFrame frame) {
            return super.onDrawPrepare(frame) && frame.textureIds.length >= 3;
        }

        @Override
        protected void bindTextures(RenderFrame frame) {
            String[] names = {"yTexture", "uTexture", "vTexture"};
            for (int i = 0; i < 3; i++) {
                int w = i == 0 ? frame.width : frame.width / 2;
                int h = i == 0 ? frame.height : frame.height / 2;
                ByteBuffer plane = frame.buffers == null ? null : frame.buffers[i];
                upload(frame.textureIds[i], i, GLES20.GL_LUMINANCE, w, h, plane);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, names[i]), i);
            }
        }
    }

    private static final class RgbHelper extends EGLHelper {
        private final int mFormat;

        RgbHelper(int format) {
            mFormat = format;
        }

        @Override
        protected String fragmentShader() {
            return "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
        }

        @Override
        protected void bindTextures(RenderFrame frame) {
            ByteBuffer plane = frame.buffers == null ? null : frame.buffers[0];
            upload(frame.textureIds[0], 0, mFormat, frame.width, frame.height, plane);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "sTexture"), 0);
        }
    }
}
