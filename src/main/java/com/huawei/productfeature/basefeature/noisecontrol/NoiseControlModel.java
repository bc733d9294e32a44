/*
 * Talks to the earbuds for the noise-control dialog. It sends a chosen mode, asks the device for
 * its current mode and listens for the device's mode reports, handing results back through a
 * ViewCallback set by the presenter. UI levels (0 smart, 1 comfort, 2 balance, 3 depth) and device
 * mode values are translated by two mirror switch tables. The notify listener is registered and
 * unregistered under the same key, TIGER_DIALOG_MODEL. The query callbacks only log, so any level
 * shown to the user comes from reports caught by that listener.
 */
package com.huawei.productfeature.basefeature.noisecontrol;

import android.content.Context;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * Model for the noise control dialog.
 */
public class NoiseControlModel implements Model {
    private static final String TAG = "b";
    /**
     * Last UI level decoded from a device report. It stays -1 until a valid report arrives, and
     * also becomes -1 when the reported value is outside 0..3.
     */
    private int ancLevel = -1;
    /**
     * Stays null until setPresenter runs, which is why the success and refresh paths check it.
     */
    private ViewCallback presenter;

    /**
     * Creates the model.
     *
     * @param ctx Context
     */
    public NoiseControlModel(Context ctx) {
    }

    /**
     * Sets the ANC mode chosen in the UI
     *
     * @param mode UI mode level
     */
    public void setAncMode(int mode) {
        // Converts the UI index to the device value, so UI 3 (depth) becomes 2. An index outside
        // 0..3 yields -1, which is still sent.
        byte level = toDeviceMode(mode);
        NoiseControlManager.getInstance().applyNoiseCtrlMode(getCurrentDeviceMac(), 1, level, new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String mac, int productId, int flag) {
                LogUtils.d(TAG, "ANC Mode set Success!! " + (flag == 1));
                // Only a flag of 1 counts as applied and dismisses the dialog; any other flag is
                // just logged.
                if (flag == 1) {
                    if (presenter != null) {
                        presenter.dismissView();
                    }
                }
            }

            @Override
            public void onFailed2(String mac, String error) {
                LogUtils.d(TAG, "ANC Mode set Failed!! " + error);
            }
        });
    }

    public void setPresenter(ViewCallback presenter) {
        this.presenter = presenter;
    }

    public void unregisterNotifyListener() {
        MbbProtocolApi.getInstance().unregisterPageListener(getCurrentDeviceMac(), "TIGER_DIALOG_MODEL");
    }

    /**
     * Listens for ANC mode reports from the device
     */
    public void registerNotifyListener() {
        MbbProtocolApi.getInstance().registerNotifyListener(getCurrentDeviceMac(), "TIGER_DIALOG_MODEL",
            event -> {
                // Only reports with command 0x2b and flags 0x2a are handled; all others are
                // ignored.
                if (event.getCommand() == 0x2b) {
                    if (event.getFlags() == 0x2a) {
                        int[] d2Args = MbbMessageCodec.parseANCMode2DInfo(event.getAppData()).getANCMode2DInfo();
                        // A valid payload has exactly two ints with the first equal to 1, and the
                        // second is the device mode. For example, [1, 2] gives UI level 3.
                        if (null != d2Args && d2Args.length == 2
                                && d2Args[0] == 1) {
                            LogUtils.d(TAG, " ANC mode detail info === " + d2Args[1]);
                            ancLevel = toUiLevel(d2Args[1]);
                            if (presenter != null) {
                                presenter.refreshData(ancLevel);
                            }
                        } else {
                            // Any other payload (null, wrong length or first value not 1) logs a
                            // data error and closes the activity through the presenter.
                            Object[] logArgs = new Object[0];
                            LogUtils.w(TAG, "ANC mode and level info === data error", logArgs);
                            CompressLogger.instance().log(4, 2619, TAG, "ANC mode and level info === data error", logArgs);
                            presenter.finishView();
                        }
                    }
                }
            });
    }

    /**
     * query ANC mode and Level
     */
    public void queryAncModeAndLevel() {
        // 请求获取模式的等级，展示在ListView中
        NoiseControlManager.getInstance().queryNoiseCtrlMode(getCurrentDeviceMac(), new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String mac, int productId, int flag) {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "ANCModeAndLevel checked successful", logArgs);
                CompressLogger.instance().log(3, 2627, TAG, "ANCModeAndLevel checked successful", logArgs);
            }

            @Override
            public void onFailed2(String mac, String error) {
                Object[] logArgs = new Object[0];
                LogUtils.w(TAG, "ANCModeAndLevel checked Failed", logArgs);
                CompressLogger.instance().log(4, 2628, TAG, "ANCModeAndLevel checked Failed", logArgs);
            }
        });
    }

    /**
     * Maps a device mode to its UI list index: 3→0, 1→1, 0→2, 2→3, and anything else →-1. The
     * local shadows the field, which the caller assigns from the result.
     */
    private int toUiLevel(int level) {
        int ancLevel = -1;
        switch (level) {
            case 3:
                ancLevel = 0;
                break;
            case 2:
                ancLevel = 3;
                break;
            case 1:
                ancLevel = 1;
                break;
            case 0:
                ancLevel = 2;
                break;
            default:
                break;
        }
        return ancLevel;
    }

    /**
     * level { 0: smart
     *         1: comfort
     *         2: balance
     *         3: depth }
     */
    private byte toDeviceMode(int uiLevel) {
        // Inverse of toUiLevel: UI 0→3, 1→1, 2→0, 3→2, and any other value →-1, returned as a
        // byte.
        byte ancMode = -1;
        switch (uiLevel) {
            case 3: /* depth */
                ancMode = 2;
                break;
            case 2: /* balance */
                ancMode = 0;
                break;
            case 1: /* comfort */
                ancMode = 1;
                break;
            case 0: /* smart */
                ancMode = 3;
                break;
            default:
                break;
        }
        return ancMode;
    }

    /**
     * The model calls finishView on a malformed report, dismissView after the device confirms a
     * mode change, and refreshData with each decoded UI level.
     */
    public interface ViewCallback {
        void finishView();

        void dismissView();

        void refreshData(int level);
    }
}
