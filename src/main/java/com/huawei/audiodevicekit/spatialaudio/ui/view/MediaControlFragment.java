/*
 * Plays a spatial audio demo video on a TextureView and starts the matching spatial audio track
 * once the headset is worn and the Bluetooth channel is free. The fragment arguments or
 * applyAudioInfo choose the audio and video paths through loadVideoResources, and the surface
 * listener attaches the surface to the presenter and starts the video. A Bluetooth status query,
 * sent after view creation or on resume, answers through onStatus, which either retries on a timer
 * with a growing delay or calls updatePlayState. updatePlayState combines the in-use, wearing,
 * playing and paused flags to start or stop spatial audio, and the lifecycle callbacks reset those
 * flags.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.view;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.support.BaseFragment;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioStatusListener;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioView;
import com.huawei.audiodevicekit.spatialaudio.presenter2.SpatialAudioVideoPresenter;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * MediaControlFragment
 *
 */
public class MediaControlFragment extends BaseFragment<SpatialAudioView, SpatialAudioStatusListener> implements SpatialAudioStatusListener {
    /**
     * 日志标签
     */
    private static final String TAG = "MediaControlFragment";
    /**
     * Starting value of the status reply counter, restored on each resume.
     */
    private static final int DEFAULT_NUM = 0;
    /**
     * Number of busy replies that still schedule a retry; the next busy reply shows a toast
     * instead.
     */
    private static final int BT_STATUS_COUNT = 5;
    /**
     * Delay in milliseconds before the status query posted from onResume.
     */
    private static final int REQUEST_INTERVAL = 1000;

    private TextureView textureView;
    private View surfaceParent;
    private String videoPath;
    private String audioPath;
    /**
     * True only when the light video resource exists; onViewCreated skips the surface setup and
     * the audio query when it is false.
     */
    private boolean isResourceExists;
    private boolean isDarkResourceExists;
    /**
     * Set from outside through setWearing; spatial audio starts only while this is true and is
     * stopped whenever it becomes false.
     */
    private boolean isWearing;
    private Timer timer;
    /**
     * Keeps updatePlayState from starting a track that is already started; cleared on pause,
     * destroy, focus loss and when the headset is taken off.
     */
    private boolean isAudioPlaying;

    /**
     * Counts onStatus replies since the last resume and sets the retry delay in seconds.
     */
    private int btMainStatusCount = DEFAULT_NUM;
    /**
     * The surface is attached on every available texture, and the listener registered only on
     * the first one.
     */
    private boolean isFirstSurface = true;
    private Surface videoSurface;
    /**
     * True when no other music is playing; taken from the arguments, then recomputed on every
     * resume.
     */
    private boolean isPlayExperienceAudio;
    private boolean isPaused = false;
    /**
     * Set by the delayed query in onResume so the next start uses toggleSpatialAudio instead of
     * switching to audioPath.
     */
    private boolean isPendingPlay = false;
    /**
     * Starts true, so audio waits until onStatus reports a free channel.
     */
    private boolean isInUse = true;
    /**
     * Registered with the presenter on the first surface; marks playback stopped and the channel
     * busy, so a new status reply is needed before audio starts again.
     */
    private AudioPlayerUtils.OnFocusLostListener completionCallback = () -> {
        isAudioPlaying = false;
        isInUse = true;
        getPresenter().refreshSpatial();
    };

    @Override
    public SpatialAudioView createPresenter() {
        return new SpatialAudioVideoPresenter();
    }

