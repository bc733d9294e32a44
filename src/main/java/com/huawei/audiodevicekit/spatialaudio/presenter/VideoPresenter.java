/*
 * Runs the spatial audio demo's playback. A MediaPlayer plays a looping video to a surface, and
 * audio goes through the AudioPlayerUtils instance for the application context. The player exists
 * only after attachSurface, so the expected order is attachSurface, playVideo, stopVideo (which
 * makes the player reusable), then releaseMediaPlayer. Before attachSurface or after release, the
 * video calls return without effect. Audio calls do nothing without a context. toggleSpatialAudio
 * and switchSpatialAudio show a toast and stop while a call holds the audio path. queryBtStatus
 * reports the device's main status to the callback, or -1 on failure.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.io.IOException;

public class VideoPresenter implements SpatialAudioVideoContract {
    private static final String TAG = "e";
    private Context context;
    private MediaPlayer mediaPlayer;

    /**
     * ui-callback
     */
    protected VideoStateCallback listener;

    /**
     * VideoPresenter
     *
     * @param activity context
     * @param listener callback
     */
    public VideoPresenter(Context activity,
                          VideoStateCallback listener) {
        if (activity != null) {
            // The application context is stored, not the activity. A null activity leaves context
            // null, which turns every audio method into a no-op.
            this.context = activity.getApplicationContext();
        }
        this.listener = listener;
    }

    @Override
    public void stopSpatialAudio() {
        if (this.context == null) {
            return;
        }
        AudioPlayerUtils.getInstance(context).stopAudioInternal(false, false);
    }

    @Override
    public void queryBtStatus() {
        MbbCommandSender.getInstance().getMainStatus(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                listener.onStatus(result);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "getBtMainStatus： %s", code);
                CompressLogger.instance().log(3, 6691, TAG,
                    "getBtMainStatus： %s", code);
                // -1 marks a failed query for the callback.
                listener.onStatus(-1);
            }
        });
    }

    @Override
    public void playVideo(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (this.mediaPlayer == null) {
            return;
        }

        try {
            // setDataSource works only on an idle player. Calling playVideo twice without
            // stopVideo in between throws IllegalStateException, which is caught and only logged.
            // prepare runs synchronously before seeking to 0 and starting.
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setDataSource(filePath);
            this.mediaPlayer.prepare();
            this.mediaPlayer.seekTo(0);
            this.mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException exp) {
            LogUtils.logError(TAG, "playVideo fail!");
            CompressLogger.instance().log(5, 6667, TAG,
                "playVideo fail!");
        }
    }

    @Override
    public void toggleSpatialAudio() {
        if (isVideoBusy()) {
            ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            return;
        }
        if (this.context == null) {
            return;
        }

        // Audio focus is requested before replaying the audio.
        AudioPlayerUtils.getInstance(this.context).requestAudioFocus();
        AudioPlayerUtils.getInstance(this.context).replayAudio();
    }

    @Override
    public void stopVideo() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.stop();
            // reset puts the player back to idle, so the next playVideo can set a data source.
            this.mediaPlayer.reset();
        } catch (IllegalStateException exp) {
            LogUtils.logError(TAG, "stopVideo fail!");
            CompressLogger.instance().log(5, 6668, TAG,
                "stopVideo fail!");
        }
    }

    @Override
    public void refreshSpatial() {
        if (this.context == null) {
            return;
        }

        AudioPlayerUtils.getInstance(this.context).pauseAudio();
    }

    /**
     * 检查语音通路是否被占用
     *
     * @return false or true
     */
    public boolean isVideoBusy() {
        if (this.context == null) {
            return false;
        }
        // With no context, no call is detected, so busy is reported as false.
        return AudioPlayerUtils.getInstance(this.context).isCalling();
    }

    @Override
    public void attachSurface(Surface surface) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // The surface is set only when the player is created. A later call with a different
            // surface is ignored until releaseMediaPlayer clears the field.
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void registerListener(AudioPlayerUtils.OnFocusLostListener listener) {
        if (this.context == null) {
            return;
        }
        AudioPlayerUtils.getInstance(this.context).setOnFocusLostListener(listener);
    }

    @Override
    public void releaseMediaPlayer() {
        if (this.mediaPlayer == null) {
            return;
        }
        this.mediaPlayer.release();
        // Clearing the field makes the video calls no-ops and lets the next attachSurface create a
        // fresh player.
        this.mediaPlayer = null;
    }

    @Override
    public void switchSpatialAudio(String path) {
        // The busy check runs before the path and context checks, so a call in progress shows the
        // toast even for an empty path.
        if (isVideoBusy()) {
            ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (this.context == null) {
            return;
        }

        AudioPlayerUtils.getInstance(this.context).requestAudioFocus();
        AudioPlayerUtils.getInstance(this.context).playAudio(path, true);
    }
}
