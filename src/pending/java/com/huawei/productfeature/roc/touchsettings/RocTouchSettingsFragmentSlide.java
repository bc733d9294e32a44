/*
 * Plays a looping slide-gesture demo video inside a TextureView, but only when the video file
 * exists as a device resource. initViews takes the texture view and its parent from one of two id
 * pairs, chosen by layout mode. onViewCreated picks one of four file names by layout mode and dark
 * theme, and in the alternate layout it fixes the view's size. It then installs a
 * SurfaceTextureListener that binds a Surface to the shared MediaPlayer and starts playback. When
 * the texture is destroyed, the player is stopped and the surface released; onDestroyView releases
 * the player itself.
 */
package com.huawei.productfeature.roc.touchsettings;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.commonutils.DensityUtils;
import com.huawei.commonutils.LayoutModeUtils;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.ThemeUtils;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.manager.ResourceManager;
import com.huawei.productfeature.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 滑动手势示意视频fragment
 *
 */

public class RocTouchSettingsFragmentSlide extends RocTouchSettingsFragmentBase {
    /**
     * firstSurface ensures the video is sized only on the first availability callback; later
     * ones rebind the new surface and restart playback.
     */
    private static final String logTag = "RocTouchSettingsFragmentSlide";
    /**
     * Path of the resolved video resource; it stays null when the file is absent, which makes
     * playVideo return at once.
     */
    private String videoPath;
    private TextureView textureView;
    private View surfaceParent;
    /**
     * Created only in onViewCreated when the resource exists; released and set to null in
     * onDestroyView.
     */
    private MediaPlayer mediaPlayer = null;
    private boolean firstSurface = true;
    /**
     * Wraps the current SurfaceTexture. It is replaced on each availability callback and released
     * when that texture is destroyed.
     */
    private Surface surface = null;

    @Override
    protected int getLayoutId() {
        return R.layout.roc_fragment_touchsettings_slide;
    }

