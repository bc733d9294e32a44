/*
 * Lets the user pick the left side's pinch function: face to face, voice memo, or nothing, over a
 * demo video. Unlike the double-click screen, a click only sends the code to the presenter with -1
 * for the right slot and does not touch the marks; they change only through updateState. The
 * presenter is queried on every resume, and the video player follows the same create, play, pause
 * and release steps as the other touch fragments.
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

public class FijiTouchSettingsPinchFragment extends FijiTouchSettingsBaseFragment {

    private FijiMediaPlayer mediaPlayer;
    private FijiPinchPresenter presenter;
    private MediaPlaySurfaceView videoView;
    private MultiLayerTextView leftFaceToFaceView;
    private MultiLayerTextView leftVoiceMemoView;
    private MultiLayerTextView leftNoFunctionView;

    @Override
    protected void initView(View view) {
        this.leftFaceToFaceView = view.findViewById(R.id.left_face_to_face);
        this.leftVoiceMemoView = view.findViewById(R.id.left_voice_memo);
        this.leftNoFunctionView = view.findViewById(R.id.left_no_function);
        videoView = view.findViewById(R.id.videoview);
        this.animContainer = view.findViewById(R.id.rl_anim_view);

        // Dark mode selects the dark video and a black background; without the file no player is
        // created, and onResume then shows neither video nor container.
        String videoName = DarkModeUtils.isDarkMode() ? "fiji_pinch_dark.mp4" : "fiji_pinch.mp4";
        String folder = DeviceInfoManager.getInstance().getResourceFolder();
        int bgColor = DarkModeUtils.isDarkMode() ? Color.BLACK : Color.WHITE;
        boolean result = ResourceFileManager.getInstance().isFileExist(folder, videoName);
        if (result) {
            String playPath = ResourceFileManager.getInstance().getFilePath(folder, videoName);
            mediaPlayer = new FijiMediaPlayer(getContext(), Uri.parse(playPath), videoView, bgColor);
        }
    }

    /**
     * Called from onCreate so the presenter is ready for the query in onResume.
     */
    protected void initPresenter() {
        this.presenter = new FijiPinchPresenter(this, new FijiTouchSettingsModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fiji_touch_setting_pinch;
    }

    @Override
    protected void initListener() {
        this.leftFaceToFaceView.setOnCheckedClickListener(v -> onLeftFaceToFaceClick(v));
        this.leftVoiceMemoView.setOnCheckedClickListener(v -> onLeftVoiceMemoClick(v));
        this.leftNoFunctionView.setOnCheckedClickListener(v -> onLeftNoFunctionClick(v));
    }

    private void onLeftFaceToFaceClick(View v) {
        // Codes follow updateState: 0 face to face, 1 voice memo, 255 nothing; the right argument
        // stays -1.
        presenter.setPinchFunction(0, -1);
    }

    private void onLeftVoiceMemoClick(View v) {
        presenter.setPinchFunction(1, -1);
    }

    private void onLeftNoFunctionClick(View v) {
        presenter.setPinchFunction(255, -1);
    }

    /**
     * updateState
     *
     * @param side side
     * @param state state
     */
    public void updateState(int side, int state) {
        Logger.debug("FijiTouchSettingsPinchFragment", "updateState side:" + side + " state:" + state);
        // Only side 0 is handled; any other side is ignored. Each row is set from a comparison, so
        // an unknown code such as 3 clears all three marks, while updateState(0, 1) checks voice
        // memo alone.
        if (side == 0) {
            this.leftFaceToFaceView.setCheckedState(state == 0);
            this.leftVoiceMemoView.setCheckedState(1 == state);
            this.leftNoFunctionView.setCheckedState(255 == state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.queryPinchFunction();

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
        if (mediaPlayer != null) {
            // Nulled after release so later onResume and onPause calls skip the player until
            // initView creates another.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
