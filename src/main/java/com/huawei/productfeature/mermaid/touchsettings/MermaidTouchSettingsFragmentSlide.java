/*
 * Slide page: picks a looping slide video by tablet and dark mode, gives the tablet TextureView a
 * fixed size, and, when the product has that video, plays it through a MediaPlayer onto the
 * TextureView's surface. Playback follows the surface lifecycle: the first available surface
 * starts the player, a later one resets and restarts it, a size change restarts a stopped player
 * and refits phones, and destruction stops playback and frees the Surface wrapper. onDestroyView
 * releases both the player and the surface. On phones, adjustVideoSize fits the view to the video
 * and its container.
 */
package com.huawei.productfeature.mermaid.touchsettings;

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

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.commonutils.Logger;
import com.huawei.productfeature.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Touch setting slide
 *
 */
public class MermaidTouchSettingsFragmentSlide extends MermaidTouchSettingsFragmentBase {
    private static final String TAG = "MermaidTouchSettingsFragmentSlide";
    /**
     * Points at the tablet or phone copy of the view chosen in initView; every later step uses
     * whichever was picked.
     */
    private TextureView textureView;
    private View surfaceParent;
    /**
     * Stays null when the video resource is missing; the surface listener that uses it is then
     * never installed.
     */
    private MediaPlayer mediaPlayer = null;
    private String videoPath;
    /**
     * The first available surface attaches the player and starts playback. Later surfaces are
     * attached to the reset player and start playback again.
     */
    private boolean firstSurface = true;

    /**
     * Wraps the current SurfaceTexture; replaced on each new texture and released when the texture
     * is destroyed or the view goes away.
     */
    private Surface glSurface;