    @Override
    protected void initViews(View root) {
        // The alternate layout mode uses the second pair of ids. Both fields are read later by
        // onViewCreated and adjustVideoSize.
        super.initViews(root);
        if (LayoutModeUtils.isAlternateLayout()) {
            textureView = root.findViewById(R.id.textureView2);
            surfaceParent = root.findViewById(R.id.surfaceParent2);
        } else {
            textureView = root.findViewById(R.id.textureView);
            surfaceParent = root.findViewById(R.id.surfaceParent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String fileName;
        // Four variants come from layout mode crossed with theme; for example, alternate layout
        // plus dark mode gives roc_slide_dark_hm.mp4.
        if (LayoutModeUtils.isAlternateLayout()) {
            if (ThemeUtils.isDarkMode()) {
                fileName = "roc_slide_dark_hm.mp4";
            } else {
                fileName = "roc_slide_hm.mp4";
            }
        } else {
            if (ThemeUtils.isDarkMode()) {
                fileName = "roc_slide_dark.mp4";
            } else {
                fileName = "roc_slide.mp4";
            }
        }

        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        // The size is fixed only for a ConstraintLayout parent in the alternate layout: 360x260
        // dp, the same 18:13 shape as the 1440:1040 ratio.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            if (LayoutModeUtils.isAlternateLayout()) {
                layoutParams.dimensionRatio = "1440:1040";
                layoutParams.width = DensityUtils.dipToPx(360.0F);
                layoutParams.height = DensityUtils.dipToPx(260.0F);
                textureView.setLayoutParams(layoutParams);
            }
        }

        String deviceId = DeviceInfoManager.getInstance().getDeviceId();
        boolean exist = ResourceManager.getInstance().isResourceExist(deviceId, fileName);
        boolean existEn = exist && ResourceManager.getInstance().isResourceExist(deviceId, fileName);
        // The video area is made visible and a player created only when the resource lookup
        // succeeds; otherwise no listener is installed and nothing plays.
        if (exist && existEn) {
            surfaceParent.setVisibility(View.VISIBLE);
            videoPath = ResourceManager.getInstance().getResourcePath(deviceId, fileName);
            mediaPlayer = new MediaPlayer();
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                    if (firstSurface) {
                        surface = new Surface(surfaceTexture);
                        mediaPlayer.setSurface(surface);
                        playVideo();
                        if (!LayoutModeUtils.isAlternateLayout()) {
                            // Sizing needs the video's width and height, which are known only once
                            // playVideo has prepared the player.
                            adjustVideoSize(mediaPlayer);
                        }

                        firstSurface = false;

                        Logger.info(logTag, "onSurfaceTextureAvailable>>>>， first time");
                    } else {
                        Logger.info(logTag, "onSurfaceTextureAvailable>>>>, not first time");
                        // reset puts the player back in the idle state, which setDataSource in
                        // playVideo requires; after the stop done on destroy, setDataSource would
                        // otherwise throw IllegalStateException.
                        mediaPlayer.reset();
                        surface = new Surface(surfaceTexture);
                        mediaPlayer.setSurface(surface);
                        playVideo();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    Logger.info(logTag, "onSurfaceTextureSizeChanged>>>>, updated");
                    // Playback is restarted only when the player is not playing. In the default
                    // layout the view is then refitted to the new size.
                    if (!mediaPlayer.isPlaying()) {
                        playVideo();
                    }
                    if (!LayoutModeUtils.isAlternateLayout()) {
                        adjustVideoSize(mediaPlayer);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    Logger.info(logTag, "onSurfaceTextureDestroyed>>>>, surfaceTexture = " + surfaceTexture);
                    stopVideo();
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    // Returning true lets TextureView release the SurfaceTexture itself, since
                    // nothing here renders into it after this point.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                    Logger.info(logTag, "onSurfaceTextureUpdated>>>>, updated");
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing frees the player's resources; setting the field to null makes stopVideo's null
        // check skip any later call.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    private void playVideo() {
        // An empty path means the resource was not found, so there is nothing to play.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        try {
            // The order follows the MediaPlayer state machine: the data source is set from idle,
            // and prepare must finish before seekTo and start. Here prepare is synchronous and
            // blocks the calling thread until the file is ready.
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            mediaPlayer.seekTo(0);
            // replayVideo starts the player again from the completion callback, a second route to
            // continuous playback alongside looping.
            mediaPlayer.setOnCompletionListener(mediaPlayer1 -> replayVideo(mediaPlayer1));
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            Logger.info(logTag, "playVideo fail!");
            e.printStackTrace();
        }
    }

    private static void replayVideo(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void stopVideo() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            Logger.info(logTag, "stopVideo fail!");
        }
    }

    private void adjustVideoSize(MediaPlayer mediaPlayer) {
        int videoHeight = mediaPlayer.getVideoHeight();
        int videoWidth = mediaPlayer.getVideoWidth();

        int height = textureView.getHeight();
        int width = textureView.getWidth();

        int surfaceHeight = surfaceParent.getHeight();
        int surfaceWidth = surfaceParent.getWidth();
        float surfaceHeightF = surfaceHeight;
        float surfaceWidthF = surfaceWidth;
        // v is the 1040/1440 height-to-width ratio, rounded half-even to six places: 0.722222.
        float v = BigDecimal.valueOf(1040).divide(BigDecimal.valueOf(1440.0), 6, RoundingMode.HALF_EVEN).floatValue();
        // If the parent is taller than that ratio, half the excess height is taken from the
        // available height. For example, a 1000x1000 parent gives an excess of 1000 - 722.2,
        // truncated to 277, so height drops by 277 / 2 = 138.
        if ((surfaceHeightF / (1.0F * surfaceWidthF)) > v) {
            int i = (int) (surfaceHeightF - surfaceWidthF * v);
            height = height - i / 2;
        }
        Logger.info(logTag, "videoHeight = " + videoHeight + ",videoWidth = " + videoWidth + ",height = "
                + height + ",width = " + width + ",surfaceHeight = " + surfaceHeight + ",surfaceWidth = " + surfaceWidth);
        // The video is only ever scaled down: when it is taller than the space, its width shrinks
        // by the same factor to keep its shape. For example, a 1440x1040 video with height 520
        // becomes 720x520.
        if (videoHeight > height) {
            videoWidth = (int) (videoWidth * (height / (videoHeight * 1.0F)));
            videoHeight = height;
        }

        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        // The new size is applied only when the view sits in a RelativeLayout; with any other
        // parent the size is left as it was.
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.height = videoHeight;
            layoutParams.width = videoWidth;
            textureView.setLayoutParams(layoutParams);
        }
    }
}
