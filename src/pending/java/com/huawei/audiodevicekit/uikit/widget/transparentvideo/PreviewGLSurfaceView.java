/*
 * Shows a video with transparency. AudioPlayerUtils plays the video onto a Surface wrapped around
 * a SurfaceTexture, and the renderer composites each new frame with alpha blending. The renderer
 * creates its textures and SurfaceTextures in onSurfaceCreated on the GL thread. Once the base
 * view reports the surface available, the listener wraps the video SurfaceTexture in a Surface and
 * plays the path saved by play. Rendering is on demand: onFrameAvailable flags a frame and
 * requests a render, and onDrawFrame latches the new images and draws. frameLock guards that flag,
 * the first-frame callback and the release of both SurfaceTextures.
 */
package com.huawei.audiodevicekit.uikit.widget.transparentvideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl.GlUtil;
import com.huawei.audiodevicekit.uikit.widget.transparentvideo.gl.TextureDrawer;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PreviewGLSurfaceView extends BaseGLSurfaceView implements SurfaceHolder.Callback {
    private PreviewRenderer renderer;
    private Surface surface;
    private String videoPath;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Installed on the base view in init.
     */
    private final GLSurfaceListener glListener = new GLSurfaceListener() {
        @Override
        public void onSurfaceCreated() {

        }

        @Override
        public void onSurfaceDestroyed() {
            // Playback is paused, reset and stopped before the Surface is released, so the player
            // stops writing into it first.
            AudioPlayerUtils.getInstance(AppContextHolder.getContext()).pause();
            AudioPlayerUtils.getInstance(AppContextHolder.getContext()).resetMediaPlayer();
            AudioPlayerUtils.getInstance(AppContextHolder.getContext()).stop();
            if (surface != null) {
                surface.release();
                surface = null;
            }
            // Releasing under frameLock keeps onDrawFrame, which holds the same lock, from calling
            // updateTexImage on a released texture; nulling the fields makes it skip them.
            synchronized (frameLock) {
                if (renderer.surfaceTexture != null) {
                    renderer.surfaceTexture.release();
                    renderer.surfaceTexture = null;
                }
                if (renderer.videoSurfaceTexture != null) {
                    renderer.videoSurfaceTexture.release();
                    renderer.videoSurfaceTexture = null;
                }
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onSurfaceAvailable() {
            // A new Surface over the renderer's video SurfaceTexture, so decoded frames arrive in
            // transTextureId.
            surface = new Surface(getSurfaceTextureForVideo());
            AudioPlayerUtils.getInstance(AppContextHolder.getContext())
                    .playVideo(videoPath, surface, completionListener);
        }
    };
    private FrameAvailableListener frameListener;
    private final Object frameLock = new Object();
    /**
     * Stays true until a frame arrives while a listener is set; after that, onFirstFrame never
     * fires again for this view.
     */
    private boolean firstFrame = true;

    public PreviewGLSurfaceView(Context context) {
        this(context, null);
    }

    public PreviewGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * An 8/8/8/8 EGL config and a TRANSLUCENT holder format give the surface an alpha channel, so
     * transparent pixels show what lies behind it. The pfv_is_top attribute defaults to true.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewGLSurfaceView);
        setEGLContextClientVersion(2);
        setZOrderOnTop(typedArray.getBoolean(R.styleable.PreviewGLSurfaceView_pfv_is_top, true));
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new PreviewRenderer();
        setRenderer(renderer);
        // Frames are drawn only after requestRender, which onFrameAvailable calls.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setBaseGLSurfaceViewListener(glListener);
        typedArray.recycle();
    }

    public void play(String videoPath, MediaPlayer.OnCompletionListener completionListener) {
        // Kept for onSurfaceAvailable, which starts playback again once the video surface exists.
        this.videoPath = videoPath;
        this.completionListener = completionListener;
        // If called before onSurfaceAvailable has run, this passes a null surface.
        AudioPlayerUtils.getInstance(AppContextHolder.getContext()).playVideo(videoPath, surface, completionListener);
    }

    /**
     * Null before the renderer's onSurfaceCreated has run and after onSurfaceDestroyed.
     */
    public SurfaceTexture getSurfaceTexture() {
        return renderer.surfaceTexture;
    }

    public SurfaceTexture getSurfaceTextureForVideo() {
        return renderer.videoSurfaceTexture;
    }

    @Override
    public void onPause() {
        super.onPause();
        renderer.pauseRendering();
        Log.d("PreviewGL", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        renderer.resumeRendering();
        Log.d("PreviewGL", "onResume");
    }

    public void setframeAvailableCallBack(FrameAvailableListener frameListener) {
        // Guarded because onFrameAvailable reads the listener under this lock, possibly on another
        // thread.
        synchronized (frameLock) {
            this.frameListener = frameListener;
        }
    }

    public class PreviewRenderer extends BaseGLSurfaceView.Renderer implements SurfaceTexture.OnFrameAvailableListener {
        private SurfaceTexture surfaceTexture;
        private SurfaceTexture videoSurfaceTexture;
        private TextureDrawer matrixDrawer;
        private int oesTextureId;
        private int transTextureId;
        private TextureDrawer transDrawer;
        /**
         * Read and written only under frameLock.
         */
        private boolean frameAvailable = false;

        @Override
        public void onDrawFrame(GL10 gl) {
            synchronized (frameLock) {
                // A render with no flagged frame, for example one triggered by a resize, draws
                // nothing this pass.
                if (frameAvailable) {
                    frameAvailable = false;
                    if (surfaceTexture != null) {
                        // updateTexImage must run on the thread owning the GL context, as
                        // onDrawFrame does; it latches the newest frame into the OES texture.
                        surfaceTexture.updateTexImage();
                    }
                    if (videoSurfaceTexture != null) {
                        videoSurfaceTexture.updateTexImage();
                    }
                    // The default clear colour has zero alpha, so clearing before the blended draw
                    // keeps uncovered areas transparent.
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    GLES20.glEnable(GLES20.GL_BLEND);
                    // Output is src.rgb·a + dst.rgb·(1−a); for example, alpha 0.25 over the
                    // cleared buffer keeps a quarter of the colour.
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    if (transDrawer != null) {
                        transDrawer.draw(transTextureId);
                    }
                    GLES20.glDisable(GLES20.GL_BLEND);
                }
            }
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            synchronized (frameLock) {
                frameAvailable = true;
                requestRender();
                if (frameListener != null && firstFrame) {
                    frameListener.onFirstFrame();
                    firstFrame = false;
                }
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            super.onSurfaceChanged(gl, width, height);
            // The viewport follows the surface size so the full-screen quad fills it.
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            matrixDrawer = new TextureDrawer();
            matrixDrawer.setup(TextureDrawer.DrawerType.TEXTURE_OES_MATRIX);
            oesTextureId = GlUtil.createOesTexture();
            surfaceTexture = new SurfaceTexture(oesTextureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            transDrawer = new TextureDrawer();
            transDrawer.setup(TextureDrawer.DrawerType.TEXTURE_OES_SIMPLE_TRANS);
            transTextureId = GlUtil.createOesTexture();
            videoSurfaceTexture = new SurfaceTexture(transTextureId);
            videoSurfaceTexture.setOnFrameAvailableListener(this);
            // Clears any flag left over, so the first draw waits for a frame from the new
            // textures.
            synchronized (frameLock) {
                frameAvailable = false;
            }
            // super runs after both SurfaceTextures exist, so anything it triggers can already get
            // them.
            super.onSurfaceCreated(gl, config);
        }

        private void resumeRendering() {
        }

        private void pauseRendering() {
        }
    }

    /**
     * onFirstFrame is called at most once per view, under frameLock, on whichever thread delivers
     * onFrameAvailable; it should return quickly, because onDrawFrame waits on the same lock.
     */
    public interface FrameAvailableListener {
        void onFirstFrame();
    }
}
