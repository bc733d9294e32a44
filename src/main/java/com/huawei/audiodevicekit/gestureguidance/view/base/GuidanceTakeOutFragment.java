/*
 * Guides the user to take the earbuds out of the case with a looping, muted-focus video plus a
 * title, description and button. The video path for day or night, along with the text resource
 * ids, comes from the arguments. onViewCreated attaches the prepared listener before playVideo
 * sets a path, so the listener is in place when preparation completes and it starts looping
 * playback. A done tap reports and asks the host activity to show the practice fragment.
 * onVideoStopped replays the clip if it has stopped.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeViewCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeActivityCallback;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import app.config.ResourceLocator;

/**
 * 指导用户拿出双耳的界面
 *
 */
public class GuidanceTakeOutFragment extends Fragment implements PracticeViewCallback {
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "desc";
    private static final String KEY_BUTTON_DESCRIPTION = "btn_desc";
    private static final String KEY_VIDEOPATH = "videoPath";
    private static final String KEY_VIDEOPATH_NIGHT = "videoPathNight";
    private static final String TAG = "GuidanceTakeOutFragment";

    /**
     * 标题资源
     */
    @StringRes
    private int titleRes;
    /**
     * 描述资源
     */
    @StringRes
    private int descRes;
    /**
     * 按钮文字资源
     */
    @StringRes
    private int buttonDescRes;
    /**
     * 展示提示动画的视频
     */
    private String videoPath;
    /**
     * 夜间播放的视频
     */
    private String videoPathNight;
    /**
     * 内容文字
     */
    protected HwTextView contentText;
    /**
     * Bound in onViewCreated; the listeners read this field, so they return early if it is null.
     */
    private VideoView videoView;
    /**
     * Runs once the player is ready: it turns on looping, starts playback and installs an info
     * listener that waits for the first rendered frame.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener = (mediaPlayer) -> {
        LogUtils.info(TAG, "VideoViewOnPrepared");
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> {
            // Only the first-frame event is handled: the placeholder background is cleared so the
            // video shows through, and the subclass hook runs. Every event is reported as handled
            // by returning true.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                LogUtils.info(TAG, "MEDIA_INFO_VIDEO_RENDERING_START");
                // The field is copied into a local and null-checked before use, so a missing view
                // skips the rest.
                VideoView view = videoView;
                if (view == null) {
                    return true;
                }
                view.setBackgroundColor(Color.TRANSPARENT);
                videoView.start();
                onVideoRendered(mediaPlayer1);
            }
            return true;
        });
    };

    /**
     * 视频开始播放回调
     *
     * @param mediaPlayer 播放器
     */
    protected void onVideoRendered(MediaPlayer mediaPlayer) {

    }

    /**
     * 初始化
     *
     * @param videoPath      白天视频
     * @param videoPathNight 黑夜视频
     * @param titleId        标题
     * @param summaryId      描述概要
     * @return GuidanceTakeOutFragment
     */
    public static GuidanceTakeOutFragment newInstance(String videoPath, String videoPathNight,
                                                      @StringRes int titleId, @StringRes int summaryId) {
        GuidanceTakeOutFragment fragment = new GuidanceTakeOutFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEOPATH, videoPath);
        args.putString(KEY_VIDEOPATH_NIGHT, videoPathNight);
        args.putInt(KEY_TITLE, titleId);
        args.putInt(KEY_DESCRIPTION, summaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoPath = getArguments().getString(KEY_VIDEOPATH);
            videoPathNight = getArguments().getString(KEY_VIDEOPATH_NIGHT);
            titleRes = getArguments().getInt(KEY_TITLE);
            descRes = getArguments().getInt(KEY_DESCRIPTION);
            // newInstance stores no value under this key, so without one getInt returns 0 and the
            // layout's own button text is kept.
            buttonDescRes = getArguments().getInt(KEY_BUTTON_DESCRIPTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guidance_take_out, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HwButton doneButton = view.findViewById(R.id.btn_token_done);
        doneButton.setOnClickListener(v -> onDoneClicked());

        HwTextView titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        videoView = view.findViewById(R.id.vv_gesture);
        // Keeps the video surface below the window, so the background colour set below covers it
        // until rendering starts.
        videoView.setZOrderOnTop(false);
        // A resource id of 0 leaves the layout's text in place.
        if (titleRes != 0) {
            titleText.setText(titleRes);
        }
        if (descRes != 0) {
            contentText.setText(descRes);
        }
        if (buttonDescRes != 0) {
            doneButton.setText(buttonDescRes);
        }
        // This placeholder colour stays until the first frame renders, when the prepared listener
        // makes it transparent.
        videoView.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
        // VideoView.setAudioFocusRequest exists only from API 26. No focus is requested, so other
        // audio keeps playing while the clip loops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // The listener must be attached before playVideo calls setVideoPath, which starts
        // preparation asynchronously.
        setupVideoView();
        playVideo();
    }

    private void setupVideoView() {
        if (videoView != null) {
            videoView.setOnPreparedListener(onPreparedListener);
        }
    }

    private void onDoneClicked() {
        BigDataControlReporter.report("oper_key", "14301001");
        FragmentActivity fragmentActivity = getActivity();
        // Hosts without PracticeActivityCallback only receive the report, and the page does not
        // change.
        if (fragmentActivity instanceof PracticeActivityCallback) {
            ((PracticeActivityCallback) fragmentActivity).showPracticeFragment();
        }
    }

    /**
     * 获取ProductId
     *
     * @return 产品id
     */
    private String getProductId() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return "";
        }
        // A null or non-callback host yields an empty product id for path resolution.
        if (fragmentActivity instanceof PracticeActivityCallback) {
            return ((PracticeActivityCallback) fragmentActivity).getProductId();
        }
        return "";
    }

    private void playVideo() {
        if (getActivity() == null) {
            return;
        }
        String localVideoPath;
        // Masks the night bits out of uiMode; for example, a value whose masked part equals
        // UI_MODE_NIGHT_YES selects videoPathNight, and any other value selects videoPath.
        int uiNightMode = getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK;
        if (uiNightMode == Configuration.UI_MODE_NIGHT_YES) {
            localVideoPath = videoPathNight;
        } else {
            localVideoPath = videoPath;
        }
        localVideoPath = ResourceLocator.getInstance().resolveResourcePath(getProductId(), null, localVideoPath);
        // The path is set only when the resolved file exists; otherwise the placeholder background
        // stays and no prepared callback fires.
        if (videoView != null && FileUtils.isFileExists(localVideoPath)) {
            videoView.setVideoPath(localVideoPath);
        }
    }

    @Override
    public void onVideoStopped() {
        // Replays only when the view exists and is not already playing, so a call during playback
        // does not restart the clip.
        if (videoView != null && !videoView.isPlaying()) {
            playVideo();
        }
    }
}
