/*
 * Plays a looping guidance video chosen by the night or light UI mode and, while it plays, keeps
 * the description text in step with the timed captions of the take-out bean. initViews loads the
 * bean, binds the views and registers the video listeners before setting the video path. Preparing
 * the player starts looping playback, and the first rendered frame starts a 100 ms polling task
 * that reads the playback position. The polling handle is the only state shared with the
 * lifecycle: onStop and onDestroy dispose of it. The done button moves the guidance flow to the
 * WEARING state.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.bean.TakeOutBean;
import com.huawei.audiodevicekit.gestureguidance.bean.TimeContentBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuidanceTakeOutFragment extends GuidanceBaseFragment {

    private static final String TAG = "GuidanceTakeOutFragment";

    private VideoView videoView;

    private HwTextView titleView;

    private HwTextView descView;

    private HwButton doneButton;

    /**
     * Loaded in initViews; when it is null, initViews returns before binding any view, so every
     * view field stays null.
     */
    private TakeOutBean takeOutBean;

    /**
     * Handle to the repeating caption task; null whenever no polling is running.
     */
    private Disposable pollingDisposable;

    /**
     * Reacts only to the first-rendered-frame info code and ignores every other code; it is
     * reached through the info listener that is registered once the player is prepared.
     */
    private void onVideoInfo(int what, MediaPlayer mp) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "MEDIA_INFO_VIDEO_RENDERING_START", args);
            CompressLogger.instance().log(3, 5749, TAG, "MEDIA_INFO_VIDEO_RENDERING_START", args);
            if (videoView != null) {
                // Color 0 is fully transparent, so the view's own background no longer covers the
                // video frames.
                videoView.setBackgroundColor(0);
                videoView.start();
                // Polling begins only once frames are on screen, so the captions follow what the
                // user actually sees.
                pollingPlayingProgress(mp);
            }
        }
    }

    private void showVideo() {
        if (takeOutBean == null || videoView == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "showVideo params is null !!!", args);
            CompressLogger.instance().log(5, 5750, TAG, "showVideo params is null !!!", args);
            return;
        }

        // Keeps only the night bits of uiMode: UI_MODE_NIGHT_YES selects the dark video, while
        // NIGHT_NO or NIGHT_UNDEFINED selects the light one.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String videoName = nightMode == Configuration.UI_MODE_NIGHT_YES ? takeOutBean.getDarkVideoName()
                : takeOutBean.getLightVideoName();

        String videoPath = ResourceLocator.getInstance().resolveResourcePath(getCurrentDeviceProductId(), getCurrentDeviceSubModelId(), videoName);
        // When the resolved file is missing, no path is set and the player is never prepared, so
        // no polling starts and the description keeps the text from initViews.
        if (FileUtils.fileExists(videoPath)) {
            videoView.setVideoPath(videoPath);
        }
    }


    /**
     * 设置视频播放相关 监听
     */
    private void setupVideoListeners() {
        videoView.setZOrderOnTop(true);
        // Fires after setVideoPath has prepared the player, whether in showVideo or later through
        // resetState.
        videoView.setOnPreparedListener(mp -> {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "VideoViewOnPrepared", args);
            CompressLogger.instance().log(3, 5753, TAG, "VideoViewOnPrepared", args);
            mp.setLooping(true);
            mp.start();
            // Returning true marks each info event as handled.
            mp.setOnInfoListener((player, what, extra) -> {
                onVideoInfo(what, player);
                return true;
            });
        });
    }

    /**
     * Example with captions 0–2000 and 2000–4000 ms: at position 2000 both inclusive ranges match,
     * and because the loop keeps going, the later bean's text is the one left on screen. A
     * position outside every range leaves the text unchanged.
     */
    protected void pollingPlayingProgress(MediaPlayer mp) {
        if (mp == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "pollingPlayingProgress ---> mp is null", args);
            CompressLogger.instance().log(5, 5751, TAG, "pollingPlayingProgress ---> mp is null", args);
            return;
        }

        if (descView == null || takeOutBean.getTimeContents() == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "pollingPlayingProgress ---> mTvDesc is null", args);
            CompressLogger.instance().log(5, 5752, TAG, "pollingPlayingProgress ---> mTvDesc is null", args);
            return;
        }
        List<TimeContentBean> timeContents = takeOutBean.getTimeContents();

        pollingDisposable = ThreadUtils.scheduleRepeating(0L, () -> {
            int currentPosition = mp.getCurrentPosition();
            for (TimeContentBean bean : timeContents) {
                if (bean.getStartTime() <= currentPosition && currentPosition <= bean.getEndTime()) {
                    descView.setText(ResourceUtils.getString(bean.getContent()));
                }
            }

        }, 100L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guidance_fragment_take_out;
    }

    @Override
    protected void initViews(View view) {
        takeOutBean = GuidanceManager.getInstance()
            .getGuidanceBean(getContext())
            .getCaptureAnimation();
        if (takeOutBean == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "takeOutBean is null !!!", args);
            CompressLogger.instance().log(5, 5748, TAG, "takeOutBean is null !!!", args);
            return;
        }

        titleView = view.findViewById(R.id.take_out_title);
        descView = view.findViewById(R.id.take_out_content);
        doneButton = view.findViewById(R.id.take_out_done);
        videoView = view.findViewById(R.id.vv_gesture);

        titleView.setText(ResourceUtils.getString(takeOutBean.getTitle()));
        if (!TextUtils.isEmpty(takeOutBean.getContent())) {
            descView.setText(ResourceUtils.getString(takeOutBean.getContent()));
        }
        doneButton.setText(ResourceUtils.getString(takeOutBean.getBtnRes()));
        doneButton.setOnClickListener(v -> {
            GuidanceManager.getInstance().setState(GuidanceState.WEARING);
        });
        // No audio focus is requested, so other audio keeps playing while the clip loops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // The prepared listener must be registered before showVideo sets the path that triggers
        // preparation.
        setupVideoListeners();
        showVideo();
    }

    @Override
    public void resetState() {
        // A clip that is already playing is left running; the video is reloaded only when nothing
        // is playing.
        if (videoView != null && !videoView.isPlaying()) {
            showVideo();
        }
    }

    @Override
    public void onStop() {
        // The video surface releases its player when hidden; a new player is prepared on return
        // and its first rendered frame starts polling again.
        stopPolling();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        stopPolling();
        super.onDestroy();
    }

    /**
     * Clearing the field means the onDestroy call that follows onStop does nothing.
     */
    private void stopPolling() {
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
            pollingDisposable = null;
        }
    }
}
