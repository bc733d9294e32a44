/*
 * Base presenter for self-detection screens, built on AbstractSdkEngine. It loads per-product item
 * lists from a JSON configuration into left, right and both-side lists of auto and turn items. It
 * checks that detection can start: product support, SelfDetectionHelper.runDetectWithRetry, and a
 * known primary side. It then maps action codes 5 to 9 to startDetection with the matching list
 * and sides. Results go into a SelfResultModel, and a HandlerThread started in the constructor
 * backs the handler until unregisterCallback stops it.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.engine.AbstractSdkEngine;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.model2.ResultModel;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;
import com.huawei.plugin.phone.audioui.support.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * class AbstractFragmentPresenter
 *
 */
public abstract class AbstractFragmentPresenter extends AbstractSdkEngine implements Handler.Callback {
    private static final String TAG = "AbstractFragmentPresenter";

    /**
     * leftAutoItems
     */
    protected List<String> leftAutoItems = new ArrayList<>();

    /**
     * rightAutoItems
     */
    protected List<String> rightAutoItems = new ArrayList<>();

    /**
     * leftTurnItems
     */
    protected List<String> leftTurnItems = new ArrayList<>();

    /**
     * rightTurnItems
     */
    protected List<String> rightTurnItems = new ArrayList<>();

    /**
     * bothAutoItems
     */
    protected List<String> bothAutoItems = new ArrayList<>();

    /**
     * bothTurnItems
     */
    protected List<String> bothTurnItems = new ArrayList<>();

    /**
     * spareItems
     */
    protected List<String> spareItems = new ArrayList<>();

    /**
     * allItems
     */
    protected List<String> allItems = new ArrayList<>();

    /**
     * model
     */
    protected ResultModel<SelfResultModel.ItemResult> model;

    /**
     * handler
     */
    protected Handler handler;

    private HandlerThread thread;

