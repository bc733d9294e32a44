/*
 * Wraps one shared MediaPlayer and the system AudioManager in a singleton used to play prompt
 * audio and video, request and abandon transient audio focus, and change the music-stream volume
 * for a while. Every play, stop and release method works on the same mediaPlayer field: each play
 * path resets or discards the current player before creating or reusing one, and release and
 * stopAudioInternal set it to null. The first setVolume call saves the previous volume in
 * mRestoreVolume. restoreVolume writes it back, but only while music still routes to the A2DP
 * output. It is called on stop, on completion when needRelease is set, and on permanent focus
 * loss.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * media player util
 */
public class AudioPlayerUtils {
    private static final String TAG = "MediaPlayerUtils";

    // AudioSystem device id of a Bluetooth A2DP output
    private static final int DEVICE_OUT_BLUETOOTH_A2DP = 128;

    /**
     * Created by the first getInstance call; later calls ignore their context, and only the
     * AudioManager taken from the first caller's application context is kept.
     */
    private static AudioPlayerUtils instance;
    private final AudioManager mAudioManager;
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    private MediaPlayer mediaPlayer = null;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    /**
     * -1 means no volume is saved; setVolume fills it only while it is -1, so repeated calls keep
     * the first original level until restoreVolume clears it.
     */
    private int mRestoreVolume = -1;
    /**
     * True from prepareAsync until the prepared callback; replayAudio checks it so start is not
     * called on a player that is still preparing.
     */
    private boolean mPreparing = false;

