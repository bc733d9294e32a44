/*
 * Plays a looping slide-gesture video on a TextureView when the current product has the video
 * resource. onViewCreated picks the dark or light file, resolves its path and creates the
 * MediaPlayer. The surface listener then drives playback: each new surface texture is wrapped in a
 * Surface and bound to the player before playVideo runs, and destroying the texture stops playback
 * and frees the Surface. onDestroyView releases the player, after which playVideo and stopVideo
 * return early on the null field. When the resource is missing, no player or listener is set up,
 * so none of the playback code runs.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;

public class RocTouchSettingsSlideFragment extends RocTouchSettingsBaseFragment {
    private static final String TAG7 = RocTouchSettingsSlideFragment.class.getSimpleName();

    /**
     * Null until onViewCreated finds the resource, and null again after onDestroyView.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Stays null when the resource is missing; playVideo will not run while it is empty.
     */
    private String videoPath;

    /**
     * The first available surface is bound to the player and starts playback; later surfaces are
     * bound to the reset player and start playback again.
     */
    private boolean firstSurface = true;

    /**
     * Wraps the current surface texture; it is released and cleared when the texture is destroyed
     * or the view is torn down.
     */
    private Surface surface;

    private View surfaceParent;
    private TextureView textureView;

    @Override
    protected int getLayoutId() {
        return R.layout.roc_touchsettings_slide_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        textureView = view.findViewById(R.id.textureView);
        surfaceParent = view.findViewById(R.id.surfaceParent);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String video;
        // The dark file is chosen only when DisplayUtils reports dark mode.
        if (DisplayUtils.isDarkMode(getContext())) {
            video = "roc_slide_dark_hm.mp4";
        } else {
            video = "roc_slide_hm.mp4";
        }

        String productId = getCurrentDeviceProductId();
        if (!ResourceLocator.getInstance().resourceExists(productId, video)) {
            LogUtils.logInfo(TAG7, "onViewCreated -> file not exists: %s", video);
            CompressLogger.instance().log(3, 5851, TAG7, "onViewCreated -> file not exists: %s", new Object[]{video});
            return;
        }
        // The video area is made visible only after the existence check passes.
        surfaceParent.setVisibility(View.VISIBLE);

        videoPath = ResourceLocator.getInstance().ensureResourcePath(productId, video);

        // The player is created before the listener is set, so every callback finds it non-null
        // until onDestroyView.
        mediaPlayer = new MediaPlayer();
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                if (firstSurface) {
                    surface = new Surface(surfaceTexture);
                    mediaPlayer.setSurface(surface);
                    playVideo();
                    firstSurface = false;
                    String enter = "onSurfaceTextureAvailable>>>>， first time";
                    LogUtils.logInfo(TAG7, enter);
                    CompressLogger.instance().log(3, 5873, TAG7, enter, new Object[0]);
                } else {
                    String enter = "onSurfaceTextureAvailable>>>>, not first time";
                    LogUtils.logInfo(TAG7, enter);
                    CompressLogger.instance().log(3, 5874, TAG7, enter, new Object[0]);
                    // reset returns the player to its idle state, which MediaPlayer requires
                    // before setDataSource can be called again in playVideo.
                    mediaPlayer.reset();
                    surface = new Surface(surfaceTexture);
                    mediaPlayer.setSurface(surface);
                    playVideo();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                String enter = "onSurfaceTextureSizeChanged>>>>, updated";
                LogUtils.logInfo(TAG7, enter);
                CompressLogger.instance().log(3, 5875, TAG7, enter, new Object[0]);
                // A player that is already playing keeps its data source; only a stopped one is
                // started again.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    playVideo();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                String enter = "onSurfaceTextureDestroyed>>>>, surfaceTexture = %s";
                LogUtils.logInfo(TAG7, enter, surfaceTexture);
                CompressLogger.instance().log(3, 5876, TAG7, enter, new Object[]{surfaceTexture});
                // Playback is stopped before the Surface it draws into is released.
                stopVideo();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null after release makes any later listener callback return early
        // in playVideo or stopVideo.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        super.onDestroyView();
    }

    /**
     * Plays videoPath in a loop from the start: setDataSource, then a synchronous prepare, a seek
     * to 0 and start. Any of the caught exceptions is logged and leaves the player without
     * playback; nothing is retried.
     */
    private void playVideo() {
        LogUtils.logInfo(TAG7, "playVideo");
        CompressLogger.instance().log(3, 5852, TAG7, "playVideo", new Object[0]);
        if (mediaPlayer == null) {
            LogUtils.logInfo(TAG7, "playVideo -> mMediaPlayer is null");
            CompressLogger.instance().log(3, 5853, TAG7, "playVideo -> mMediaPlayer is null", new Object[0]);
            return;
        }

        // Covers both a null path and an empty one.
        if (TextUtils.isEmpty(videoPath)) {
            LogUtils.logInfo(TAG7, "playVideo -> mVideoPath is null");
            CompressLogger.instance().log(3, 5854, TAG7, "playVideo -> mVideoPath is null", new Object[0]);
            return;
        }

        try {
            mediaPlayer.setLooping(true);

            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            LogUtils.logError(TAG7, "playVideo fail!");
            CompressLogger.instance().log(5, 5855, TAG7, "playVideo fail!", new Object[0]);
        }
    }

    /**
     * Stops the player; MediaPlayer throws IllegalStateException when stop is called in a state
     * that does not allow it, and that exception is logged and swallowed.
     */
    private void stopVideo() {
        LogUtils.logInfo(TAG7, "stopVideo");
        CompressLogger.instance().log(3, 5856, TAG7, "stopVideo", new Object[0]);
        if (mediaPlayer == null) {
            LogUtils.logInfo(TAG7, "stopVideo -> mMediaPlayer is null");
            CompressLogger.instance().log(3, 5857, TAG7, "stopVideo -> mMediaPlayer is null", new Object[0]);
            return;
        }

        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            LogUtils.logError(TAG7, "stopVideo fail!");
            CompressLogger.instance().log(5, 5858, TAG7, "stopVideo fail!", new Object[0]);
        }
    }
}