    /**
     * Constructor
     *
     * @param context the application context
     */
    public AbstractFragmentPresenter(Context context) {
        super(context);
        this.model = new SelfResultModel();
        // Starting the thread here makes the handler usable before any detection begins.
        if (thread == null) {
            thread = new HandlerThread(getClass().getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }
    }

    /**
     * side.getSideValue() goes into the parameters built by buildParams, while sideListener is
     * passed to startDetection separately. Any empty element aborts the whole batch with only a
     * log entry.
     */
    private void runDetection(List<String> items, Side side, Side sideListener) {
        String[] tasks = items.toArray(new String[0]);
        if (ObjectChecks.hasEmptyElement(tasks)) {
            Log.e("AbstractFragmentPresenter", "task empty");
            return;
        }
        startDetection(Arrays.asList(tasks), buildParams(tasks, side.getSideValue()), sideListener);
    }

    private String getDeviceName(DeviceType deviceType) {
        String deviceName = "";
        // Other device types get an empty name, so the message appears without one.
        if (deviceType == DeviceType.TWS) {
            deviceName = context.getString(R.string.audio);
        } else if (deviceType == DeviceType.GLASS) {
            deviceName = context.getString(R.string.glass);
        }
        return deviceName;
    }

    /**
     * dispatchDetect
     *
     * @param action operation code
     */
    protected void dispatchDetect(int action) {
        // Codes 5 to 8 use fixed sides. Code 9 runs bothTurnItems with the primary side for the
        // parameters and BOTH for the listener. Any other code does nothing, and no code runs
        // bothAutoItems on its own.
        switch (action) {
            case 5:
                Log.i(TAG, "EAR_SELF_DETECT_LEFT_AUTO: ");
                runDetection(leftAutoItems, Side.LEFT, Side.LEFT);
                break;
            case 6:
                Log.i(TAG, "EAR_SELF_DETECT_RIGHT_AUTO: ");
                runDetection(rightAutoItems, Side.RIGHT, Side.RIGHT);
                break;
            case 7:
                Log.i(TAG, "EAR_SELF_DETECT_LEFT_TURN: ");
                runDetection(leftTurnItems, Side.LEFT, Side.LEFT);
                break;
            case 8:
                Log.i(TAG, "EAR_SELF_DETECT_RIGHT_TURN: ");
                runDetection(rightTurnItems, Side.RIGHT, Side.RIGHT);
                break;
            case 9:
                Log.i(TAG, "EAR_SELF_DETECT_BOTH_TURN: ");
                // side is the field assigned in checkDetectPrerequisites, so that check must run
                // before code 9 is dispatched.
                runDetection(bothTurnItems, side, Side.BOTH);
                break;
            default:
                break;
        }
    }

    @Override
    protected void unregisterCallback() {
        // Pending messages are dropped before the looper quits, and only then does the engine's
        // own unregistering run.
        handler.removeCallbacksAndMessages(null);
        thread.quit();
        super.unregisterCallback();
    }

    /**
     * checkDetectPrerequisites
     *
     * @param deviceType audio or glass
     * @return true or false
     */
    protected boolean checkDetectPrerequisites(DeviceType deviceType) {
        // Checks run in order, and each failure shows a toast and stops. A successful run also
        // sets side.
        if (!SelfDetectionHelper.isProductSupported(context)) {
            Log.w(TAG, "isProductSupport false");
            ToastUtils.showToastRes(context, R.string.detect_not_support);
            return false;
        }

        if (!SelfDetectionHelper.runDetectWithRetry(context, address, deviceType)) {
            Log.w(TAG, "unLockDevice false");
            ToastUtils.showToastRes(context, R.string.detect_not_support);
            return false;
        }

        side = PrimaryEarUtils.getPrimarySide(address);
        // An unknown primary side is reported as a connection problem that names the device type.
        if (side == Side.UNKNOWN) {
            ToastUtils.showToast(context, context.getString(R.string.connect_abnormal, getDeviceName(deviceType)));
            return false;
        }
        return true;
    }

    /**
     * initDetectItems
     *
     * @param side left or right
     */
    protected void initDetectItems(Side side) {
        JSONObject json = SelfDetectionHelper.getProductJson(context, DeviceUtils.getDeviceProductId());
        JSONArray leftAutoJson;
        JSONArray rightAutoJson;
        JSONArray leftTurnJson;
        JSONArray rightTurnJson;
        JSONArray bothAutoJson;
        JSONArray bothTurnJson;

        try {
            // If any of the six arrays is missing, the method returns before any list is replaced,
            // so the existing lists stay as they were.
            leftAutoJson = json.getJSONArray("LeftAuto");
            rightAutoJson = json.getJSONArray("RightAuto");
            leftTurnJson = json.getJSONArray("LeftTurn");
            rightTurnJson = json.getJSONArray("RightTurn");
            bothAutoJson = json.getJSONArray("BothAuto");
            bothTurnJson = json.getJSONArray("BothTurn");
        } catch (JSONException e) {
            Log.e(TAG, "initDetectItems JSONException");
            return;
        }
        leftAutoItems = SelfDetectionHelper.getItemList(leftAutoJson);
        rightAutoItems = SelfDetectionHelper.getItemList(rightAutoJson);
        leftTurnItems = SelfDetectionHelper.getItemList(leftTurnJson);
        rightTurnItems = SelfDetectionHelper.getItemList(rightTurnJson);
        bothAutoItems = SelfDetectionHelper.getItemList(bothAutoJson);
        bothTurnItems = SelfDetectionHelper.getItemList(bothTurnJson);

        // Both-side auto items join the primary side's auto batch; any side other than LEFT,
        // including UNKNOWN, uses the right list. Example: LeftAuto [a], RightAuto [b] and
        // BothAuto [c] with side LEFT give left [a, c] and right [b].
        if (side == Side.LEFT) {
            leftAutoItems.addAll(bothAutoItems);
        } else {
            rightAutoItems.addAll(bothAutoItems);
        }

        // bothAutoItems is not added separately because it is already inside one of the auto
        // lists.
        allItems.addAll(leftAutoItems);
        allItems.addAll(rightAutoItems);
        allItems.addAll(leftTurnItems);
        allItems.addAll(rightTurnItems);
        allItems.addAll(bothTurnItems);
    }

    /**
     * Loads only the right-auto and both-turn lists; the other lists keep their current contents,
     * and bothAutoItems is not merged in.
     */
    protected void initRightDetectItems() {
        JSONObject json = SelfDetectionHelper.getProductJson(context, DeviceUtils.getDeviceProductId());
        JSONArray rightAutoJson;
        JSONArray bothTurnJson;

        try {
            rightAutoJson = json.getJSONArray("RightAuto");
            bothTurnJson = json.getJSONArray("BothTurn");
        } catch (JSONException e) {
            Log.e(TAG, "initDetectItems JSONException");
            return;
        }
        rightAutoItems = SelfDetectionHelper.getItemList(rightAutoJson);
        bothTurnItems = SelfDetectionHelper.getItemList(bothTurnJson);

        allItems.addAll(rightAutoItems);
        allItems.addAll(bothTurnItems);
    }
}
