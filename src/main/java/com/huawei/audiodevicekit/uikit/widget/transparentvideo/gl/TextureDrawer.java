/*
 * Draws a texture over the whole viewport as a four-vertex triangle strip, using a shader program
 * chosen by DrawerType. setup must run first on the GL thread: it fills a direct native-order
 * vertex buffer, picks the texture target and program, and looks up the attribute locations. draw
 * then binds the program, the texture and the two interleaved attributes on every call, and issues
 * the draw. The matrix variants load identity matrices once in setup, so they draw the same as the
 * simple ones unless those uniforms are changed later.
 */
package com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * use OpenGL ES to draw textures
 */
public class TextureDrawer {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String VERTEX_SIMPLE_SHADER = "attribute vec4 aPosition;  "
        + LINE_SEPARATOR
        + "attribute vec2 aTextureCoord;  "
        + LINE_SEPARATOR
        + "varying vec2 vTextureCoord;  "
        + LINE_SEPARATOR
        + "void main() {  "
        + LINE_SEPARATOR
        + "  gl_Position = aPosition;  "
        + LINE_SEPARATOR
        + "  vTextureCoord = aTextureCoord;  "
        + LINE_SEPARATOR
        + "}  "
        + LINE_SEPARATOR;
    /**
     * aTextureCoord is a vec4 here, but draw supplies only two components; GL fills z and w with 0
     * and 1, so uSTMatrix can apply a full 4x4 texture transform.
     */
    private static final String VERTEX_MATRIX_SHADER = "uniform mat4 uMVPMatrix;  "
        + LINE_SEPARATOR
        + "uniform mat4 uSTMatrix;  "
        + LINE_SEPARATOR
        + "attribute vec4 aPosition;  "
        + LINE_SEPARATOR
        + "attribute vec4 aTextureCoord;  "
        + LINE_SEPARATOR
        + "varying vec2 vTextureCoord;  "
        + LINE_SEPARATOR
        + "void main() {  "
        + LINE_SEPARATOR
        + "  gl_Position = uMVPMatrix * aPosition;  "
        + LINE_SEPARATOR
        + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;  "
        + LINE_SEPARATOR
        + "}  "
        + LINE_SEPARATOR;
    private static final String FRAGMENT_2D_SHADER = "precision mediump float;  "
        + LINE_SEPARATOR
        + "varying vec2 vTextureCoord;  "
        + LINE_SEPARATOR
        + "uniform sampler2D sTexture;  "
        + LINE_SEPARATOR
        + "void main() {  "
        + LINE_SEPARATOR
        + "  gl_FragColor = texture2D(sTexture, vTextureCoord);   "
        + LINE_SEPARATOR
        + "}  "
        + LINE_SEPARATOR;
    /**
     * The extension directive and samplerExternalOES are required to sample a
     * GL_TEXTURE_EXTERNAL_OES texture, such as one fed by a SurfaceTexture.
     */
    private static final String FRAGMENT_OES_SHADER = "#extension GL_OES_EGL_image_external : require  "
        + LINE_SEPARATOR
        + "precision mediump float;  "
        + LINE_SEPARATOR
        + "varying vec2 vTextureCoord;  "
        + LINE_SEPARATOR
        + "uniform samplerExternalOES sTexture;  "
        + LINE_SEPARATOR
        + "void main() {  "
        + LINE_SEPARATOR
        + "  gl_FragColor = texture2D(sTexture, vTextureCoord);   "
        + LINE_SEPARATOR
        + "}  "
        + LINE_SEPARATOR;

    /**
     * Reads a frame packed side by side: colour comes from the left half and alpha from the red
     * channel of the right half. For example, vTextureCoord.s = 0.4 samples colour at s = 0.2 and
     * alpha at s = 0.7. The output colour is not premultiplied, which suits a source-alpha blend.
     */
    private static final String FRAGMENT_OES_TRANS_SHADER = "#extension GL_OES_EGL_image_external : require  "
        + LINE_SEPARATOR
        + "precision highp float;  "
        + LINE_SEPARATOR
        + "varying vec2 vTextureCoord;  "
        + LINE_SEPARATOR
        + "uniform samplerExternalOES sTexture;  "
        + LINE_SEPARATOR
        + "void main() {  "
        + LINE_SEPARATOR
        + "  vec4 tc1 = texture2D(sTexture, vec2(vTextureCoord.s/2.0, vTextureCoord.t));  "
        + LINE_SEPARATOR
        + "  vec4 tc2 = texture2D(sTexture, vec2(vTextureCoord.s/2.0 + 0.5, vTextureCoord.t));  "
        + LINE_SEPARATOR
        + "  gl_FragColor = vec4(tc1.rgb, tc2.r);  "
        + LINE_SEPARATOR
        + "}  "
        + LINE_SEPARATOR;
    /**
     * Five floats per vertex: x, y, z, then s, t. In the order top-left, bottom-left, top-right,
     * bottom-right, the vertices cover clip space, and t runs from 0 at the top edge to 1 at the
     * bottom, the reverse of y.
     */
    private final float[] VERTEX_DATA = new float[] {
        -1, +1, 0, 0, 0,
        -1, -1, 0, 0, 1,
        +1, +1, 0, 1, 0,
        +1, -1, 0, 1, 1
    };

