/*
 * Plays a video on this TextureView's surface through the shared MediaPlayerUtils instance. play
 * stores the path and completion listener and starts playback. When the surface texture becomes
 * available, it is wrapped in a Surface, handed to the player, and play is called again with the
 * stored values. When the texture is destroyed, playback stops, the player and Surface are
 * released, and firstSurface is reset so a new texture repeats the sequence.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import app.audio.util.MediaPlayerUtils;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 视频播放
 *
 */
public class BaseTextureView extends TextureView implements MediaPlayerController {

    private static final String TAG = BaseTextureView.class.getSimpleName();

    /**
     * Kept so the surface callback can restart playback with the same listener that was passed to
     * play.
     */
    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * Only the first available surface is attached and starts playback. The flag is reset when the
     * surface is destroyed, so a surface recreated later is attached again.
     */
    private boolean firstSurface = true;

    /**
     * Last path given to play. Until then it is null, and the surface callback's play call returns
     * without doing anything.
     */
    private String videoPath;

    private Surface videoSurface;

    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurfaceListener();
    }

    private void initSurfaceListener() {
        setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (firstSurface) {
                    Surface surface1 = new Surface(surface);
                    // Stored so onSurfaceTextureDestroyed can release this Surface.
                    videoSurface = surface1;
                    MediaPlayerUtils.getInstance().setSurface(surface1);
                    play(videoPath, completionListener);
                    firstSurface = false;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                stopVideo();
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                firstSurface = true;
                // Returning true lets TextureView release the SurfaceTexture.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private void stopVideo() {
        try {
            // Playback is stopped before the player is released. The catch logs only
            // IllegalArgumentException, so other exceptions propagate.
            MediaPlayerUtils.getInstance().stopPlayback();
            MediaPlayerUtils.getInstance().release();
        } catch (IllegalArgumentException e) {
            LogUtils.logDebug(TAG, "stopVideo fail!");
        }
    }

    @Override
    public void stop() {
        // Only calls resumeAudio. It neither halts playback nor releases the player; stopVideo
        // does that when the surface is destroyed.
        MediaPlayerUtils.getInstance().resumeAudio();
    }

    @Override
    public void play(String videoPath, MediaPlayer.OnCompletionListener completionListener) {
        if (TextUtils.isEmpty(videoPath)) {
            // An empty or null path is ignored and leaves the stored path and listener unchanged.
            return;
        }
        this.videoPath = videoPath;
        this.completionListener = completionListener;
        MediaPlayerUtils.getInstance().playVideo(videoPath, null, completionListener);
    }
}
