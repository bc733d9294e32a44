package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * The type Base texture view.
 */
public class BaseTextureView extends TextureView {
    /**
     * Only the first surface starts playback. This flag is reset when the surface is destroyed,
     * so a surface recreated afterwards is attached to the player again.
     */
    private boolean isFirstSurface = true;

    private String videoUrl;

    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * Instantiates a new Base texture view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurfaceListener();
    }

    private void initSurfaceListener() {
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                if (isFirstSurface) {
                    Surface surface1 = new Surface(surface);
                    AudioPlayerUtils.getInstance(AppContextHolder.getAppContext()).setVideoSurface(surface1);
                    // Replays the last URL and listener passed to playVideo, now that a surface
                    // exists. If none was set, the empty URL makes playVideo return.
                    playVideo(videoUrl, completionListener);
                    isFirstSurface = false;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i1) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means this view does not release the SurfaceTexture itself.
                releasePlayer();
                isFirstSurface = true;
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void releasePlayer() {
        // The player is shared through getInstance, so this stops whatever it is currently
        // playing.
        AudioPlayerUtils.getInstance(AppContextHolder.getAppContext()).pause();
        AudioPlayerUtils.getInstance(AppContextHolder.getAppContext()).resetMediaPlayer();
        AudioPlayerUtils.getInstance(AppContextHolder.getAppContext()).stop();
    }

    /**
     * Play video.
     *
     * @param url        the url
     * @param onComplete the on complete
     */
    public void playVideo(String url, MediaPlayer.OnCompletionListener onComplete) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stored so the first surface callback can start playback again with the surface attached.
        this.videoUrl = url;
        this.completionListener = onComplete;
        AudioPlayerUtils.getInstance(AppContextHolder.getAppContext()).playVideo(url, null, onComplete);
    }
}
