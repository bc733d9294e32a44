/*
 * Screen with one switch for the device named by the intent's mac. initView finishes at once for
 * an invalid MAC; otherwise it binds the views and has the presenter register a connection
 * listener, which onDestroy unbinds. onResume asks for the current state, which arrives in
 * setFlyModeEnabled. A tap sends the opposite of the shown state and flips the switch at once. The
 * device-reported state later overwrites it.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.noisecontrol.contract.FlyModePresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseDetectionView;
import com.huawei.audiodevicekit.noisecontrol.presenter.AncAboutPresenter;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

@Router(path = "/noisecontrol/activity/AncAboutActivity")
public class AncAboutActivity extends MyBaseAppCompatActivity implements FlyModePresenter {
    private MultiUsageTextView ancSwitch;
    private ImageView backIcon;
    private String mac;

    @Override
    public NoiseDetectionView createPresenter() {
        return new AncAboutPresenter();
    }

    @Override
    public void updateFlyMode() {
        // The presenter calls this when the connection is lost.
        finish();
    }

    @Override
    public void setFlyModeEnabled(boolean open) {
        if(ancSwitch != null) {
            // Posted through the view, so the change runs on the UI thread whichever thread the
            // presenter calls from.
            ancSwitch.post(new Runnable() {
                @Override
                public void run() {
                    ancSwitch.setCheckedState(open);
                }
            });
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_anc_about;
    }

    @Override
    public UiView createUi() {
        getFlyModePresenter();
        return this;
    }

    @Override
    protected void initView() {
        mac = getIntent().getStringExtra("mac");
        // Returning here leaves ancSwitch and backIcon null, which setOnclick and
        // setFlyModeEnabled check for.
        if(!BluetoothUtils.checkMac(mac)) {
            finish();
            return;
        }
        backIcon = findViewById(R.id.iv_back);
        BaseTextView titleTv = findViewById(R.id.tv_back_title);
        titleTv.setText(R.string.anc_about_title);
        // Registers the connection listener for this MAC.
        ancSwitch = findViewById(R.id.tiger_state);
        ((NoiseDetectionView) getPresenter()).onDeviceConnected(mac);
    }

    /**
     * Unbinds using the same mac, which may be invalid if initView finished early.
     */
    @Override
    protected void onDestroy() {
        ((NoiseDetectionView) getPresenter()).showDeviceMessage(mac);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The current state is queried on every resume.
        super.onResume();
        ((NoiseDetectionView) getPresenter()).refreshAncAi();
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        if(backIcon != null) {
            backIcon.setOnClickListener(v -> finish());
        }
        if(ancSwitch != null) {
            ancSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NoiseDetectionView) getPresenter()).setAncAiEnabled(!ancSwitch.getCheckedState());
                    // The switch is flipped locally right after sending the opposite value.
                    // onFlyModeChanged later sets it to what the device reports.
                    ancSwitch.setCheckedState(!ancSwitch.getCheckedState());
                }
            });
        }
    }

    public FlyModePresenter getFlyModePresenter() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
