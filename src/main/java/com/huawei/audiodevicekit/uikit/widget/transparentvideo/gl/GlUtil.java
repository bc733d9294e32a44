/*
 * Static helpers that compile shaders, link them into a program, create an external-OES texture
 * and log GL errors. createProgram builds on loadShader and uses 0 as its failure value
 * throughout, deleting a shader or program it already made when a later step fails. Every error is
 * written both to LogUtils and to CompressLogger, each with its own numeric code. All calls need a
 * GLES context current on the calling thread.
 */
package com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl;

import android.opengl.GLES10;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class GlUtil {
    /**
     * glGetError returns one pending error flag per call, so this logs at most one code, in hex
     * after op; for example, error 1282 with op "glDrawArrays" logs "glDrawArrays: glError 0x502".
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String message = op + ": glError 0x" + Integer.toHexString(error);
            Object[] args = new Object[0];
            LogUtils.logError("glutil", message, args);
            CompressLogger.instance().log(5, 7372, "glutil", message, args);
        }
    }

    /**
     * Returns a linked program handle, or 0. A failing vertex shader returns at once, and a
     * failing fragment shader first deletes the vertex shader so that handle is not left behind.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }

        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        if (program == 0) {
            Object[] args = new Object[0];
            LogUtils.logError("glutil", "Could not create program", args);
            CompressLogger.instance().log(5, 7367, "glutil", "Could not create program", args);
        }
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, pixelShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        // Deleting shaders after linking only flags them; they stay alive while attached, so the
        // linked program keeps working and they are freed with it.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(pixelShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // The info log is read before the program is deleted, because the log is no longer
        // reachable once the handle is gone.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Object[] args = new Object[0];
            LogUtils.logError("glutil", "Could not link program: ", args);
            CompressLogger.instance().log(5, 7368, "glutil", "Could not link program: ", args);
            String infoLog = GLES20.glGetProgramInfoLog(program);
            Object[] infoArgs = new Object[0];
            LogUtils.logError("glutil", infoLog, infoArgs);
            CompressLogger.instance().log(5, 7369, "glutil", infoLog, infoArgs);
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        return program;
    }

    /**
     * Generates one texture name and sets it up on the external OES target that SurfaceTexture
     * frames need. External textures allow only clamp-to-edge wrapping, and the target is unbound
     * at the end so later binds start clean.
     */
    public static int createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);

        int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        int texId = textures[0];
        GLES20.glBindTexture(target, texId);
        GLES20.glTexParameterf(target, GLES10.GL_TEXTURE_MIN_FILTER, GLES10.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES10.GL_TEXTURE_MAG_FILTER, GLES10.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES10.GL_TEXTURE_WRAP_S, GLES10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES10.GL_TEXTURE_WRAP_T, GLES10.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);

        return texId;
    }

    /**
     * Compiles source as the given shader type and returns its handle. A compile status of 0
     * (GL_FALSE) logs the type and the compiler's info log, deletes the shader and returns 0.
     */
    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            // The shader type is logged as its decimal int value.
            Object[] typeArgs = {String.valueOf(shaderType)};
            LogUtils.logError("glutil", "Could not compile shader %s:", typeArgs);
            CompressLogger.instance().log(5, 7370, "glutil", "Could not compile shader %s:", typeArgs);
            Object[] infoArgs = {String.valueOf(GLES20.glGetShaderInfoLog(shader))};
            LogUtils.logError("glutil", " %s", infoArgs);
            CompressLogger.instance().log(5, 7371, "glutil", " %s", infoArgs);
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }
}
