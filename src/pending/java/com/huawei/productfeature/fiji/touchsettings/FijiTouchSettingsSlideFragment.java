/*
 * Lets the user pick the slide function for each side: volume, previous/next, or nothing, with a
 * demo video. Clicks only pass a code to the presenter, left value first and right second with -1
 * in the untouched slot; the check marks change only when updateState is called. The presenter,
 * created in onCreate, is queried on each resume, and the video player, built only when the dark
 * or light video file exists, plays on resume, pauses on pause and is released with the view.
 */
package com.huawei.productfeature.fiji.touchsettings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.commonutils.DarkModeUtils;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.resource.ResourceFileManager;
import com.huawei.productfeature.R;
import com.huawei.productfeature.fiji.utils.FijiMediaPlayer;
import com.huawei.productfeature.fiji.utils.MediaPlaySurfaceView;
import com.huawei.uilib.widget.MultiLayerTextView;

public class FijiTouchSettingsSlideFragment extends FijiTouchSettingsBaseFragment {

    private FijiSlidePresenter presenter;
    private MediaPlaySurfaceView videoView;
    /**
     * Null when the video file was missing or after onDestroyView; every use is guarded.
     */
    private FijiMediaPlayer mediaPlayer;

    private MultiLayerTextView leftVolumeView;
    private MultiLayerTextView leftPreviousNextView;
    private MultiLayerTextView leftNoView;
    private MultiLayerTextView rightVolumeView;
    private MultiLayerTextView rightPreviousNextView;
    private MultiLayerTextView rightNoView;

    @Override
    protected void initView(View view) {

        this.videoView = view.findViewById(R.id.videoview);
        // The base initView is not called, so the container needed by showAnimView is looked up
        // here.
        this.animContainer = view.findViewById(R.id.rl_anim_view);
        this.leftVolumeView = view.findViewById(R.id.left_volume);
        this.leftPreviousNextView = view.findViewById(R.id.left_previous_next);
        this.leftNoView = view.findViewById(R.id.left_no);
        this.rightVolumeView = view.findViewById(R.id.right_volume);
        this.rightPreviousNextView = view.findViewById(R.id.right_previous_next);
        this.rightNoView = view.findViewById(R.id.right_no);

        // Dark mode picks the dark video and a black background, otherwise the light video on
        // white.
        String videoName = DarkModeUtils.isDarkMode() ? "fiji_slide_dark.mp4" : "fiji_slide.mp4";
        String folder = DeviceInfoManager.getInstance().getResourceFolder();
        int bgColor = DarkModeUtils.isDarkMode() ? Color.BLACK : Color.WHITE;
        // If the file is absent no player is made, and onResume then skips both showAnimView and
        // playback.
        boolean result = ResourceFileManager.getInstance().isFileExist(folder, videoName);
        if (result) {
            String playPath = ResourceFileManager.getInstance().getFilePath(folder, videoName);
            mediaPlayer = new FijiMediaPlayer(getContext(), Uri.parse(playPath), videoView, bgColor);
        }
    }

    /**
     * Run from onCreate, ahead of the first onResume that queries the presenter.
     */
    protected void initPresenter() {
        this.presenter = new FijiSlidePresenter(this, new FijiTouchSettingsModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fiji_touch_setting_slide;
    }

    @Override
    protected void initListener() {
        this.leftVolumeView.setOnCheckedClickListener(v -> onLeftVolumeClick(v));
        this.leftPreviousNextView.setOnCheckedClickListener(v -> onLeftPreviousNextClick(v));
        this.leftNoView.setOnCheckedClickListener(v -> onLeftNoClick(v));
        this.rightVolumeView.setOnCheckedClickListener(v -> onRightVolumeClick(v));
        this.rightPreviousNextView.setOnCheckedClickListener(v -> onRightPreviousNextClick(v));
        this.rightNoView.setOnCheckedClickListener(v -> onRightNoClick(v));
    }

    private void onLeftVolumeClick(View v) {
        // Codes match updateState: 0 volume, 1 previous/next, 255 nothing.
        presenter.setSlideFunction(0, -1);
    }

    private void onLeftPreviousNextClick(View v) {
        presenter.setSlideFunction(1, -1);
    }

    private void onLeftNoClick(View v) {
        presenter.setSlideFunction(255, -1);
    }

    private void onRightVolumeClick(View v) {
        // Right-side clicks put the code in the second argument and -1 in the first.
        presenter.setSlideFunction(-1, 0);
    }

    private void onRightPreviousNextClick(View v) {
        presenter.setSlideFunction(-1, 1);
    }

    private void onRightNoClick(View v) {
        presenter.setSlideFunction(-1, 255);
    }

    /**
     * updateState
     *
     * @param side side
     * @param state state
     */
    public void updateState(int side, int state) {
        // side 0 is left and any other side value right. Each known code checks one row and clears
        // the other two, e.g. updateState(0, 1) checks left previous/next only; an unknown code
        // leaves all marks as they were.
        if (side == 0) {
            switch (state) {
                case 0:
                    this.leftVolumeView.setCheckedState(true);
                    this.leftPreviousNextView.setCheckedState(false);
                    this.leftNoView.setCheckedState(false);
                    break;
                case 1:
                    this.leftVolumeView.setCheckedState(false);
                    this.leftPreviousNextView.setCheckedState(true);
                    this.leftNoView.setCheckedState(false);
                    break;
                case 255:
                    this.leftVolumeView.setCheckedState(false);
                    this.leftPreviousNextView.setCheckedState(false);
                    this.leftNoView.setCheckedState(true);
                    break;
                default:
                    break;
            }
        } else {
            switch (state) {
                case 0:
                    this.rightVolumeView.setCheckedState(true);
                    this.rightPreviousNextView.setCheckedState(false);
                    this.rightNoView.setCheckedState(false);
                    break;
                case 1:
                    this.rightVolumeView.setCheckedState(false);
                    this.rightPreviousNextView.setCheckedState(true);
                    this.rightNoView.setCheckedState(false);
                    break;
                case 255:
                    this.rightVolumeView.setCheckedState(false);
                    this.rightPreviousNextView.setCheckedState(false);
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
        // Runs on every resume, before the video starts.
        presenter.querySlideFunction();

        if (mediaPlayer != null) {
            showAnimView();
            mediaPlayer.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player for the next onResume; it is only released in onDestroyView.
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
        if (mediaPlayer != null) {
            // Nulling after release lets a later initView create a fresh player and keeps onResume
            // from using the released one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