    /**
     * Create Ui
     *
     * @return UiView
     */
    @Override
    public SpatialAudioStatusListener createUi() {
        return asPlayerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no paths are loaded and isPlayExperienceAudio stays false.
        if (getArguments() == null) {
            LogUtils.logInfo(TAG, " getArguments() is null");
            CompressLogger.instance().log(3, 6669, TAG, " getArguments() is null");
            return;
        }
        // A missing flag counts as no music playing, so the demo audio is wanted.
        isPlayExperienceAudio = !getArguments().getBoolean("isMusicPlaying", false);
        loadVideoResources(getArguments().getString("audioName"), getArguments().getString("videoName"), getArguments().getString("videoNameDark"));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container no view is inflated, so there is no view to set up afterwards.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.media_control_fragment, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy ");
        // Stops audio and video before the player is released, then cancels any pending status
        // retry so the timer does not query again after destroy.
        getPresenter().stopSpatialAudio();
        getPresenter().stopVideo();
        isAudioPlaying = false;
        getPresenter().releaseMediaPlayer();
        stopBtStatusTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug(TAG, "onPause()");
        isAudioPlaying = false;
        // isPaused keeps updatePlayState from starting audio until the delayed task in onResume
        // clears it.
        isPaused = true;
        getPresenter().refreshSpatial();
        getPresenter().stopVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, "onResume() isPlayExperienceAudio = " + isPlayExperienceAudio);
        // Re-evaluated because other music may have started or stopped while the fragment was in
        // the background.
        boolean isActive = AudioPlayerUtils.getInstance(AppContextHolder.getContext()).isMusicActive();
        isPlayExperienceAudio = !isActive;
        if (isWearing && isPlayExperienceAudio) {
            // Besides querying, this task clears isPaused and sets isPendingPlay, so a later
            // free-channel reply resumes audio with toggleSpatialAudio.
            ThreadUtils.postDelayed(() -> {
                getPresenter().queryBtStatus();
                isPendingPlay = true;
                isPaused = false;
            }, REQUEST_INTERVAL, TimeUnit.MILLISECONDS);
        }
        // Reset so retries after a resume start again from a one-second delay.
        btMainStatusCount = DEFAULT_NUM;
        // The video restarts on every resume because onPause stopped it.
        getPresenter().playVideo(videoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the views up again from the view passed in, so the fields refer to this view.
        initViews(view);
        // Without the light video nothing is shown and no status query is sent.
        if (!isResourceExists) {
            return;
        }
        surfaceParent.setVisibility(View.VISIBLE);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // On the first texture the focus callback is also registered; later textures only
                // rebuild the surface.
                if (isFirstSurface) {
                    videoSurface = new Surface(surface);
                    getPresenter().attachSurface(videoSurface);
                    getPresenter().registerListener(completionCallback);
                    getPresenter().playVideo(videoPath);
                    isFirstSurface = false;
                    LogUtils.logDebug(TAG, "onSurfaceTextureAvailable>>>>，" + " first time");
                } else {
                    // The player keeps the surface it was created with, so it is released and
                    // attachSurface creates one for the new texture.
                    getPresenter().releaseMediaPlayer();
                    videoSurface = new Surface(surface);
                    getPresenter().attachSurface(videoSurface);
                    getPresenter().playVideo(videoPath);
                    LogUtils.logDebug(TAG, "onSurfaceTextureAvailable>>>>" + ", not first time");
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Restarts playback with the same path after a size change.
                getPresenter().playVideo(videoPath);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Stops the video and releases this fragment's Surface; the next available texture
                // builds a new one.
                getPresenter().stopVideo();
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true means the TextureView releases the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        LogUtils.logDebug(TAG, "onViewCreated() isPlayExperienceAudio = " + isPlayExperienceAudio);
        // The channel is checked 500 ms after the view is created, and only when no other music is
        // playing.
        if (isPlayExperienceAudio) {
            LogUtils.logDebug(TAG, "getBtMainStatus");
            ThreadUtils.postDelayed(() -> getPresenter().queryBtStatus(), 500L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void onStatus(int status) {
        LogUtils.logDebug(TAG, "onGetBtMainStatusResult = " + status);
        // Replies that arrive while the fragment is hidden are dropped without being counted.
        if (!isVisible()) {
            LogUtils.logDebug(TAG, "Fragment is Invisible!");
            return;
        }
        ++btMainStatusCount;
        // A reply of 1 or -1 marks the channel free and tries to start audio; any other value
        // marks it busy and retries.
        if (status == 1 || status == -1) {
            isInUse = false;
            updatePlayState();
        } else {
            isInUse = true;
            // Example: the first busy reply makes the count 1 and retries after 1000 ms, the fifth
            // retries after 5000 ms, and the sixth, with count 6, shows the toast and stops
            // retrying.
            if (btMainStatusCount <= BT_STATUS_COUNT) {
                scheduleBtStatusCheck();
            } else {
                ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            }
        }
    }

    public void stopBtStatusTimer() {
        // Cancels pending queries; the cancelled Timer stays in the field and is replaced on the
        // next schedule.
        if (timer != null) {
            timer.cancel();
        }
    }

    public SpatialAudioStatusListener asPlayerView() {
        return this;
    }

    /**
     * A change in wearing state takes effect at once through updatePlayState.
     */
    public void setWearing(boolean wearState) {
        LogUtils.logDebug(TAG, "isWearState = " + wearState);
        isWearing = wearState;
        updatePlayState();
    }

    public void applyAudioInfo(SpatialAudioConstants.SpatialAudioType audioType) {
        // A null type leaves the current resources and playback untouched.
        if (audioType == null) {
            return;
        }
        // If either video name is empty, loadVideoResources keeps the previous paths, so the old
        // video is played again.
        loadVideoResources(audioType.getAudio(), audioType.getVideo(), audioType.getNightVideo());
        getPresenter().stopVideo();
        getPresenter().playVideo(videoPath);
    }

    private void initViews(View view) {
        textureView = view.findViewById(R.id.textureView);
        surfaceParent = view.findViewById(R.id.surfaceParent);
    }

    private void updatePlayState() {
        LogUtils.logDebug(TAG, "isInUsed|isWear|isAudioPlaying|isPause = " + isInUse + "|" + isWearing + "|" + isAudioPlaying + "|" + isPaused);
        // Audio starts only when the channel is free, the headset is worn, nothing is playing yet
        // and the fragment is not paused.
        if (!isInUse && isWearing && !isAudioPlaying && !isPaused) {
            isAudioPlaying = true;
            if (isPendingPlay) {
                getPresenter().toggleSpatialAudio();
                isPendingPlay = false;
            } else {
                getPresenter().switchSpatialAudio(audioPath);
            }
        }
        // Taking the headset off always stops audio, whatever the other flags are.
        if (!isWearing) {
            isAudioPlaying = false;
            getPresenter().stopSpatialAudio();
        }
    }

    private void scheduleBtStatusCheck() {
        // A cancelled Timer cannot be reused, so the old one is cancelled and a new one is created
        // for each retry.
        stopBtStatusTimer();
        timer = new Timer();
        LogUtils.logDebug(TAG, "get BT main status, count = " + btMainStatusCount);
        // The delay grows with the count; for example, a count of 3 waits 3000 ms.
        timer.schedule(new BtStatusTask(), btMainStatusCount * 1000L);
    }

    private void loadVideoResources(String currentAudioName, String currentVideoName, String currentVideoNameDark) {
        // Both video names are required; otherwise the paths and existence flags keep their
        // previous values.
        if (TextUtils.isEmpty(currentVideoName) || TextUtils.isEmpty(currentVideoNameDark)) {
            LogUtils.logInfo(TAG, "videoName or videoNameDark is null");
            CompressLogger.instance().log(3, 6670, TAG, "videoName or videoNameDark is null");
            return;
        }
        isResourceExists = ResourceLocator.getInstance().resourceExists("SpatialAudio", currentVideoName);
        isDarkResourceExists = ResourceLocator.getInstance().resourceExists("SpatialAudio", currentVideoNameDark);
        LogUtils.logInfo(TAG, " mIsResourceExists: %s mIsDarkResourceExists: %s", isResourceExists, isDarkResourceExists);
        CompressLogger.instance().log(3, 6671, TAG, " mIsResourceExists: %s mIsDarkResourceExists: %s", isResourceExists, isDarkResourceExists);
        // The dark video is used only in dark mode and only if its resource exists; otherwise the
        // light one is used.
        String videoName = DisplayUtils.isDarkMode(getContext()) && isDarkResourceExists ? currentVideoNameDark : currentVideoName;
        LogUtils.logInfo(TAG, "videoName: %s", videoName);
        CompressLogger.instance().log(3, 6672, TAG, "videoName: %s", videoName);
        videoPath = ResourceLocator.getInstance().ensureResourcePath("SpatialAudio", videoName);
        audioPath = ResourceLocator.getInstance().ensureResourcePath("SpatialAudio", currentAudioName);
    }

    /**
     * Runs on the Timer's own thread, not the main thread, and sends one more status query.
     */
    private class BtStatusTask extends TimerTask {
        @Override
        public void run() {
            getPresenter().queryBtStatus();
        }
    }

}
