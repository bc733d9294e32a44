/*
 * Plays a muted, looping video on a TextureView, with the player's life tied to the view's
 * surface. The player is created only in onSurfaceTextureAvailable, once a surface exists. It is
 * released together with its Surface in onSurfaceTextureDestroyed or when setup fails. videoUri
 * picks the dark name when the night flag is set and a dark name is given, then resolves it as a
 * raw resource URI or else as a file path.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;

/**
 * 触控设置图片页 "texture_view"：在 TextureView 上静音循环播放演示视频（深色模式用 imageResDark），
 * 视频名为 raw 资源名时用资源，否则作文件路径
 */
public class TextureViewFragment extends Fragment implements TextureView.SurfaceTextureListener {
    private static final String TAG = "TextureViewFragment";

    private static final String KEY_VIDEO = "image_res";

    private static final String KEY_VIDEO_DARK = "image_res_dark";

    /**
     * Set together with videoSurface during playback; releasePlayer nulls both.
     */
    private MediaPlayer player;

    private Surface videoSurface;

    public static TextureViewFragment newInstance(String imageRes, String imageResDark) {
        TextureViewFragment fragment = new TextureViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEO, imageRes);
        args.putString(KEY_VIDEO_DARK, imageResDark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextureView textureView = new TextureView(inflater.getContext());
        textureView.setSurfaceTextureListener(this);
        return textureView;
    }

    /**
     * Returns null when the chosen name is empty, e.g. light mode with an empty image_res, which
     * makes the caller skip playback. A raw match becomes an android.resource URI built from the
     * package and numeric id; any other name is treated as a file path.
     */
    private Uri videoUri(Context context) {
        Bundle args = requireArguments();
        boolean isDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        String video = isDark && !TextUtils.isEmpty(args.getString(KEY_VIDEO_DARK))
                ? args.getString(KEY_VIDEO_DARK) : args.getString(KEY_VIDEO);
        if (TextUtils.isEmpty(video)) {
            return null;
        }
        int resId = context.getResources().getIdentifier(video, "raw", context.getPackageName());
        return resId != 0 ? Uri.parse("android.resource://" + context.getPackageName() + "/" + resId)
                : Uri.fromFile(new java.io.File(video));
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // getContext is null once the fragment is detached; nothing is played then.
        Context context = getContext();
        Uri uri = context == null ? null : videoUri(context);
        if (uri == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            // Wraps the TextureView's SurfaceTexture; the wrapper is kept so releasePlayer can
            // release it as well.
            videoSurface = new Surface(surface);
            player.setSurface(videoSurface);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            // prepareAsync returns at once, so start is called from the prepared callback rather
            // than here.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            LogUtils.logError(TAG, "play video failed");
            releasePlayer();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releasePlayer();
        // Returning true lets TextureView release the SurfaceTexture now that the player no longer
        // draws to it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    /**
     * Each field is checked and nulled, so a repeated call after the surface is destroyed does
     * nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }
}
