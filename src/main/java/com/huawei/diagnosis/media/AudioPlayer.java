/*
 * Plays one sound at a time through a single shared MediaPlayer. playFromPath releases any
 * previous player, creates a new one from a file path or a raw resource, wires the completion and
 * error callbacks, and starts it. Set the looping flag before playing, because it is read during
 * setup. stop releases the player and resets looping and both callbacks, so all three must be set
 * again for the next sound.
 */
package com.huawei.diagnosis.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 声音播放
 */
public class AudioPlayer {

    private MediaPlayer mediaPlayer;

    /**
     * Read only by playFromPath; changing it during playback has no effect until the next play.
     */
    private boolean looping = false;
    private AudioAttributes audioAttributes;

    /**
     * Read when the listener fires, so a callback set after playback starts still receives
     * completion.
     */
    private CompletionCallback completionCallback;

    private ErrorCallback errorCallback;

    public static AudioPlayer getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Built when the holder class is first loaded, so getInstance needs no locking.
         */
        private static AudioPlayer instance = new AudioPlayer();
    }

    private void applyAudioAttributes() {
        try {
            if (audioAttributes != null) {
                mediaPlayer.setAudioAttributes(audioAttributes);
            }
        } catch (IllegalArgumentException | SecurityException e) {
            Log.e("MediaPlayerHelper", "setAudioAttributes failed");
        }
    }

    public void start() {
        // Silently ignored when nothing has been played or after stop.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer == null) {
            Log.w("MediaPlayerHelper", "The media player is null!");
            return;
        }
        mediaPlayer.pause();
    }

    public void play(Context context, int rawId) {
        // An empty path sends playFromPath straight to the raw resource.
        playFromPath(context, rawId, "");
    }

    public void playFromPath(Context context, int rawId, String path) {
        if (context == null) {
            return;
        }

        // Releasing first keeps a single player alive; if the create below fails, mediaPlayer
        // stays null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) { //优先播放写入的文件，文件不存在再播放raw目录的音频
                Log.i("MediaPlayerHelper", "create media from File.");
                // MediaPlayer.create returns an already prepared player, or null on failure.
                mediaPlayer = MediaPlayer.create(context, Uri.fromFile(file));
            } else {
                Log.i("MediaPlayerHelper", "path not exists ,create media from raw.");
                mediaPlayer = MediaPlayer.create(context, rawId);
            }
        } else {
            Log.i("MediaPlayerHelper", "create media from raw.");
            mediaPlayer = MediaPlayer.create(context, rawId);
        }

        if (mediaPlayer == null) {
            Log.e("MediaPlayerHelper", "create media player failed.");
            return;
        }

        try {
            // Music content type is the default; applyAudioAttributes below replaces it when the
            // audioAttributes field is non-null.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            mediaPlayer.setOnCompletionListener(mp -> {
                if (completionCallback != null) {
                    completionCallback.onCompletion(mp);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (errorCallback != null) {
                    errorCallback.onError(mp, what, extra);
                }
                // Returning false lets MediaPlayer also call the completion listener after an
                // error.
                return false;
            });
            applyAudioAttributes();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(player -> mediaPlayer.start());
            // create has already prepared the player, so this start begins playback.
            mediaPlayer.start();
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Log.e("MediaPlayerHelper", "playSoundByMedia exception");
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void stop() {
        if (mediaPlayer == null) {
            Log.w("MediaPlayerHelper", "The media player is null!");
            return;
        }
        try {
            // Detaching the listener drops the player's reference to the completion lambda before
            // release.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            audioAttributes = null;
            completionCallback = null;
            looping = false;
            errorCallback = null;
        } catch (IllegalStateException e) {
            // Reached when stop throws: the release and the resets after it are skipped, so the
            // player is kept.
            Log.e("MediaPlayerHelper", "pause exception");
        }
    }

    public void setOnCompletionListener(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    public void setOnErrorListener(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public interface CompletionCallback {
        void onCompletion(MediaPlayer mediaPlayer);
    }

    public interface ErrorCallback {
        /**
         * The return value is ignored, because the error listener returns false regardless.
         */
        boolean onError(MediaPlayer mediaPlayer, int what, int extra);
    }
}
