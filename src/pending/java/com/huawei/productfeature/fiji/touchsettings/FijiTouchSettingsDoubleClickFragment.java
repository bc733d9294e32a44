/*
 * Lets the user pick what a double tap does on each side: play/pause, wake voice assistant, or
 * nothing, with a demo video above. Each click first marks the chosen row through updateState and
 * then passes the code to the presenter, with -1 in the slot of the side not changed; onResume
 * asks the presenter to query the current functions. updateState is the one place the check marks
 * change. The video player exists only when the video file is present, and is played on resume,
 * paused on pause and released with the view.
 */
package com.huawei.productfeature.fiji.touchsettings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.commonutils.DarkModeUtils;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.resource.ResourceFileManager;
import com.huawei.productfeature.R;
import com.huawei.productfeature.fiji.utils.FijiMediaPlayer;
import com.huawei.productfeature.fiji.utils.MediaPlaySurfaceView;
import com.huawei.uilib.widget.MultiLayerTextView;

public class FijiTouchSettingsDoubleClickFragment extends FijiTouchSettingsBaseFragment {

    /**
     * Null when the video file was missing or after onDestroyView; every use checks for null.
     */
    private FijiMediaPlayer mediaPlayer;

    private MultiLayerTextView leftPlayPauseView;
    private MultiLayerTextView leftWakeView;
    private MultiLayerTextView leftNoView;
    private MediaPlaySurfaceView videoView;
    private FijiDoubleClickPresenter presenter;
    private MultiLayerTextView rightPlayPauseView;
    private MultiLayerTextView rightWakeView;
    private MultiLayerTextView rightNoView;

    @Override
    protected void initView(View view) {
        this.leftPlayPauseView = view.findViewById(R.id.left_play_pause);
        this.leftWakeView = view.findViewById(R.id.left_wake_voice_assistant);
        this.leftNoView = view.findViewById(R.id.left_no);
        this.rightPlayPauseView = view.findViewById(R.id.right_play_pause);
        this.rightWakeView = view.findViewById(R.id.right_wake_voice_assistant);
        this.rightNoView = view.findViewById(R.id.right_no);
        videoView = view.findViewById(R.id.videoview);
        this.animContainer = view.findViewById(R.id.rl_anim_view);
        // Dark mode picks the dark video and a black background, otherwise the light video on
        // white.
        String videoName = DarkModeUtils.isDarkMode() ? "fiji_click_dark.mp4" : "fiji_click.mp4";
        String folder = DeviceInfoManager.getInstance().getResourceFolder();
        int bgColor = DarkModeUtils.isDarkMode() ? Color.BLACK : Color.WHITE;
        // No file means no player, so the fragment still works but onResume skips showAnimView and
        // playback.
        boolean result = ResourceFileManager.getInstance().isFileExist(folder, videoName);
        if (result) {
            String playPath = ResourceFileManager.getInstance().getFilePath(folder, videoName);
            mediaPlayer = new FijiMediaPlayer(getContext(), Uri.parse(playPath), videoView, bgColor);
        }
    }

    /**
     * Called from onCreate, so the presenter exists before onResume queries it.
     */
    protected void initPresenter() {
        this.presenter = new FijiDoubleClickPresenter(this, new FijiTouchSettingsModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fiji_touch_setting_double_click;
    }

    @Override
    protected void initListener() {
        this.leftPlayPauseView.setOnCheckedClickListener(v -> onLeftPlayPauseClick(v));
        this.leftWakeView.setOnCheckedClickListener(v -> onLeftWakeClick(v));
        this.leftNoView.setOnCheckedClickListener(v -> onLeftNoClick(v));
        this.rightPlayPauseView.setOnCheckedClickListener(v -> onRightPlayPauseClick(v));
        this.rightWakeView.setOnCheckedClickListener(v -> onRightWakeClick(v));
        this.rightNoView.setOnCheckedClickListener(v -> onRightNoClick(v));
    }

    private void onLeftPlayPauseClick(View v) {
        // Codes: 0 wake voice assistant, 1 play/pause, 255 nothing, matching updateState; the
        // first presenter argument is the left side, the second the right.
        updateState(0, 1);
        presenter.setDoubleClickFunction(1, -1);
    }

    private void onLeftWakeClick(View v) {
        updateState(0, 0);
        presenter.setDoubleClickFunction(0, -1);
    }

    private void onLeftNoClick(View v) {
        updateState(0, 255);
        presenter.setDoubleClickFunction(255, -1);
    }

    private void onRightPlayPauseClick(View v) {
        updateState(1, 1);
        presenter.setDoubleClickFunction(-1, 1);
    }

    private void onRightWakeClick(View v) {
        updateState(1, 0);
        presenter.setDoubleClickFunction(-1, 0);
    }

    private void onRightNoClick(View v) {
        updateState(1, 255);
        presenter.setDoubleClickFunction(-1, 255);
    }

    /**
     * updateState
     *
     * @param side side
     * @param state state
     */
    public void updateState(int side, int state) {
        Logger.debug("FijiTouchSettingsDoubleClickFragment", "updateState side:" + side + " state:" + state);
        // side 0 is left and any other value right; each known code checks exactly one of the
        // three rows, so they behave as a radio group. Example: updateState(1, 255) clears right
        // play/pause and wake and checks right nothing. An unknown code such as 2 changes nothing.
        if (side == 0) {
            switch (state) {
                case 0:
                    this.leftPlayPauseView.setCheckedState(false);
                    this.leftWakeView.setCheckedState(true);
                    this.leftNoView.setCheckedState(false);
                    break;
                case 1:
                    this.leftPlayPauseView.setCheckedState(true);
                    this.leftWakeView.setCheckedState(false);
                    this.leftNoView.setCheckedState(false);
                    break;
                case 255:
                    this.leftPlayPauseView.setCheckedState(false);
                    this.leftWakeView.setCheckedState(false);
                    this.leftNoView.setCheckedState(true);
                    break;
                default:
                    break;
            }
        } else {
            switch (state) {
                case 0:
                    this.rightPlayPauseView.setCheckedState(false);
                    this.rightWakeView.setCheckedState(true);
                    this.rightNoView.setCheckedState(false);
                    break;
                case 1:
                    this.rightPlayPauseView.setCheckedState(true);
                    this.rightWakeView.setCheckedState(false);
                    this.rightNoView.setCheckedState(false);
                    break;
                case 255:
                    this.rightPlayPauseView.setCheckedState(false);
                    this.rightWakeView.setCheckedState(false);
                    this.rightNoView.setCheckedState(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is asked again on each resume, not just once.
        presenter.queryDoubleClickFunction();

        // showAnimView runs only with a player, so without the video the container is never made
        // visible here.
        if (mediaPlayer != null) {
            showAnimView();
            mediaPlayer.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, and nulled so onPause and onResume skip it until initView builds
        // a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
