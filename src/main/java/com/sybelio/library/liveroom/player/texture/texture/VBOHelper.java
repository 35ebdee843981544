/*
 * Stores quad vertex positions and texture coordinates in one GL array buffer: positions first,
 * then texture coordinates. The constructor fills client-side float buffers. createVBO uploads
 * them on the first call and again only after textureChange replaces the coordinates. useVboDraw
 * points two attributes into the buffer, and releaseVbo deletes it and ends further use.
 */
package com.sybelio.library.liveroom.player.texture.texture;

import android.opengl.GLES20;

import com.sybelio.library.liveroom.player.texture.gles.OpenGlUtils;
import com.sybelio.library.liveroom.player.texture.gles.TextureUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VBOHelper {


    public VBOHelper() {
        // Direct buffers in native byte order, 4 bytes per float, as GL needs for uploads.
        mVertexBuffer = ByteBuffer.allocateDirect(TextureUtil.VERTEX_DATA.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mVertexBuffer.clear();
        mVertexBuffer.put(TextureUtil.VERTEX_DATA).position(0);

        mTextureBuffer = ByteBuffer.allocateDirect(TextureUtil.TEXTURE_DATA.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mTextureBuffer.clear();
        mTextureBuffer.put(TextureUtil.TEXTURE_DATA).position(0);
    }

    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;

    static final int COORDS_PER_VERTEX = 2;
    /**
     * Each vertex has 2 floats of 4 bytes, so consecutive attributes are 8 bytes apart.
     */
    private final int vertexStride = COORDS_PER_VERTEX * 4;
    /**
     * For example, 8 floats in VERTEX_DATA give 4 vertices.
     */
    private final int vertexCount = TextureUtil.VERTEX_DATA.length / COORDS_PER_VERTEX;
    private int mGLvboId = -1;
    private boolean mVBOChange = true;

    public int getVertexCount() {
        return vertexCount;
    }


    /**
     * Ignored after releaseVbo, when vbos is null. The new buffer holds TEXTURE_DATA.length
     * floats, so a longer array makes put throw BufferOverflowException. The upload waits for the
     * next createVBO.
     */
    public void textureChange(float[] textureArr) {
        if (null == textureArr) {
            return;
        }

        if (null == vbos) {
            return;
        }

        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(TextureUtil.TEXTURE_DATA.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.clear();
        textureBuffer.put(textureArr).position(0);

        mTextureBuffer = textureBuffer;
        mVBOChange = true;
    }

    /**
     * Null marks a released helper, and createVBO and textureChange then return early.
     */
    private int[] vbos = new int[1];

    /**
     * Needs a current GL context. It generates the buffer id on the first call and otherwise
     * uploads only when the data is marked changed.
     */
    public void createVBO() {
        if (null == vbos) {
            return;
        }
        if (mGLvboId != -1 && !mVBOChange) {
            return;
        }

        if (mGLvboId == -1) {
            GLES20.glGenBuffers(vbos.length, vbos, 0);
            mGLvboId = vbos[0];
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mGLvboId);
        // Allocates room for both arrays, then writes the texture coordinates at a byte offset of
        // VERTEX_DATA.length*4, directly after the positions.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, TextureUtil.VERTEX_DATA.length * 4 +
                TextureUtil.TEXTURE_DATA.length * 4, null, GLES20.GL_STATIC_DRAW);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, TextureUtil.VERTEX_DATA.length * 4, mVertexBuffer);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, TextureUtil.VERTEX_DATA.length * 4, TextureUtil.TEXTURE_DATA.length * 4, mTextureBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        mVBOChange = false;

    }

    /**
     * Position data starts at byte 0 and texture coordinates at VERTEX_DATA.length*4, matching
     * createVBO's layout. Returns false if GL reports an error.
     */
    public boolean useVboDraw(int mGLPosition, int mGLTextureCoord) {
        // 绑定VBO到ARRAY BUFFER
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mGLvboId);
        // 设置顶点数据
        GLES20.glVertexAttribPointer(mGLPosition, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, 0);


        GLES20.glVertexAttribPointer(mGLTextureCoord, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, TextureUtil.VERTEX_DATA.length * 4);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        boolean noErr = !OpenGlUtils.checkError("vbo");
        return noErr;
    }

    /**
     * Resets the id and nulls vbos so later createVBO and textureChange calls do nothing.
     */
    public void releaseVbo() {
        GLES20.glDeleteBuffers(vbos.length, vbos, 0);
        mGLvboId = -1;
        mVBOChange = false;
        vbos = null;
        if (null != mVertexBuffer) {
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }

        if (null != mTextureBuffer) {
            mTextureBuffer.clear();
            mTextureBuffer = null;
        }
    }
}
