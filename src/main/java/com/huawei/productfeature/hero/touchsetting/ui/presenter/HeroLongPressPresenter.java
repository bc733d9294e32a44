/*
 * Keeps two lists of long-press function names and the last known function of each earbud, and
 * shows both through onKeyFunctionChanged after each successful query or set. init fills the lists
 * and must run before getFunctionList returns any rows. registerCallback re-queries on each
 * reconnect, and onActivityResult re-queries on return. setKeyFunction sends one earbud's pick and
 * updates the stored value that the answer's state names. The Dora capability answer is only
 * logged.
 */
package com.huawei.productfeature.hero.touchsetting.ui.presenter;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LongClickFunction;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroLongPressContract;
import com.huawei.productfeature.hero.touchsetting.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Hero long-press function of each earbud from the headset and sets the one picked.
 * Each earbud's list starts with noise control; the page adds Dora personality listening while an
 * earbud uses it.
 */
public class HeroLongPressPresenter extends BaseUiPresenter<HeroLongPressContract.ViewInterface>
        implements HeroLongPressContract.Presenter {
    private static final String TAG = "HeroLongPressPresenter";

    /**
     * getLeftFunctionNames returns this list as it is, not a copy, so callers see the list that
     * init clears and refills.
     */
    private final List<String> leftFunctionNames = new ArrayList<>();

    private final List<String> rightFunctionNames = new ArrayList<>();

    /**
     * Both values start at 255 and change only when a query or set succeeds.
     */
    private int leftFunction = 255;

    private int rightFunction = 255;

    /**
     * Fills both lists and asks the headset for its Dora capability, which decides whether the
     * page offers a function per earbud.
     */
    @Override
    public void init() {
        Context context = AppContextHolder.getContext();
        // Both lists get the same three names in the same order, which is the order of the dialog
        // rows. Clearing first lets init run again without doubling them.
        for (List<String> names : new List[] {leftFunctionNames, rightFunctionNames}) {
            names.clear();
            names.add(ListUtils.getFunctionName(context, LongClickFunction.NOISE_CONTROL));
            names.add(ListUtils.getFunctionName(context, LongClickFunction.VOICE_ASSISTANT));
            names.add(ListUtils.getFunctionName(context, LongClickFunction.NO_FUNCTION));
        }
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui != null) {
            // The callback only logs the answer, and nothing in the lists depends on it.
            DoraHelper.queryDoraCapability(ui.getCurrentDeviceMac(),
                    isSupported -> LogUtils.logInfo(TAG, "dora long press supported: %s", isSupported));
        }
    }

    /**
     * The functions are read again when the headset connects again.
     */
    @Override
    public void registerCallback() {
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui != null) {
            // Keyed by TAG, the key unregisterCallback removes. Only a report of being connected
            // triggers a query, and a disconnect changes nothing here.
            ui.registerStatesListener(TAG, connected -> {
                if (connected) {
                    queryKeyConfig();
                }
            });
        }
    }

    @Override
    public void unregisterCallback() {
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui != null) {
            ui.removeStatesListener(TAG);
        }
    }

    @Override
    public void queryKeyConfig() {
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui == null) {
            return;
        }
        // Fills both stored values from one answer; on failure they and the view stay as they
        // were.
        MbbCommandSender.getInstance().queryHoldPressFunction(ui.getCurrentDeviceMac(), true,
                new ResultCallback<VoiceCommandNameMapper>() {
                    @Override
                    public void onSuccess(VoiceCommandNameMapper result) {
                        leftFunction = result.getLeftMode();
                        rightFunction = result.getRightMode();
                        notifyFunctions();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "queryKeyConfig failed: %s", String.valueOf(errorCode));
                    }
                });
    }

    @Override
    public List<DialogListSwitchBean> getFunctionList(boolean isLeft) {
        // Works without a view. A row is checked when its text equals the name of the stored
        // function: if leftFunction holds LongClickFunction.VOICE_ASSISTANT, the second left row
        // is checked, and with no matching name none is.
        String current = ListUtils.getFunctionName(AppContextHolder.getContext(), isLeft ? leftFunction : rightFunction);
        List<DialogListSwitchBean> list = new ArrayList<>();
        for (String name : isLeft ? leftFunctionNames : rightFunctionNames) {
            DialogListSwitchBean bean = new DialogListSwitchBean();
            bean.setPrimaryText(name);
            bean.setSwitchType(DialogIconListSwitchBean.SwitchStyle.RADIO_BUTTON);
            bean.setSwitchState(name.equals(current));
            list.add(bean);
        }
        return list;
    }

    /**
     * Only the picked earbud is sent. The tree holds no headset answer that asks to confirm a
     * pick, so a checked pick is sent as it is.
     */
    @Override
    public void setKeyFunction(boolean isLeft, int function, boolean isCheck) {
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui == null) {
            return;
        }
        // The other earbud's slot carries -1; for example, a left pick of noise control sends
        // (NOISE_CONTROL, -1).
        MbbCommandSender.getInstance().setLongPressFunction(ui.getCurrentDeviceMac(), isLeft ? function : -1,
                isLeft ? -1 : function, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus result) {
                        // The answer's state picks the stored value to update: 0 for left, 2 for
                        // right. Any other state updates neither, yet the view is notified and the
                        // dialog closed.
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
                        // A failed set still closes the dialog and leaves the stored values
                        // untouched.
                        dismiss();
                    }
                });
    }

    /**
     * Back from another page (the Dora settings), the functions are read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return re-queries, whatever the request and result codes.
        queryKeyConfig();
    }

    @Override
    public List<String> getLeftFunctionNames() {
        return leftFunctionNames;
    }

    @Override
    public List<String> getRightFunctionNames() {
        return rightFunctionNames;
    }

    private void notifyFunctions() {
        HeroLongPressContract.ViewInterface ui = getUi();
        if (ui != null) {
            ui.onKeyFunctionChanged(leftFunction, rightFunction);
        }
    }

    private void dismiss() {
        // Runs on the UI thread and looks up the view only then, so a view detached in the
        // meantime is skipped.
        ThreadUtils.runOnUiThread(() -> {
            HeroLongPressContract.ViewInterface ui = getUi();
            if (ui != null) {
                ui.dismissDialog();
            }
        });
    }
}
