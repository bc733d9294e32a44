/*
 * Drives a light-hold gesture screen on top of the option lists from FunctionOptionPresenter. On
 * construction it registers itself as the repository callback and queries six type and scene
 * pairs, and each result is handed to the fragment on the UI thread. setFunction writes a value
 * through the repository unless it equals the cached selection, then closes the dialog.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import com.huawei.audioaccessorymanager.touchsetting.fragment.LightHoldFragment;
import com.huawei.audioaccessorymanager.touchsetting.repository.LightHoldCallback;
import com.huawei.audioaccessorymanager.touchsetting.repository.LightHoldRepository;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;

public class LightHoldPresenter extends
        FunctionOptionPresenter<LightHoldFragment, LightHoldRepository> implements LightHoldCallback {
    private static final String TAG = "h";

    public LightHoldPresenter(LightHoldFragment view, LightHoldRepository model) {
        super(view, model);
        // The callback is set before the queries, so their results can reach
        // onLightHoldQueryResult.
        model.setCallback(this);
        queryAllFunctions();
    }

    @Override
    public void onLightHoldQueryResult(LightHoldQueryResult result) {
        if (fragment != null) {
            // runOnUiThread makes the fragment update run on the activity's UI thread, whatever
            // thread delivers the result.
            fragment.getActivity().runOnUiThread(() -> fragment.onGetLightHoldFunction(result));
        } else {
            LogUtils.logDebug(TAG, "onGetLightHoldFunction fail, view is null");
        }
    }

    public void resetFunction() {
        model.release();
    }

    public void setFunction(int type, int scene, int value, int side) {
        LogUtils.logDebug(TAG, "setLightHoldFunction type = " + type + ", scene = " + scene
                + ", value = " + value);
        boolean isSelect = false;
        // With no fragment, nothing is written and no dialog is dismissed.
        if (fragment == null) {
            LogUtils.logDebug(TAG, "setLightHoldFunction fail, view is null");
            return;
        }
        // scene 1: in call, scene 2: no talking
        if (scene == 1) {
            if (type == 0) {
                isSelect = (getInCallLeft() == value);
            } else if (type == 1) {
                isSelect = (getInCallRight() == value);
            } else {
                LogUtils.logVerbose(TAG, "else ignored 1");
            }
        } else if (scene == 2) {
            if (type == 0) {
                isSelect = (getNoTalkingLeft() == value);
            } else if (type == 1) {
                isSelect = (getNoTalkingRight() == value);
            } else if (type == 2) {
                isSelect = (getNoTalkingDouble() == value);
            } else {
                LogUtils.logVerbose(TAG, "else ignored 2");
            }
        }
        if (!isSelect) {
            model.setLightHoldFunction(type, scene, value, side);
        } else {
            LogUtils.logDebug(TAG, "setLightHoldFunction fail, already select");
        }
        // The dialog closes whether or not a write was sent.
        fragment.dismissDialog();
    }

    public void queryFunction(int type, int scene) {
        LogUtils.logDebug(TAG, "getLightHoldFunction type = " + type + ", scene = " + scene);
        model.queryLightHoldFunction(type, scene);
    }

    private void queryAllFunctions() {
        // Queries type 0 in scene 0, types 0 and 1 in scene 1, and types 0, 1 and 2 in scene 2,
        // one request each.
        queryFunction(0, 0);
        queryFunction(0, 1);
        queryFunction(1, 1);
        queryFunction(0, 2);
        queryFunction(1, 2);
        queryFunction(2, 2);
    }
}
