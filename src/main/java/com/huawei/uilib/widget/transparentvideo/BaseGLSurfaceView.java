package com.huawei.uilib.widget.transparentvideo;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView that reports the life of its GL surface to a VideoSurfaceListener
 */
public class BaseGLSurfaceView extends GLSurfaceView {
    private VideoSurfaceListener surfaceListener;

    /**
     * 创建BaseGLSurfaceView
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public BaseGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置surface的监听
     *
     * @param listener surface的监听
     */
    public void setBaseGLSurfaceViewListener(VideoSurfaceListener listener) {
        this.surfaceListener = listener;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceDestroyed();
        }
        super.surfaceDestroyed(holder);
    }

    /**
     * Renderer whose onSurfaceCreated/onSurfaceChanged tell the listener, on the GL thread
     */
    public abstract class BaseRenderer implements GLSurfaceView.Renderer {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            if (surfaceListener != null) {
                surfaceListener.onSurfaceCreated();
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            if (surfaceListener != null) {
                surfaceListener.onSurfaceChanged();
            }
        }
    }
}
