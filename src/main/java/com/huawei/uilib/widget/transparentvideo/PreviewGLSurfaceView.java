/*
 * Plays a video into an OpenGL texture and draws it with alpha blending onto a translucent
 * GLSurfaceView that redraws only on demand. On the GL thread the renderer creates two OES
 * textures, each wrapped in a SurfaceTexture. When the listener registered with the base view
 * reports surface creation, the video SurfaceTexture is wrapped in a Surface and playback is
 * posted to the main thread through the shared MediaPlayerUtils instance. Each decoded frame sets
 * a flag under the shared lock and requests a render; onDrawFrame consumes the flag, latches the
 * textures and draws the video texture.
 */
package com.huawei.uilib.widget.transparentvideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import app.audio.util.MediaPlayerUtils;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;
import com.huawei.uilib.widget.MediaPlayerController;
import com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl.GlUtil;
import com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl.TextureDrawer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 实现透明视频按照动效绘制的View
 */
public class PreviewGLSurfaceView extends BaseGLSurfaceView implements MediaPlayerController, SurfaceHolder.Callback {
    /**
     * Lets playback start from the main looper whatever thread reports surface creation.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoSurfaceListener listener = new VideoSurfaceListener() {
        @Override
        @RequiresApi(api = 24)
        public void onSurfaceCreated() {
            // The old Surface is released before the video texture is wrapped again, so repeated
            // surface creation doesn't keep stale Surfaces alive.
            if (surface != null) {
                surface.release();
            }
            // Relies on the renderer's onSurfaceCreated having already created
            // videoSurfaceTexture.
            surface = new Surface(getSurfaceTextureForVideo());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Reads videoPath and completionListener when the runnable runs, so it uses
                    // the values most recently stored by play().
                    MediaPlayerUtils.getInstance().playVideo(videoPath, surface, completionListener);
                }
            });
        }

        @Override
        public void onSurfaceChanged() {
        }

        @Override
        public void onSurfaceDestroyed() {
            // Playback is stopped before the player is released; an IllegalArgumentException from
            // either call is only logged.
            try {
                MediaPlayerUtils.getInstance().stopPlayback();
                MediaPlayerUtils.getInstance().release();
            } catch (IllegalArgumentException e) {
                LogUtils.logDebug("PreviewGL", "surfaceDestroyed fail!");
            }
        }
    };

    private PreviewRenderer renderer;
    /**
     * Wraps the video texture and is handed to the player; play() passes it as is, so it is null
     * until surface creation has run.
     */
    private Surface surface;
    private String videoPath;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Guards frameAvailable, frameAvailableCallback and firstFramePending, which the frame
     * listener and the GL thread both touch.
     */
    private final Object lock = new Object();
    private OnFrameAvailableCallback frameAvailableCallback;
    /**
     * Stays true until the callback has fired; if no callback is set at the first frame, the first
     * frame after one is set triggers it.
     */
    private boolean firstFramePending = true;

    /**
     * 供透明视频的view调用 将此接口回传给透明视频的view
     */
    public interface OnFrameAvailableCallback {
        /**
         * 首帧可用时回调
         */
        void onFrameReady();
    }

