/*
 * Plays short audio clips and videos through one shared MediaPlayer held by an eagerly created
 * singleton. Each audio play call stops and releases any current player, builds a new one and
 * prepares it, either in line or asynchronously. Completion of audio play calls goes through
 * onPlaybackCompleted, which releases the player before telling the listener set by
 * setOnCompletionListener. Video calls reuse the existing player and call reset on it instead.
 * Audio focus is handed to AudioManagerUtils only when a caller's flag asks for it, so stopping
 * the player and giving up focus are separate choices.
 */
package app.audio.util;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;

/**
 * 媒体播放器工具类
 */
public class MediaPlayerUtils {
    private final static String TAG = "MediaPlayerUtils";

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static MediaPlayerUtils instance = new MediaPlayerUtils();

    private final AudioManagerUtils audioFocusHelper;

    /**
     * The one shared player; null after release or a stop, in which case the next audio play call
     * creates a fresh instance.
     */
    private MediaPlayer player;

    /**
     * Listener kept across players; it survives release and is called after each audio completion
     * routed through onPlaybackCompleted.
     */
    private MediaPlayer.OnCompletionListener completionListener;

    public static MediaPlayerUtils getInstance() {
        return instance;
    }

    private MediaPlayerUtils() {
        audioFocusHelper = AudioManagerUtils.getInstance();
    }