    @Override
    protected int getLayoutId() {
        return R.layout.mermaid_fragment_touchsettings_sliding;

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (DisplayUtils.isTablet(getContext())) {
            this.textureView = view.findViewById(R.id.textureView2);
            this.surfaceParent = view.findViewById(R.id.surfaceParent2);
        } else {
            this.textureView = view.findViewById(R.id.textureView);
            this.surfaceParent = view.findViewById(R.id.surfaceParent);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String slidingName;
        if (DisplayUtils.isTablet(getContext())) {
            slidingName = DisplayUtils.isDarkMode(getContext()) ? "mermaid_slide_dark_hm.mp4"
                    : "mermaid_slide_hm.mp4";
        } else {
            slidingName = DisplayUtils.isDarkMode(getContext()) ? "mermaid_slide_dark.mp4"
                    : "mermaid_slide.mp4";
        }
        //adjust textureview size for TablePad
        ViewGroup.LayoutParams layoutparams = textureView.getLayoutParams();
        // On tablets the size is fixed at 360 by 260 dp, which matches the 1440:1040 ratio (both
        // about 1.385); on phones the params keep the layout's values until adjustVideoSize runs.
        if (layoutparams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layoutparams;
            if (DisplayUtils.isTablet(getContext())) {
                param.dimensionRatio = "1440:1040";
                param.width = DisplayUtils.dpToPx(getContext(), 360F);
                param.height = DisplayUtils.dpToPx(getContext(), 260F);
                textureView.setLayoutParams(param);
            }
        }
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        boolean existSlidVideo = ResourceLocator.getInstance().resourceExists(productId, slidingName);
        if (existSlidVideo) {
            surfaceParent.setVisibility(View.VISIBLE);
            // Resolved only when the resource exists; otherwise videoPath stays null and playVideo
            // returns early.
            videoPath = ResourceLocator.getInstance().ensureResourcePath(productId, slidingName);

            // The player has no data source yet; playVideo sets it once a surface becomes
            // available.
            mediaPlayer = new MediaPlayer();
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (firstSurface) {
                        glSurface = new Surface(surface);
                        mediaPlayer.setSurface(glSurface);
                        playVideo();
                        if (!DisplayUtils.isTablet(getContext())) {
                            adjustVideoSize(mediaPlayer);
                        }
                        firstSurface = false;
                        Logger.info(TAG, "onSurfaceTextureAvailable>>>>\uff0c first time");
                    }else{
                        Logger.info(TAG, "onSurfaceTextureAvailable>>>>, not first time");
                        // reset returns the player to the idle state, the only state in which
                        // setDataSource in playVideo is accepted; without it the replay would
                        // throw and only be logged.
                        mediaPlayer.reset();
                        glSurface = new Surface(surface);
                        mediaPlayer.setSurface(glSurface);
                        playVideo();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    // A resize starts a player that is not playing and, on phones, re-fits the
                    // view.
                    if (!mediaPlayer.isPlaying()) {
                        playVideo();
                    }
                    if (!DisplayUtils.isTablet(getContext())) {
                        adjustVideoSize(mediaPlayer);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    stopVideo();
                    // Releasing here means the next available texture always gets a fresh Surface
                    // wrapper.
                    if (glSurface != null) {
                        glSurface.release();
                        glSurface = null;
                    }
                    // Playback stops with the surface. Returning true tells TextureView to
                    // release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Released, not cleared: a later onSurfaceTextureDestroyed only logs the failed stop.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (glSurface != null) {
            glSurface.release();
            glSurface = null;
        }
        super.onDestroyView();
    }

    private void playVideo() {
        // An empty or null path means the resource was not found, so nothing is prepared or
        // started.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        try {
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(videoPath);
            // prepare is synchronous, so this blocks the calling thread until the file is ready to
            // play.
            mediaPlayer.prepare();
            // start media from beginning
            mediaPlayer.seekTo(0);
            // restart playback when the video completes
            mediaPlayer.setOnCompletionListener(video -> restartVideo(video));
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException
                | IllegalStateException exc) {
            // Any failure leaves the page without video; the exception is only logged.
            Logger.info(TAG, "playVideo fail!");
        }
    }

    /**
     * Static so the completion listener holds no reference to the fragment.
     */
    private static void restartVideo(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void stopVideo() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException exc) {
            Logger.info(TAG, "stopVideo fail!");
        }
    }

    /**
     * Fits the phone TextureView: it shrinks the usable height when the container is taller than
     * the reference proportion, then scales the video down to that height keeping its aspect
     * ratio, and writes the result into the view's RelativeLayout params.
     */
    private void adjustVideoSize(MediaPlayer mp) {
        int videoHeight = mp.getVideoHeight();
        int videoWidth = mp.getVideoWidth();
        int height = textureView.getHeight();
        int width = textureView.getWidth();
        int surfaceHeight = surfaceParent.getHeight();
        int surfaceWidth = surfaceParent.getWidth();

        // compute the ratio of the video layout
        BigDecimal bigHeight = BigDecimal.valueOf(1040);
        BigDecimal bigWidth = BigDecimal.valueOf(1440);
        // Height over width of the reference proportion, 1040/1440 rounded to 6 places: 0.722222.
        float videoRatio = bigHeight
                .divide(bigWidth, 6, RoundingMode.HALF_EVEN)
                .floatValue();

        // if the screen ratio is over the video ratio, adjust height size
        // to make the total height in the textureview
        if ((surfaceHeight * 1.0f) / (surfaceWidth * 1.0f) > videoRatio) {
            // Example: a container 1080 wide and 1000 high has ratio 0.926 above 0.722; 1080 times
            // 0.722222 is 780, so the overflow is 220 and height drops by 110. The cast applies to
            // the difference before the division by 2.
            height -= (int) (surfaceHeight - surfaceWidth * videoRatio) / 2;
        }
        Logger.info(TAG, "videoHeight = " + videoHeight + ",videoWidth = " + videoWidth + ",height = "
                + height + ",width = " + width + ",surfaceHeight = "  + surfaceHeight+",surfaceWidth = "+surfaceWidth);
        // if the video size is more than the expect layout, adjust height first
        // and then adjust width
        if (videoHeight > height) {
            // Example: a 1440 by 1040 video and a height of 790 give width 1440 times 790/1040,
            // truncated to 1093, and height 790; the width is not checked against the view's
            // width.
            videoWidth = (int) (videoWidth * (height / (videoHeight * 1.0f)));
            videoHeight = height;
        }
        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
        // Only RelativeLayout params are updated; under any other parent the computed size is
        // dropped.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.height = videoHeight;
            params.width = videoWidth;
            textureView.setLayoutParams(params);
        }
    }
}