    /**
     * 创建PreviewGLSurfaceView
     *
     * @param context 上下文
     */
    public PreviewGLSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * 创建PreviewGLSurfaceView
     *
     * @param context 上下文
     * @param attrs atts
     */
    public PreviewGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PreviewGLSurfaceView);
        // The client version, Z order, config chooser and format must be set before setRenderer,
        // which starts the GL thread.
        setEGLContextClientVersion(2);

        setZOrderOnTop(array.getBoolean(R.styleable.PreviewGLSurfaceView_pfv_is_top, true));
        // RGBA with 8 bits per channel plus a 16-bit depth buffer; the alpha channel lets the
        // translucent holder format show through.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        renderer = new PreviewRenderer();
        setRenderer(renderer);
        // Frames are drawn only when onFrameAvailable calls requestRender.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setBaseGLSurfaceViewListener(listener);

        array.recycle();
    }

    /**
     * pause
     */
    @Override
    public void stop() {
        MediaPlayerUtils.getInstance().resumeAudio();
    }

    /**
     * 播放video
     *
     * @param videoPath 路径
     * @param onCompletionListener 播放完成的监听
     */
    @Override
    public void play(String videoPath, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Path and listener are kept so a later surface creation can restart playback with them.
        this.videoPath = videoPath;
        this.completionListener = onCompletionListener;
        MediaPlayerUtils.getInstance().playVideo(this.videoPath, surface, completionListener);
    }

    /**
     * 获得SurfaceTexture
     *
     * @return SurfaceTexture
     */
    public SurfaceTexture getSurfaceTexture() {
        // Bound to matrixTextureId; it is latched each frame but onDrawFrame never draws it.
        return renderer.surfaceTexture;
    }

    /**
     * 获得SurfaceTexture
     *
     * @return SurfaceTexture
     */
    public SurfaceTexture getSurfaceTextureForVideo() {
        return renderer.videoSurfaceTexture;
    }

    @Override
    public void onPause() {
        super.onPause();
        renderer.pause();
        Log.d("PreviewGL", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        renderer.resume();
        Log.d("PreviewGL", "onResume");
    }

    /**
     * 设置视频帧的回调
     *
     * @param callback 视频帧的回调
     */
    public void setframeAvailableCallBack(OnFrameAvailableCallback callback) {
        // Synchronized because onFrameAvailable reads the callback on the frame listener's thread.
        synchronized (lock) {
            this.frameAvailableCallback = callback;
        }
    }

    /**
     * PreviewRenderer
     */
    public class PreviewRenderer extends BaseGLSurfaceView.BaseRenderer implements SurfaceTexture.OnFrameAvailableListener {
        private TextureDrawer matrixRenderer;
        private TextureDrawer simpleRenderer;
        private SurfaceTexture surfaceTexture;
        private SurfaceTexture videoSurfaceTexture;
        private int simpleTextureId;
        private int matrixTextureId;
        private boolean frameAvailable = false;

        @Override
        public void onDrawFrame(GL10 gl) {
            synchronized (lock) {
                // The flag is cleared before drawing, so one frame signal yields one draw even if
                // several render requests queue up.
                if (frameAvailable) {
                    frameAvailable = false;
                    if (surfaceTexture != null) {
                        // updateTexImage must run on the GL thread with the context current, which
                        // is why latching happens here and not in onFrameAvailable.
                        surfaceTexture.updateTexImage();
                    }
                    if (videoSurfaceTexture != null) {
                        videoSurfaceTexture.updateTexImage();
                    }
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    GLES20.glEnable(GLES20.GL_BLEND);
                    // Source-over blending: a video pixel with alpha 0.25 contributes 25% of its
                    // colour and keeps 75% of what is already in the cleared buffer.
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    if (simpleRenderer != null) {
                        // Only the video texture is drawn.
                        simpleRenderer.draw(simpleTextureId);
                    }
                    GLES20.glDisable(GLES20.GL_BLEND);
                }
            }
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            synchronized (lock) {
                // Both SurfaceTextures register this listener, so a frame from either one triggers
                // a redraw.
                frameAvailable = true;
                PreviewGLSurfaceView.this.requestRender();
                if (frameAvailableCallback != null && firstFramePending) {
                    frameAvailableCallback.onFrameReady();
                    firstFramePending = false;
                }
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            super.onSurfaceChanged(gl, width, height);
            // The viewport always covers the whole surface.
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Every GL surface creation builds new drawers and textures, since the previous GL
            // context and its objects may be gone.
            matrixRenderer = new TextureDrawer();
            matrixRenderer.setup(TextureDrawer.DrawerType.TEXTURE_OES_MATRIX);
            matrixTextureId = GlUtil.createOesTexture();
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            surfaceTexture = new SurfaceTexture(matrixTextureId);
            surfaceTexture.setOnFrameAvailableListener(this);

            simpleRenderer = new TextureDrawer();
            simpleRenderer.setup(TextureDrawer.DrawerType.TEXTURE_OES_SIMPLE_TRANS);
            simpleTextureId = GlUtil.createOesTexture();
            if (videoSurfaceTexture != null) {
                videoSurfaceTexture.release();
            }
            // The player's Surface is built on this texture by the view's listener.
            videoSurfaceTexture = new SurfaceTexture(simpleTextureId);
            videoSurfaceTexture.setOnFrameAvailableListener(this);

            synchronized (lock) {
                // Clears any signal left by the released textures, so nothing is drawn until a new
                // frame arrives.
                frameAvailable = false;
            }
            // Called last, after both textures exist.
            super.onSurfaceCreated(gl, config);
        }

        /**
         * Empty, so onPause and onResume add only logging to the base behaviour.
         */
        private void pause() {
        }

        private void resume() {
        }
    }
}