    private FloatBuffer vertexBuffer;
    private int program;
    private int positionHandle;
    private int textureCoordHandle;
    /**
     * Either GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES, chosen in setup. draw binds the texture id
     * to this target, so it must match how that texture was created.
     */
    private int textureTarget;

    /**
     * Each constant handled in setup pairs a vertex shader (SIMPLE or MATRIX) with a fragment
     * shader (2D, OES, or OES side-by-side alpha).
     */
    public enum DrawerType {
        TEXTURE_2_D_SIMPLE,
        TEXTURE_OES_SIMPLE,
        TEXTURE_2_D_MATRIX,
        TEXTURE_OES_MATRIX,
        TEXTURE_OES_SIMPLE_TRANS,
        TEXTURE_EXT_BW,
        TEXTURE_EXT_FILT
    }


    public void draw(int textureId) {
        GLES20.glUseProgram(program);
        GlUtil.checkGlError("glUseProgram");

        // Unit 0 is the one the sTexture sampler reads, because the sampler uniform is never set
        // and defaults to 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);

        // Both attributes read the same buffer with a 20-byte stride (5 floats × 4 bytes).
        // Position 0 starts at x and position 3 starts at s, so vertex n's texture coordinate
        // begins at float 5n+3.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
        GlUtil.checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);
        GlUtil.checkGlError("glEnableVertexAttribArray maPositionHandle");

        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * 4,
            vertexBuffer);
        GlUtil.checkGlError("glVertexAttribPointer maTextureHandle");
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        GlUtil.checkGlError("glEnableVertexAttribArray maTextureHandle");

        // Four vertices as a strip make two triangles, vertices 0-1-2 and 1-2-3, which together
        // cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtil.checkGlError("glDrawArrays");
    }

    /**
     * Must run on a thread with a current GL context, and before draw.
     */
    public void setup(DrawerType type) {
        // Direct, native-order memory is needed because glVertexAttribPointer reads the buffer
        // from native code; 20 floats × 4 bytes gives 80 bytes.
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_DATA.length * 4).order(ByteOrder
            .nativeOrder()).asFloatBuffer();
        // The position is reset to 0 after put, so reads start at the first vertex.
        vertexBuffer.put(VERTEX_DATA).position(0);

        switch (type) {
            case TEXTURE_2_D_SIMPLE:
                textureTarget = GLES20.GL_TEXTURE_2D;
                program = GlUtil.createProgram(VERTEX_SIMPLE_SHADER, FRAGMENT_2D_SHADER);
                break;
            case TEXTURE_OES_SIMPLE:
                textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
                program = GlUtil.createProgram(VERTEX_SIMPLE_SHADER, FRAGMENT_OES_SHADER);
                break;
            case TEXTURE_2_D_MATRIX:
                textureTarget = GLES20.GL_TEXTURE_2D;
                program = GlUtil.createProgram(VERTEX_MATRIX_SHADER, FRAGMENT_2D_SHADER);
                break;
            case TEXTURE_OES_MATRIX:
                textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
                program = GlUtil.createProgram(VERTEX_MATRIX_SHADER, FRAGMENT_OES_SHADER);
                break;
            case TEXTURE_OES_SIMPLE_TRANS:
                textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
                program = GlUtil.createProgram(VERTEX_SIMPLE_SHADER, FRAGMENT_OES_TRANS_SHADER);
                break;
            default:
                break;
        }

        // Both vertex shaders declare aPosition and aTextureCoord, so the same lookups serve every
        // program built here.
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        GlUtil.checkGlError("glGetAttribLocation aPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GlUtil.checkGlError("glGetAttribLocation aTextureCoord");

        // A uniform can only be set on the program in use, hence glUseProgram first. Identity in
        // both matrices leaves positions and texture coordinates untransformed.
        if (type == DrawerType.TEXTURE_2_D_MATRIX || type == DrawerType.TEXTURE_OES_MATRIX) {
            float[] identity = new float[16];
            Matrix.setIdentityM(identity, 0);
            GLES20.glUseProgram(program);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, identity, 0);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, identity, 0);
            GlUtil.checkGlError("glUniformMatrix4fv");
        }
    }
}