    /**
     * 释放播放器
     */
    public void release() {
        LogUtils.logDebug(TAG, "release MediaPlayer:" + player);
        // Clearing the field after release keeps later calls from touching a released player; they
        // see null and skip or recreate it.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Returns the player to the idle state but keeps the instance, so a new data source can then
     * be set on it.
     */
    public void reset() {
        if (null != player) {
            player.reset();
        }
    }

    public void resumeAudio() {
        // Calls start only when the player is not already playing, so calling this twice in a row
        // has no further effect.
        if (player != null && !player.isPlaying()) {
            LogUtils.logDebug(TAG, "rePlayAudio");
            player.start();
        }
    }

    public void stopAudio(boolean isAbandonAudioFocus) {
        LogUtils.logInfo(TAG, "stopAudio MediaPlayer:%s isAbandonAudioFocus: %s", player, isAbandonAudioFocus);
        CompressLogger.instance().log(3, 4534, TAG, "stopAudio MediaPlayer:%s isAbandonAudioFocus: %s",
                player, isAbandonAudioFocus);
        // The player is only stopped while it is playing, and is always released. The field is always cleared
        // in finally, so the next play call creates a new instance.
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    player.reset();
                    player.stop();
                }
            } catch (IllegalStateException e) {
                LogUtils.logDebug(TAG, "stopAudio failed");
            } finally {
                player.release();
                player = null;
            }
        }

        // Passing false keeps focus, which lets the play methods swap players without dropping and
        // then asking for focus again.
        if (isAbandonAudioFocus) {
            audioFocusHelper.releaseFocus();
        }
    }

    /**
     * Stops and releases the player exactly as stopAudio does, then applies the two focus flags
     * independently.
     */
    public void stopAudioAndHandleFocus(boolean clearFocus, boolean restoreFocus) {
        LogUtils.logDebug(TAG, "stopAudio MediaPlayer:" + player);
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    player.reset();
                    player.stop();
                }
            } catch (IllegalStateException e) {
                LogUtils.logDebug(TAG, "stopAudio failed");
            } finally {
                player.release();
                player = null;
            }
        }

        // When both flags are true, focus is released before the volume is restored.
        if (clearFocus) {
            audioFocusHelper.releaseFocus();
        }
        if (restoreFocus) {
            audioFocusHelper.restoreVolume();
        }
    }

    /**
     * Unlike stopAudio, the player is stopped but not released and the field stays set. An
     * IllegalStateException from pause or stop is logged, not thrown.
     */
    public void stopPlayback() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    player.stop();
                }
            } catch (IllegalStateException e) {
                LogUtils.logError(TAG, "stop failed");
                CompressLogger.instance().log(5, 4535, TAG, "stop failed");
            }
        }
    }

    /**
     * 播放单次音频
     *
     * @param uri audio uri
     */
    public void playAudio(String uri) {
        // Delegates with isLoop false, so the clip plays once and then completes.
        playAudioWithLoop(uri, false);

    }

    /**
     * 播放单次或循环播放音频
     *
     * @param uri      audio uri
     * @param isLoop 是否循环播放
     */
    public void playAudioWithLoop(String uri, boolean isLoop) {
        // The uri is an asset path handed to AssetManager.openFd; an empty or null value returns
        // before any player is touched.
        if (TextUtils.isEmpty(uri)) {
            LogUtils.logError(TAG, "audioPath is null , Failed to play the audio!");
            CompressLogger.instance().log(5, 4528, TAG, "audioPath is null , Failed to play the audio!");
            return;
        }
        LogUtils.logInfo(TAG, "audioPath = %s, async = %s, isLoop = %s", uri, true, isLoop);
        CompressLogger.instance().log(3, 4529, TAG, "audioPath = %s, async = %s, isLoop = %s", uri, true, isLoop);
        try {
            // Any current player is stopped and released first, but audio focus is kept.
            if (player != null) {
                stopAudio(false);
            }

            LogUtils.logDebug(TAG, "create a new MediaPlayer");
            player = new MediaPlayer();
            // The descriptor gives an offset and length into the packed assets, so setDataSource
            // reads just that clip's bytes; the descriptor is closed in finally whether or not
            // that call throws.
            AssetFileDescriptor afd = BaseUtils.getInstance().getContext().getAssets().openFd(uri);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            player.setLooping(isLoop);
            LogUtils.logDebug(TAG, "prepare and start");
            // Prepares synchronously on the calling thread, so start runs only once the player is
            // ready.
            player.prepare();

            LogUtils.logInfo(TAG, "All the preparations are ready for play.");
            CompressLogger.instance().log(3, 4530, TAG, "All the preparations are ready for play.");
            player.start();

            // With looping on, the player never completes, so this listener and the registered
            // completion listener are not called until the player is stopped.
            player.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        } catch (IOException e) {
            LogUtils.logError(TAG, "Failed to play the audio!");
            CompressLogger.instance().log(5, 4531, TAG, "Failed to play the audio!");
            release();
        }
    }

    /**
     * 根据属性播放媒体
     *
     * @param audioPath audioPath
     * @param async 是否异步加载音频
     * @param isLoop 是否循环播放
     * @param releaseFocusOnComplete 播放完成是否释放声音焦点
     */
    public void playAudioWithOptions(String audioPath, boolean async, boolean isLoop, final boolean releaseFocusOnComplete) {
        if (TextUtils.isEmpty(audioPath)) {
            LogUtils.logError(TAG, "audioPath is null , Failed to play the audio!");
            CompressLogger.instance().log(5, 4532, TAG, "audioPath is null , Failed to play the audio!");
            return;
        }
        LogUtils.logDebug(TAG, "audioPath = " + audioPath + ","
                + "async = " + async + ","
                + "isLoop = " + isLoop);
        try {
            if (player != null) {
                stopAudio(false);
            }

            LogUtils.logDebug(TAG, "create a new MediaPlayer");
            player = new MediaPlayer();
            // The path goes straight to MediaPlayer, unlike playAudioWithLoop, which opens an
            // asset.
            player.setDataSource(audioPath);
            // Returning false leaves the error unhandled, so the player goes on to call the
            // completion listener.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // A new player does not loop, so in effect looping follows isLoop.
            if (!player.isLooping() && isLoop) {
                player.setLooping(true);
            }
            // With async true, this returns before playback starts, and the player starts later
            // from onPrepared; otherwise prepare blocks until ready.
            if (async) {
                prepareAndStartAsync();
            } else {
                LogUtils.logDebug(TAG, "prepare and start");
                player.prepare();
                player.start();

            }
            // Set after start or prepareAsync; on completion focus is dropped first if requested,
            // then the player is released and the registered listener called.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.logInfo(TAG, "media player on completion");
                    CompressLogger.instance().log(3, 4537, TAG, "media player on completion");
                    if (releaseFocusOnComplete) {
                        audioFocusHelper.releaseFocus();
                    }
                    onPlaybackCompleted(mp);
                }
            });
            LogUtils.logInfo(TAG, "All the preparations are ready for play.");
            CompressLogger.instance().log(3, 4533, TAG, "All the preparations are ready for play.");
        } catch (IOException e) {
            LogUtils.logError(TAG, "Failed to play the audio!");
            e.printStackTrace();
            release();
        }

    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        LogUtils.logDebug(TAG, "setOnCompletionListener mOnCompletionListener = " + completionListener);
        this.completionListener = completionListener;
    }

    /**
     * 音频播放完成回调
     *
     * @param mp player
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        // The field is cleared before the registered listener runs, so a listener that starts new
        // audio gets a fresh player.
        release();
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    public void playVideo(String videoPath, Surface surface, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Passes false, so the audio of the video is routed to the system stream.
        playVideoInternal(videoPath, surface, onCompletionListener, false);
    }

    /**
     * Unlike the audio paths, this reuses any existing player, for example one made by setSurface,
     * and the completion listener given here is set straight on the player, so onPlaybackCompleted
     * and its release do not run for video.
     */
    private void playVideoInternal(String videoPath, Surface surface, MediaPlayer.OnCompletionListener onCompletionListener, boolean isNeedSetStream) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        if (player == null) {
            player = new MediaPlayer();
        }

        try {
            // Reset puts the reused player back to idle, the state in which setDataSource is
            // allowed.
            reset();
            player.setLooping(false);
            if (null != surface) {
                player.setSurface(surface);
            }
            player.setDataSource(videoPath);
            if (!isNeedSetStream) {
                player.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            }

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Starts whatever player the field holds when preparation ends, with no check
                    // that it is the one prepared.
                    startPlayback();
                }
            });

            player.prepareAsync();
            player.setOnCompletionListener(onCompletionListener);
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            LogUtils.logError(TAG, "playVideo fail!");
            CompressLogger.instance().log(5, 4536, TAG, "playVideo fail!");
        }
    }


    private void prepareAndStartAsync() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtils.logDebug(TAG, "onPrepared");
                // Starts only if mp is still the player held in the field.
                if (player == mp) {
                    player.start();
                }
            }
        });
        LogUtils.logDebug(TAG, "prepareAsync");
        player.prepareAsync();

    }

    private void startPlayback() {
        if (null != player) {
            player.start();
        }
    }

    /**
     * A null surface is ignored; otherwise a player is created if needed so the surface can be
     * attached before playVideo runs.
     */
    public void setSurface(Surface surface) {
        if (surface == null) {
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
        }
        player.setSurface(surface);
    }
}
