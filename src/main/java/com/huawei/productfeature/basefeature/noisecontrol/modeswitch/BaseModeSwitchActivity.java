/*
 * Lets the user pick up to three of four noise control modes and keeps the device in step with the
 * checkboxes. The boxes are encoded as a bitmask (8 smart noise, 4 only noise, 2 only passthrough,
 * 1 none). The position of that bitmask in IndexTable.indexTable is the value sent to the device
 * through ModeSwitchPresenter. When the device reports its current value, the presenter maps it
 * back through the same table and calls applyModeBits.
 */
package com.huawei.productfeature.basefeature.noisecontrol.modeswitch;

import android.widget.ImageView;

import app.audio.util.IndexTable;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Activity for selecting the available noise control modes
 */
public class BaseModeSwitchActivity extends BaseFeatureActivity {
    private static final String TAG = BaseModeSwitchActivity.class.getSimpleName();

    private MultiLayerTextView smartNoiseCheck;
    private MultiLayerTextView onlyNoiseCheck;
    private MultiLayerTextView onlyPassthroughCheck;
    private MultiLayerTextView noiseControlNoneCheck;
    private ImageView backButton;
    /**
     * Created in initData; constructing it starts the query whose result returns through
     * applyModeBits.
     */
    private ModeSwitchPresenter presenter;

    @Override
    protected int getResId() {
        return R.layout.base_view_mode_switch;
    }

    @Override
    protected void initData() {
        presenter = new ModeSwitchPresenter(this, new NoiseControlModel());
    }

    @Override
    protected void initView() {
        smartNoiseCheck = findViewById(R.id.smart_noise_check);
        onlyNoiseCheck = findViewById(R.id.only_noise_check);
        onlyPassthroughCheck = findViewById(R.id.only_passthrough_check);
        noiseControlNoneCheck = findViewById(R.id.noise_control_none_check);
        backButton = findViewById(R.id.back);
    }

    @Override
    protected void setOnclick() {
        // Each listener works out the count change before toggling: -1 if the box is being
        // unchecked, +1 if checked. With three boxes on, tapping the fourth gives 3+1=4 > 3, so a
        // toast shows and nothing changes. Unchecking never exceeds the limit.
        smartNoiseCheck.setOnCheckedClickListener(view -> {
            int modifier = smartNoiseCheck.getCheckedState() ? -1 : 1;
            if (exceedsMaxModes(modifier)) {
                ToastUtil.showShortToast(R.string.tip_cant_set_four_mode);
            } else {
                // The state is flipped before sendModeSelection so that getModeBits reads the new
                // selection.
                smartNoiseCheck.setCheckedState(!smartNoiseCheck.getCheckedState());
                sendModeSelection();
            }
        });

        // Same check, toggle and send as the smart noise box.
        onlyNoiseCheck.setOnCheckedClickListener(view -> {
            int modifier = onlyNoiseCheck.getCheckedState() ? -1 : 1;
            if (exceedsMaxModes(modifier)) {
                ToastUtil.showShortToast(R.string.tip_cant_set_four_mode);
            } else {
                onlyNoiseCheck.setCheckedState(!onlyNoiseCheck.getCheckedState());
                sendModeSelection();
            }
        });

        // Same check, toggle and send as the smart noise box.
        onlyPassthroughCheck.setOnCheckedClickListener(view -> {
            int modifier = onlyPassthroughCheck.getCheckedState() ? -1 : 1;
            if (exceedsMaxModes(modifier)) {
                ToastUtil.showShortToast(R.string.tip_cant_set_four_mode);
            } else {
                onlyPassthroughCheck.setCheckedState(!onlyPassthroughCheck.getCheckedState());
                sendModeSelection();
            }
        });

        // Same check, toggle and send as the smart noise box.
        noiseControlNoneCheck.setOnCheckedClickListener(view -> {
            int modifier = noiseControlNoneCheck.getCheckedState() ? -1 : 1;
            if (exceedsMaxModes(modifier)) {
                ToastUtil.showShortToast(R.string.tip_cant_set_four_mode);
            } else {
                noiseControlNoneCheck.setCheckedState(!noiseControlNoneCheck.getCheckedState());
                sendModeSelection();
            }
        });

        backButton.setOnClickListener(view -> finish());
    }

    /**
     * Decodes the bitmask from the highest bit down, stripping each set bit with a modulo before
     * the next test. Example: 13 gives 13/8=1, so smart is checked and 13%8=5. Then 5/4=1, so only
     * noise is checked and 5%4=1. Then 1/2=0, so passthrough is unchecked, and 1==1, so none is
     * checked. Each test compares a quotient with exactly 1, so the input is expected to lie in
     * 0..15.
     */
    public void applyModeBits(int modeBits) {
        // Apply smart noise (bit 8)
        if (modeBits / 8 == 1) {
            smartNoiseCheck.setCheckedState(true);
            modeBits %= 8;
        } else {
            smartNoiseCheck.setCheckedState(false);
        }

        // Apply only noise (bit 4)
        if (modeBits / 4 == 1) {
            onlyNoiseCheck.setCheckedState(true);
            modeBits %= 4;
        } else {
            onlyNoiseCheck.setCheckedState(false);
        }

        // Apply only passthrough (bit 2)
        if (modeBits / 2 == 1) {
            onlyPassthroughCheck.setCheckedState(true);
            modeBits %= 2;
        } else {
            onlyPassthroughCheck.setCheckedState(false);
        }

        // Apply none (bit 1)
        if (modeBits == 1) {
            noiseControlNoneCheck.setCheckedState(true);
        } else {
            noiseControlNoneCheck.setCheckedState(false);
        }
    }

    /**
     * Inverse of applyModeBits: sums 8, 4, 2 and 1 for the checked boxes, e.g. smart plus none
     * gives 9.
     */
    public int getModeBits() {
        int result = 0;

        if (smartNoiseCheck.getCheckedState()) {
            result += 8;
        }
        if (onlyNoiseCheck.getCheckedState()) {
            result += 4;
        }
        if (onlyPassthroughCheck.getCheckedState()) {
            result += 2;
        }
        if (noiseControlNoneCheck.getCheckedState()) {
            result += 1;
        }

        return result;
    }

    /**
     * Looks up the current bitmask in the table and sends the first matching index. The search
     * starts at 1, so entry 0 is never sent, and if no entry matches nothing is sent at all.
     */
    private void sendModeSelection() {
        LogUtils.logDebug(TAG, "Start setting function.");
        int modeBits = getModeBits();

        // The index of the matching entry is the value sent to the device
        for (int i = 1; i < IndexTable.indexTable.length; i++) {
            if (IndexTable.indexTable[i] == modeBits) {
                presenter.setMode(i);
                break;
            }
        }
    }

    // At most three modes may be selected at the same time
    private boolean exceedsMaxModes(int modifier) {
        int total = Math.addExact(
                Math.addExact(smartNoiseCheck.getCheckedState() ? 1 : 0,
                        onlyNoiseCheck.getCheckedState() ? 1 : 0),
                Math.addExact(onlyPassthroughCheck.getCheckedState() ? 1 : 0,
                        noiseControlNoneCheck.getCheckedState() ? 1 : 0)
        );

        return Math.addExact(total, modifier) > 3;
    }
}
