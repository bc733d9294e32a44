/*
 * Keeps the last known double-click function of each earbud and pushes both to the view after each
 * successful query or set. getFunctionList turns the view's names into radio rows with the stored
 * function checked, and setKeyFunction sends one earbud's choice, then updates the earbud named in
 * the answer. Failures are only logged, and a failed set still closes the dialog.
 */
package com.huawei.productfeature.hero.touchsetting.ui.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroDoubleClickContract;
import com.huawei.productfeature.hero.touchsetting.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Hero double-click function of each earbud from the headset and sets the one picked.
 */
public class HeroDoubleClickPresenter extends BaseUiPresenter<HeroDoubleClickContract.ViewInterface>
        implements HeroDoubleClickContract.Presenter {
    private static final String TAG = "HeroDoubleClickPresenter";

    /**
     * Both functions stay 255 until a query or set succeeds, so a list built earlier checks only
     * the row whose name ListUtils gives for 255, if any.
     */
    private int leftFunction = 255;

    private int rightFunction = 255;

    @Override
    public void queryKeyConfig() {
        HeroDoubleClickContract.ViewInterface ui = getUi();
        if (ui == null) {
            return;
        }
        MbbCommandSender.getInstance().queryDoubleClickFunction(ui.getCurrentDeviceMac(), true,
                new ResultCallback<TouchKeyFunction>() {
                    @Override
                    public void onSuccess(TouchKeyFunction result) {
                        leftFunction = result.getLeftFunction();
                        rightFunction = result.getRightFunction();
                        notifyFunctions();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // A failed query leaves the stored values and the view as they were.
                        LogUtils.logError(TAG, "queryKeyConfig failed: %s", String.valueOf(errorCode));
                    }
                });
    }

    /**
     * The view's names in its order, the earbud's current one checked.
     */
    @Override
    public List<DialogListSwitchBean> getFunctionList(boolean isLeft) {
        List<DialogListSwitchBean> list = new ArrayList<>();
        HeroDoubleClickContract.ViewInterface ui = getUi();
        if (ui == null) {
            return list;
        }
        // Rows are matched by name, not by code: the row whose text equals the stored function's
        // name is checked, so with no matching name no row is checked, and equal names would each
        // be checked.
        String current = ListUtils.getFunctionName(AppContextHolder.getContext(), isLeft ? leftFunction : rightFunction);
        for (String name : ui.getFunctionNames()) {
            DialogListSwitchBean bean = new DialogListSwitchBean();
            bean.setPrimaryText(name);
            bean.setSwitchType(DialogIconListSwitchBean.SwitchStyle.RADIO_BUTTON);
            bean.setSwitchState(name.equals(current));
            list.add(bean);
        }
        return list;
    }

    /**
     * Only the picked earbud is sent; the page shows the new function once the headset has it.
     */
    @Override
    public void setKeyFunction(boolean isLeft, int function) {
        HeroDoubleClickContract.ViewInterface ui = getUi();
        if (ui == null) {
            return;
        }
        // The earbud not picked gets -1 in its slot; for example, picking 3 for the right earbud
        // sends (-1, 3).
        MbbCommandSender.getInstance().setDoubleClick(ui.getCurrentDeviceMac(), isLeft ? function : -1,
                isLeft ? -1 : function, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus result) {
                        // The answer's state, not isLeft, decides which stored value changes: 0
                        // updates left and 2 updates right. Any other state changes neither, yet
                        // the view is still notified and the dialog closed.
                        if (result.getState() == 0) {
                            leftFunction = function;
                        } else if (result.getState() == 2) {
                            rightFunction = function;
                        }
                        notifyFunctions();
                        dismiss();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "setKeyFunction failed: %s", String.valueOf(errorCode));
                        // The dialog closes on failure too, so it does not stay open.
                        dismiss();
                    }
                });
    }

    private void notifyFunctions() {
        HeroDoubleClickContract.ViewInterface ui = getUi();
        if (ui != null) {
            ui.onKeyFunctionChanged(leftFunction, rightFunction);
        }
    }

    private void dismiss() {
        // Posted to the UI thread, and the view is fetched again when the task runs because it may
        // have gone in the meantime.
        ThreadUtils.runOnUiThread(() -> {
            HeroDoubleClickContract.ViewInterface ui = getUi();
            if (ui != null) {
                ui.dismissDialog();
            }
        });
    }
}
