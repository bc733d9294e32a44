/*
 * Links one earbud's long-hold page to the headset through MbbCommandSender. init stores the
 * device address, the queries push the read values to the view, and the setters send a value for
 * this page's side only, then echo it to the view once the headset answers. The mac field is the
 * shared gate: each query, set and tap returns at once while it is null, so init must run before
 * them, and release also silences late query answers. The side is read from the view on every
 * call, and a missing view counts as left.
 */
package com.huawei.productfeature.mermaid.mvpui.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productfeature.mermaid.mvpui.contract.MermaidLongHoldContract;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Reads and sets the long hold of the page's earbud on the headset: the function (2B 17/2B 16)
 * and the noise modes a noise-control hold cycles through (2B 19/2B 18).
 */
public class MermaidLongHoldPresenter extends BaseUiPresenter<MermaidLongHoldContract.IView>
        implements MermaidLongHoldContract.IPresenter {
    private static final String TAG = "MermaidLongHoldPresenter";

    /**
     * The mode values with one mode left out, by the mode's index (0 cancelling, 1 off, 2
     * pass-through); all three modes are value 2.
     */
    private static final int[] WITHOUT_MODE = {4, 3, 1};

    private static final int ALL_MODES = 2;

    private String mac;

    @Override
    public void init() {
        MermaidLongHoldContract.IView ui = getUi();
        // Without a view the address stays null, so every later command on this presenter does
        // nothing.
        mac = ui == null ? null : ui.getCurrentDeviceMac();
    }

    /**
     * Answers that come after the page left are dropped.
     */
    @Override
    public void release() {
        mac = null;
    }

    @Override
    public boolean isLeftSide() {
        MermaidLongHoldContract.IView ui = getUi();
        // Side 1 and a missing view both select the left earbud's fields and slots.
        return ui == null || ui.getSide() == 1;
    }

    @Override
    public void queryLongHoldFunction() {
        if (mac == null) {
            return;
        }
        MbbCommandSender.getInstance().queryHoldPressFunction(mac, true, new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper result) {
                MermaidLongHoldContract.IView ui = getUi();
                // mac is checked again because the answer can arrive after release has cleared it.
                if (ui != null && mac != null) {
                    // The answer carries both earbuds; only this page's side reaches the view.
                    ui.onLongHoldFunctionChanged(isLeftSide() ? result.getLeftMode() : result.getRightMode());
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "queryLongHoldFunction failed: %s", String.valueOf(errorCode));
            }
        });
    }

    @Override
    public void queryNoiseControlState() {
        if (mac == null) {
            return;
        }
        MbbCommandSender.getInstance().getNoiseControlFunction(mac, new ResultCallback<AncControlInfo>() {
            @Override
            public void onSuccess(AncControlInfo result) {
                MermaidLongHoldContract.IView ui = getUi();
                if (ui != null && mac != null) {
                    ui.updateNoiseControlView(isLeftSide() ? result.getLeftAncControl() : result.getRightAncControl());
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "queryNoiseControlState failed: %s", String.valueOf(errorCode));
            }
        });
    }

    @Override
    public void setLongHoldFunction(byte function) {
        if (mac == null) {
            return;
        }
        boolean isLeft = isLeftSide();
        // Only this side's slot carries the chosen function; the other side's slot is sent as -1.
        MbbCommandSender.getInstance().setLongPressFunction(mac, isLeft ? function : -1, isLeft ? -1 : function,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus result) {
                        MermaidLongHoldContract.IView ui = getUi();
                        // The view changes only when the reported state matches the side that was
                        // set, 0 for left and 2 for right; any other state, or a failure, leaves
                        // the view as it was. Example: on the right page, state 2 shows the new
                        // function.
                        if (ui != null && result.getState() == (isLeft ? 0 : 2)) {
                            ui.onLongHoldFunctionChanged(function);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "setLongHoldFunction failed: %s", String.valueOf(errorCode));
                    }
                });
    }

    /**
     * At least two modes stay in the cycle: with all three on, a tap takes the tapped one out;
     * with two on, the third one's tap brings all back. A tap on one of the last two is ignored.
     */
    @Override
    public void onNoiseControlModeClicked(int mode, MultiLayerTextView view) {
        MermaidLongHoldContract.IView ui = getUi();
        // Indexes outside 0..2 would run past WITHOUT_MODE, so they are dropped along with a
        // missing address or view.
        if (mac == null || ui == null || mode < 0 || mode >= WITHOUT_MODE.length) {
            return;
        }
        int value;
        if (ui.isAllNoiseControlChecked()) {
            // Example: all three on and pass-through (index 2) tapped gives WITHOUT_MODE[2] = 1,
            // leaving cancelling and off.
            value = WITHOUT_MODE[mode];
        } else if (!view.getCheckedState()) {
            // Here two modes are on and the tapped view is the one left out, so value 2 restores
            // all three.
            value = ALL_MODES;
        } else {
            return;
        }
        boolean isLeft = isLeftSide();
        // Only this side gets a byte; the other side is sent as null.
        MbbCommandSender.getInstance().setNoiseControlFunction(mac, isLeft ? (byte) value : null,
                isLeft ? null : (byte) value, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer state) {
                        MermaidLongHoldContract.IView view = getUi();
                        // This view shadows the tapped view parameter; the side check matches the
                        // function set, 0 for left and 2 for right.
                        if (view != null && state == (isLeft ? 0 : 2)) {
                            // The view is redrawn from the value that was sent, not from a new
                            // query.
                            view.updateNoiseControlView(value);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "setNoiseControlFunction failed: %s", String.valueOf(errorCode));
                    }
                });
    }
}
