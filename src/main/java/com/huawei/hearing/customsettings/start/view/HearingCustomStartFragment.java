/*
 * Shows the opening screen of the custom hearing settings flow and hands the user on to the ready
 * step. The picture is sized from the screen when the view is built. The presenter is created in
 * onViewCreated from the "fromWhere" argument that the hosting activity puts in the bundle. The
 * start button forwards to that presenter only once it exists, and microphone permission is
 * requested there if it is not yet granted.
 */
package com.huawei.hearing.customsettings.start.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.hearing.customsettings.start.presenter.StartPresenter;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.dialog.CustomDialog;

/**
 * 介绍信息界面
 *
 */
public class HearingCustomStartFragment extends BaseFragment {
    private static final String TAG = HearingCustomStartFragment.class.getSimpleName();
    private BaseButton startButton;
    private ImageView startImage;
    private StartPresenter presenter;
    private String fromWhere;
    private CustomDialog dialog;

    /**
     * 更新图片显示大小
     */
    private void updateImageSize() {
        // Using the long side keeps the image the same size in portrait and landscape; for
        // example, a long side of 2340 px gives a 1170 x 1170 px square. This relies on the layout
        // params that inflation already set on the view.
        int screenSize = DisplayUtils.getScreenLongSide(getContext());
        startImage.getLayoutParams().height = screenSize / 2;
        startImage.getLayoutParams().width = screenSize / 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hearing_customsettings_fragment_start;
    }

    @Override
    protected void initView(View view) {
        startButton = view.findViewById(R.id.bt_start);
        startImage = view.findViewById(R.id.iv_hearing_start);

        updateImageSize();
    }

    @Override
    protected void initData() {
        super.initData();

        // Taps that arrive before initData2 has assigned the presenter are ignored. Inside the
        // listener, the environment mode is set before the start and navigation calls, and the
        // event is reported last.
        startButton.setOnClickListener(v -> {
            if (presenter != null) {
                LogUtils.logDebug(TAG, "onResume set wdrc close");
                presenter.setEnvironmentMode(4);
                presenter.onStartClicked();
                presenter.navigateToReady();
                BigDataReporter2.dotEvent("oper_key", "15301010");
            }
        });
    }

    /**
     * 读取参数，创建presenter并申请录音权限
     */
    protected void initData2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // fromWhere stays null when there are no arguments; the "" default applies only when
            // the bundle lacks the key.
            fromWhere = bundle.getString("fromWhere", "");
        }

        // A new presenter is built each time the view is created, and its model is chosen by
        // fromWhere.
        presenter = new StartPresenter(this, HearingPresenterFactory.createCustomSettingsModel(fromWhere));

        int audioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            // Asking only when the permission is not granted avoids prompting again on later view
            // creations; the answer comes back under request code 1.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super so that getArguments already holds the bundle the activity set
        // before committing the transaction.
        initData2();
    }
}