    private AudioPlayerUtils(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Only a permanent loss does anything, restoring any saved volume and notifying
        // mFocusLostListener; transient losses and gains are only logged.
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                LogUtils.logDebug(TAG, "focusChange = " + focusChange);
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS: {
                        LogUtils.logDebug(TAG, "focusChange = -1");
                        onFocusLost();
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                        LogUtils.logDebug(TAG, "focusChange = -2");
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                        LogUtils.logDebug(TAG, "focusChange = -3");
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_GAIN: {
                        LogUtils.logDebug(TAG, "focusChange = 1");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        };
    }

    public synchronized static AudioPlayerUtils getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new AudioPlayerUtils(context);
        }
        return instance;
    }

    public interface OnFocusLostListener {
        /**
         * focus lost callback
         */
        void onPlaybackStopped();
    }
    private OnFocusLostListener mFocusLostListener;

    /**
     * set listener
     * @param focusLostListener listener
     */
    public void setOnFocusLostListener(OnFocusLostListener focusLostListener) {
        mFocusLostListener = focusLostListener;
    }

    /**
     * set volumn when the music stream is routed to a Bluetooth A2DP device
     * @param currentVolume current volume
     */
    public void applyVolume(int currentVolume) {
        // The volume changes only while the music stream routes to the A2DP output; any other
        // device, or -1 from a failed lookup, leaves it untouched.
        int device = getDeviceForStream();
        LogUtils.logInfo(TAG, "getDeviceForStreamInternal device is %s", device);
        CompressLogger.instance().log(Log.DEBUG, 7693, TAG, "getDeviceForStreamInternal device is %s", device);
        if (DEVICE_OUT_BLUETOOTH_A2DP == device) {
            setVolume(currentVolume);
        }
    }

    /**
     * set the surface used for video output
     * @param surface surface
     */
    public void setSurface(Surface surface) {
        if (surface == null) {
            return;
        }
        // Creates a player if none exists, so a surface can be attached before playVideo, which
        // then reuses this instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setSurface(surface);
    }

    private int getDeviceForStream() {
        int streamMusic = AudioManager.STREAM_MUSIC;
        if (mAudioManager == null) {
            LogUtils.logDebug(TAG, "AudioManager not initialized");
            return -1;
        }
        try {
            // hidden API, looked up by reflection
            Method getDevicesForStream = AudioManager.class.getMethod("getDevicesForStream", int.class);
            Object result = getDevicesForStream.invoke(mAudioManager, streamMusic);
            if (result instanceof Integer) {
                return Integer.parseInt(result.toString());
            } else {
                return -1;
            }
        } catch (NumberFormatException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
            LogUtils.logError(TAG, "getDeviceForStreamInternal err!");
            CompressLogger.instance().log(Log.WARN, 7692, TAG, "getDeviceForStreamInternal err!");
        }
        return -1;
    }

    /**
     * Any existing player is stopped and released without abandoning focus or restoring the
     * volume, so a saved mRestoreVolume carries over from one clip to the next.
     */
    private void createMediaPlayer(String audioPath, boolean isLoop) throws IOException {
        if (mediaPlayer != null) {
            stopAudioInternal(false, false);
        }
        LogUtils.logDebug(TAG, "create a new MediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(audioPath);
        // 如果指定循环播放
        if (!mediaPlayer.isLooping() && isLoop) {
            // 设置循环播放
            mediaPlayer.setLooping(true);
        }
    }

    /**
     * On completion, focus is abandoned and the volume restored first (only if needRelease is
     * set), then the caller's listener runs while the player is still alive, and the player is
     * released last. Returning false from the error listener makes MediaPlayer go on to call this
     * completion listener.
     */
    private void setupListeners(boolean needRelease) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtils.logInfo(TAG, "media player on completion");
                CompressLogger.instance().log(Log.DEBUG, 7769, TAG, "media player on completion");
                if (needRelease) {
                    releaseAudio();
                }
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(mp);
                }

                release();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtils.logError(TAG, "mMediaPlayer onError=%s", String.valueOf(what));
            CompressLogger.instance().log(Log.WARN, 7703, TAG, "mMediaPlayer onError=%s", String.valueOf(what));
            return false;
        });
        LogUtils.logInfo(TAG, "All the preparations are ready for play.");
        CompressLogger.instance().log(Log.DEBUG, 7699, TAG, "All the preparations are ready for play.");
    }

    /**
     * reset player
     */
    public void resetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * play audio
     * @param audioPath
     * @param isLoop
     */
    public void playAudio(String audioPath, boolean isLoop) {
        playAudioInternal(audioPath, true, isLoop, true);
    }

    /**
     * With async true, preparation runs in the background and playback starts from the prepared
     * callback; with async false, prepare blocks and start follows at once. playAudio always
     * passes async true and needRelease true. An IOException from the data source is logged and
     * nothing plays.
     */
    public void playAudioInternal(String audioPath, boolean async, boolean isLoop, boolean needRelease) {
        if (TextUtils.isEmpty(audioPath)) {
            LogUtils.logDebug(TAG, "audioPath is null , Failed to play the audio!");
            return;
        }
        LogUtils.logDebug(TAG, "audioPath = " + audioPath + ",async = " + async + ",isLoop = " + isLoop);
        try {
            createMediaPlayer(audioPath, isLoop);
            // Prepare the audio file.
            if (async) {
                mediaPlayer.setOnPreparedListener(mp -> {
                    LogUtils.logDebug(TAG, "onPrepared");
                    mPreparing = false;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    onPrepared2();
                });
                LogUtils.logDebug(TAG, "prepareAsync");
                mediaPlayer.prepareAsync();
                mPreparing = true;
            } else {
                LogUtils.logDebug(TAG, "prepare and start");
                if (this.mediaPlayer == null) {
                    return;
                }
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
            }
            setupListeners(needRelease);
        } catch (IOException e) {
            LogUtils.logDebug(TAG, "Failed to play the audio!");
            e.printStackTrace();
        }
    }

    /**
     * play audio blocking
     * @param audioPath
     * @param isFocus
     */
    public void playAudioBlocking(String audioPath, boolean isFocus) {
        // prepare runs on the calling thread, so this returns only after the file is prepared and
        // playback has begun; isFocus is passed to stopAudio only when the old player is still
        // playing.
        if (TextUtils.isEmpty(audioPath)) {
            LogUtils.logDebug(TAG, "audioPath is null , Failed to play the audio!");
            return;
        }
        resetPlayer();

        LogUtils.logDebug(TAG, "audioPath = " + audioPath);
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudio(isFocus);
            }
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            // Prepare the audio file.
            mediaPlayer.prepare();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            // Any failure while setting the source or preparing returns before start, so nothing
            // plays.
            LogUtils.logDebug(TAG, "Failed to play the audio!");
            return;
        }
        // Play the audio file.
        mediaPlayer.start();
    }

    /**
     * play video
     * @param path
     * @param holder surface to render on
     * @param completionListener
     */
    public void playVideo(String path, Surface holder, MediaPlayer.OnCompletionListener completionListener) {
        // Reuses the shared player. pause and reset clear any earlier source, looping is turned
        // off, and the caller's completionListener replaces any listener that setupListeners
        // installed.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.pause();
            mediaPlayer.reset();
            mediaPlayer.setLooping(false);
            if (holder != null) {
                mediaPlayer.setSurface(holder);
            }
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once; the prepared listener set next starts playback once
            // preparation finishes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (AudioPlayerUtils.this.mediaPlayer != null) {
                        AudioPlayerUtils.this.mediaPlayer.start();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            LogUtils.logDebug(TAG, "playVideo fail!");
        }
    }

    /**
     * set listener
     * @param onCompletionListener
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stored rather than installed: it is read when a clip played through playAudioInternal
        // completes.
        LogUtils.logDebug(TAG, "setOnCompletionListener mOnCompletionListener = " + onCompletionListener);
        mOnCompletionListener = onCompletionListener;
    }

    /**
     * pause
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * replay
     */
    public void replayAudio() {
        // Resumes only a player that exists, is paused or stopped, and is not still preparing
        // asynchronously.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && !mPreparing) {
            LogUtils.logDebug(TAG, "rePlayAudio");
            mediaPlayer.start();
        }
    }

    /**
     * stop
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Leaves mediaPlayer non-null and idle, with an error listener that resets it again on any
     * error; returning false lets MediaPlayer still call the completion listener.
     */
    private void resetPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        } else {
            this.mediaPlayer.reset();
        }

        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                AudioPlayerUtils.this.mediaPlayer.reset();
                return false;
            }
        });
    }

    private void restoreVolume() {
        LogUtils.logInfo(TAG, "restoreVolume currentVolume = %s", mRestoreVolume);
        CompressLogger.instance().log(Log.DEBUG, 7700, TAG, "restoreVolume currentVolume = %s", mRestoreVolume);
        // Nothing is done when no volume was saved. The saved value is cleared even when the
        // output is no longer A2DP, so it is dropped rather than applied to another device.
        if (mRestoreVolume <= -1) {
            return;
        }
        int mDevice = getDeviceForStream();
        LogUtils.logInfo(TAG, "restoreVolume getDeviceForStreamInternal device is %s", mDevice);
        CompressLogger.instance()
            .log(Log.DEBUG, 7701, TAG, "restoreVolume getDeviceForStreamInternal device is %s", mDevice);
        if (DEVICE_OUT_BLUETOOTH_A2DP == mDevice) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRestoreVolume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
        mRestoreVolume = -1;
    }

    /**
     * release
     *
     * @param auditoryFeedback auditoryFeedback
     */
    public void stopAudio(boolean auditoryFeedback) {
        stopAudioInternal(auditoryFeedback, true);
    }

    /**
     * stop audio
     *
     * @param auditoryFeedback auditoryFeedback
     * @param needRestore      needRestore
     */
    public void stopAudioInternal(boolean auditoryFeedback, boolean needRestore) {
        // The player is released and set to null in finally even if pause, reset or stop throws.
        // auditoryFeedback abandons focus, and needRestore writes back a saved volume.
        LogUtils.logDebug(TAG, "stopAudio MediaPlayer:" + mediaPlayer);
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.reset();
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                LogUtils.logDebug(TAG, "stopAudio failed");
            } finally {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (auditoryFeedback) {
            abandonAudioFocus();
        }
        if (mRestoreVolume != -1 && needRestore) {
            restoreVolume();
        }
    }

    /**
     * 释放声音焦点
     */
    public void abandonAudioFocus() {
        if (mAudioManager != null) {
            // From API 26 on, a request built with the same transient gain type and listener is
            // abandoned; earlier versions abandon by listener alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                AudioFocusRequest audioFocusRequest;
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                    .build();

                audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(mAudioFocusChangeListener)
                    .build();

                mAudioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }
        }
    }

    public void releaseAudio() {
        // Abandons focus and restores any saved volume but leaves the player alone; the completion
        // path releases it separately.
        abandonAudioFocus();
        restoreVolume();
    }

    /**
     * setVolume
     * @param currentVolume currentVolume
     */
    public void setVolume(int currentVolume) {
        if (mAudioManager == null) {
            LogUtils.logError(TAG, "AudioManager not initialized");
            CompressLogger.instance().log(Log.WARN, 7689, TAG, "AudioManager not initialized");
            return;
        }

        int stream = AudioManager.STREAM_MUSIC;
        // currentVolume is scaled by maxVolume / 15 and truncated: with a max of 30, 5 gives
        // (int)(5 / 15.0 * 30) = 10; with a max of 25, 7 gives (int)11.67 = 11.
        final int middleStep = 8;
        final float halfStepCount = 15.0f;
        int oldVolume = mAudioManager.getStreamVolume(stream);
        // Only the first call after a restore saves the level, so later calls do not overwrite the
        // original with an already changed one.
        if (mRestoreVolume == -1) {
            mRestoreVolume = oldVolume;
        }

        int maxVolume = mAudioManager.getStreamMaxVolume(stream);
        int testVolume = (int) (currentVolume / halfStepCount * maxVolume);
        LogUtils.logDebug(TAG, "setVolume volume = " + currentVolume + ", currentVolume = " + oldVolume
            + ", restoreVolume = " + mRestoreVolume + ",maxVolume = " + maxVolume);
        LogUtils.logInfo(TAG, "setVolume testVolume = %s", testVolume);
        CompressLogger.instance().log(Log.DEBUG, 7690, TAG, "setVolume testVolume = %s", testVolume);
        // When the scaled level already matches, the system call is skipped, and mRestoreVolume
        // still holds the level saved above.
        if (testVolume == oldVolume) {
            LogUtils.logInfo(TAG, "The current volume is the same as the volume to be set");
            CompressLogger.instance()
                .log(Log.DEBUG, 7691, TAG, "The current volume is the same as the volume to be set");
            return;
        }
        mAudioManager.setStreamVolume(stream, testVolume, middleStep);
    }

    /**
     * getAudioMode
     * @return the method AudioManager.getMode
     */
    public int getAudioMode() {
        // Without an AudioManager the result is 0, which equals AudioManager.MODE_NORMAL.
        int mode = 0;
        if (mAudioManager != null) {
            mode = mAudioManager.getMode();
        }
        LogUtils.logDebug(TAG, "getMode mode = " + mode);
        return mode;
    }

    public boolean isCalling() {
        int mode = getAudioMode();
        LogUtils.logDebug(TAG, "isCalling mode = " + mode);
        // A ringing phone counts as calling, as do an active call and a VoIP session.
        return mode == AudioManager.MODE_IN_COMMUNICATION
            || mode == AudioManager.MODE_RINGTONE
            || mode == AudioManager.MODE_IN_CALL;
    }

    public int requestAudioFocus() {
        LogUtils.logDebug(TAG, "requestAudioFocus");
        if (mAudioManager != null) {
            // Uses the stream-based request with transient gain on STREAM_MUSIC; the fallback of 0
            // equals AUDIOFOCUS_REQUEST_FAILED.
            return mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        return 0;
    }

    public boolean isMusicActive() {
        if (mAudioManager != null) {
            return mAudioManager.isMusicActive();
        }
        return false;
    }

    /**
     * 释放MediaPlayer
     */
    public void release() {
        // Clearing mPreparing keeps replayAudio from acting on a stale flag; a second call does
        // nothing because mediaPlayer is already null.
        LogUtils.logDebug(TAG, "release MediaPlayer:" + mediaPlayer);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            mPreparing = false;
        }
    }

    /**
     * 正在播放时暂停
     */
    public void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            LogUtils.logDebug(TAG, "pauseAudio");
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 音频占用判断
     *
     * @return 是否被占用
     */
    public boolean isAudioOccupied() {
        // Audio counts as occupied during a call or VoIP session, while other music is active, or
        // when A2DP is off. A ringtone alone does not count here, unlike in isCalling.
        int mode = getAudioMode();
        boolean isMusicActive = false;
        boolean isBluetoothA2dpOn = false;
        if (mAudioManager != null) {
            isMusicActive = mAudioManager.isMusicActive();
            isBluetoothA2dpOn = mAudioManager.isBluetoothA2dpOn();
        }
        LogUtils.logInfo(TAG, "isAudioOccupy mode = %s", mode);
        CompressLogger.instance().log(Log.DEBUG, 7702, TAG, "isAudioOccupy mode = %s", mode);
        return mode == AudioManager.MODE_IN_CALL
            || mode == AudioManager.MODE_IN_COMMUNICATION
            || isMusicActive
            || !isBluetoothA2dpOn;
    }

    private void onPrepared2() {
        LogUtils.logDebug(TAG, "onPrepared");
        mPreparing = false;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Runs on permanent focus loss: it restores the saved volume first and then notifies the
     * listener, but does not stop the player itself.
     */
    private void onFocusLost() {
        if (mRestoreVolume != -1) {
            restoreVolume();
        }

        if (mFocusLostListener == null) {
            return;
        }
        mFocusLostListener.onPlaybackStopped();
    }
}
