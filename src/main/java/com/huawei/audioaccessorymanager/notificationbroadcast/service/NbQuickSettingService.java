/*
 * Backs a Quick Settings tile that switches notification broadcast silence. Every lifecycle
 * callback and each click end in refreshTile, which reads the support flag, block reason and
 * silence state from the NbQuickSettingManager singleton and maps them to a tile state. Only
 * onClick passes true, so toasts appear only after the user taps the tile. The service holds no
 * fields of its own besides its tag; all state comes from the manager.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.service;

import android.annotation.SuppressLint;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.R;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbQuickSettingManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.widget.ToastUtil;

/**
 * 控制中心快捷方式
 */
public class NbQuickSettingService extends TileService {

    private static final String TAG = NbQuickSettingService.class.getSimpleName();

    /**
     * Unsupported devices get STATE_UNAVAILABLE; a negative block reason gets STATE_INACTIVE;
     * otherwise the tile is active unless silence is on. For example, blockReason -3 with
     * isShowToast true shows the zen mode error toast and leaves the tile inactive.
     */
    private void refreshTile(boolean isShowToast) {
        Tile tile = getQsTile();
        // getQsTile can return null when no tile is bound, and then nothing is updated.
        if (tile == null) {
            return;
        }
        if (!NbQuickSettingManager.getInstance().isSupportedDevice()) {
            LogUtils.logInfo(TAG, " not SupportNbPhone");
            CompressLogger.instance().log(3, 3218, TAG, " not SupportNbPhone", new Object[0]);
            tile.setState(Tile.STATE_UNAVAILABLE);
            tile.updateTile();
            return;
        }
        int blockReason = NbQuickSettingManager.getInstance().getSilenceBlockReason();
        boolean isSilence = NbQuickSettingManager.getInstance().isInSilence();
        LogUtils.logInfo(TAG, "refresh：%s", blockReason);
        CompressLogger.instance().log(3, 3219, TAG, "refresh：%s", new Object[]{blockReason});
        // A negative value means the switch is blocked, so the tile stays inactive whatever
        // isSilence reports.
        if (blockReason < 0) {
            LogUtils.logInfo(TAG, "isShowToast:%s isSilence:%s", isShowToast, isSilence);
            CompressLogger.instance().log(3, 3220, TAG, "isShowToast:%s isSilence:%s",
                    new Object[]{isShowToast, isSilence});
            if (isShowToast) {
                showErrorToast(blockReason);
            }
            tile.setState(Tile.STATE_INACTIVE);
        } else {
            LogUtils.logInfo(TAG, "isSilence:%s", isSilence);
            CompressLogger.instance().log(3, 3221, TAG, "isSilence:%s", new Object[]{isSilence});
            tile.setState(isSilence ? Tile.STATE_INACTIVE : Tile.STATE_ACTIVE);
            // Reason 0 selects the success text, so a click that leaves silence on is confirmed by
            // a toast, while one that leaves it off shows none.
            if (isSilence && isShowToast) {
                showErrorToast(0);
            }
        }
        tile.updateTile();
    }

    @SuppressLint("StringFormatInvalid")
    private void showErrorToast(int blockReason) {
        // A reason with no case, such as a positive value or -5, leaves the text empty, and no
        // toast is shown.
        String toastStr = "";
        // 0: available, negative values: reason why the switch is blocked
        switch (blockReason) {
            case 0:
                toastStr = getResources().getString(R.string.nb_quicksetting_set_success);
                break;
            case -1:
                toastStr = getResources().getString(R.string.nb_quicksetting_error_device_connect);
                break;
            case -3:
                toastStr = getResources().getString(R.string.nb_quicksetting_error_zenmode_on);
                break;
            case -2:
                // Cases -2 and -4 share one format string, filled with a different app name
                // resource in each case.
                toastStr = getResources().getString(R.string.nb_quicksetting_error_function_off_new, getResources().getString(R.string.app_ai_life));
                break;
            case -4:
                toastStr = getResources().getString(R.string.nb_quicksetting_error_function_off_new, getResources().getString(R.string.app_health));
                break;
        }
        if (!TextUtils.isEmpty(toastStr)) {
            ToastUtil.showToast(toastStr);
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        LogUtils.logInfo(TAG, "onClick");
        CompressLogger.instance().log(3, 3222, TAG, "onClick", new Object[0]);
        // toggleSilence receives the inverse of the current silence state, so each click flips it.
        boolean setOff = !NbQuickSettingManager.getInstance().isInSilence();
        NbQuickSettingManager.getInstance().toggleSilence(setOff);
        // Refreshing after the toggle reads the new state back, and true lets the outcome be shown
        // as a toast.
        refreshTile(true);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        LogUtils.logInfo(TAG, "onStartListening");
        CompressLogger.instance().log(3, 3217, TAG, "onStartListening", new Object[0]);
        refreshTile(false);
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        LogUtils.logInfo(TAG, "onTileAdded");
        CompressLogger.instance().log(3, 3216, TAG, "onTileAdded", new Object[0]);
        refreshTile(false);
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();
        LogUtils.logInfo(TAG, "onTileRemoved");
        CompressLogger.instance().log(3, 3215, TAG, "onTileRemoved", new Object[0]);
        // The tile is refreshed even on removal; refreshTile returns early if no tile is bound.
        refreshTile(false);
    }
}
