/*
 * Runs an earbud self-detection as a chain of handler messages. start() posts 1, which checks
 * prerequisites and picks auto or manual mode, and 12 then builds the item lists. The progress,
 * continue, pause and cancel calls post further codes that handleMessage and dispatchDetect route,
 * and any code not handled here goes to the parent's dispatchDetect. Finished items from onProcess
 * and items marked skipped collect in spareItems. After each task, onComplete compares spareItems
 * with unions of the left, right and both-side lists to pick the next dialog. It ends the run with
 * an upload and a result screen once spareItems matches allItems exactly.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.plugin.phone.audioui.detect.contract.DetectControl;
import com.huawei.plugin.phone.audioui.detect.contract.DetectDialogs;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;
import com.huawei.plugin.phone.audioui.ux.activity.IntelligentDetectResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FreeBusPresenterImpl extends AbstractFragmentPresenter implements DetectControl {
    private static final String TAG = "FreeBusPresenterImpl";

    /**
     * Items of the opposite ear that are marked skipped in auto mode. The list is only appended
     * to, and isBeganTurnComplete counts these items as done.
     */
    private final List<String> skippedItems = new ArrayList<>();
    private DetectDialogs view;

    /**
     * Set by stop() so the charge step starts only once per run; completeDetect clears it again.
     */
    private boolean chargeStarted;

    /**
     * Set in message 1 to the ear opposite the side at that moment. It decides which side's auto
     * items isBeganTurnComplete requires.
     */
    private Side lastPrimarySide;

    /**
     * True when message 1 finds the Bluetooth test not passed on a non-Yarra product. In that mode
     * the opposite ear's items are skipped and the per-side branches of onComplete are bypassed.
     */
    private boolean autoDetect;

    public FreeBusPresenterImpl(Context context, DetectDialogs detectDialogs, String mac) {
        super(context);
        view = detectDialogs;
        address = mac;
        deviceType = DeviceType.TWS;
    }

    private boolean isAllSidesComplete() {
        // 已通过的项目包含所有项目 则检测完成
        return containsAllSides(spareItems, allItems);
    }

    /**
     * Integer percentage of finished items, e.g. 3 of 8 items gives 300 / 8 = 37. An empty
     * allItems throws ArithmeticException.
     */
    private int getProgressPercent() {
        return spareItems.size() * 100 / allItems.size();
    }

    private void sendBothTurnMessage() {
        handler.sendEmptyMessage(9);
    }

    /**
     * 分配好的项目和需要检测的项目进行比较 判断两者是否一致
     *
     * @param presentItems   已检测的项目
     * @param needDetectItem 需要检测的项目
     * @return 是否完全检测
     */
    private boolean containsAllSides(@NonNull List<String> presentItems, @NonNull List<String> needDetectItem) {
        // The two checks together demand the same entries and the same count. For example, [a, b]
        // against [b, a] passes, but [a, b, a] against [a, b] fails because the sizes differ.
        return presentItems.containsAll(needDetectItem) && presentItems.size() == needDetectItem.size();
    }

    private void prepareSkipItems() {
        // Marks every auto and turn item of the ear opposite the current side as skipped with
        // reason "1", which also adds them to spareItems.
        if (SelfDetectionHelper.getOppositeEar(side) == Side.LEFT) {
            skippedItems.addAll(leftAutoItems);
            skippedItems.addAll(leftTurnItems);
        } else {
            skippedItems.addAll(rightAutoItems);
            skippedItems.addAll(rightTurnItems);
        }

        skipByUnrecognized(skippedItems);
    }

    private boolean isBeganTurnComplete() {
        final List<String> presentItems = new ArrayList<>();
        // In auto mode this stage is done when spareItems holds the skipped items plus the auto
        // items of the ear opposite lastPrimarySide. In manual mode both ears' auto items are
        // required.
        if (autoDetect) {
            presentItems.addAll(skippedItems);
            if (lastPrimarySide == Side.LEFT) {
                presentItems.addAll(rightAutoItems);
            } else {
                presentItems.addAll(leftAutoItems);
            }
        } else {
            presentItems.addAll(leftAutoItems);
            presentItems.addAll(rightAutoItems);
        }

        return containsAllSides(spareItems, presentItems);
    }

    private boolean isBothTurnComplete() {
        final List<String> presentItems = new ArrayList<>();
        presentItems.addAll(leftAutoItems);
        presentItems.addAll(rightAutoItems);
        presentItems.addAll(leftTurnItems);
        presentItems.addAll(rightTurnItems);

        return containsAllSides(spareItems, presentItems);
    }

    private boolean isLeftAutoComplete() {
        // Matches only when spareItems holds exactly the right-side auto items and nothing else.
        return containsAllSides(spareItems, rightAutoItems);
    }

    private boolean isLeftTurnComplete() {
        // Matches when every item list except leftTurnItems is done.
        final List<String> presentItems = new ArrayList<>();
        presentItems.addAll(leftAutoItems);
        presentItems.addAll(rightAutoItems);
        presentItems.addAll(rightTurnItems);
        return containsAllSides(spareItems, presentItems);
    }

    private boolean isRightAutoComplete() {
        // Matches only when spareItems holds exactly the left-side auto items and nothing else.
        return containsAllSides(spareItems, leftAutoItems);
    }

    private boolean isRightTurnComplete() {
        // Matches when every item list except rightTurnItems is done.
        final List<String> presentItems = new ArrayList<>();
        presentItems.addAll(leftAutoItems);
        presentItems.addAll(rightAutoItems);
        presentItems.addAll(leftTurnItems);
        return containsAllSides(spareItems, presentItems);
    }

    private void skipByUnrecognized(List<String> presentItems) {
        Log.i(TAG, "skipByUnrRecognized: ");
        markSkipped(presentItems, "1");
    }

    private void skipByWearAbnormal(List<String> presentItems) {
        Log.i(TAG, "skipByWearAbnormal: ");
        markSkipped(presentItems, "2");
    }

    /**
     * Recording the reason in the model and adding the items to spareItems lets the completion
     * checks treat skipped items as finished. Reason "1" comes from skipByUnrecognized and "2"
     * from skipByWearAbnormal.
     */
    private void markSkipped(List<String> presentItems, String reason) {
        presentItems.forEach(item -> model.addItem(item, reason));
        spareItems.addAll(presentItems);
    }

    private void completeDetect() {
        // 记录检测结果
        chargeStarted = false;
        uploadResult(model.formatReport());
        Map<String, SelfResultModel.ItemResult> map = model.getItems();
        IntelligentDetectResultActivity.start(context, map, product, address, deviceType);

        view.complete();
    }

    @Override
    protected void dispatchDetect(int what) {
        switch (what) {
            case 2:
                Log.i(TAG, "MSG_START_SINGLE_AUTO_DETECT: ");
                // Tries to move the primary role to the other ear. If that fails, that ear's auto
                // items are skipped and the dialogs are dismissed instead of posting 5 or 6.
                final Side oppositeEar = SelfDetectionHelper.getOppositeEar(side);
                if (!PrimaryEarUtils.switchPrimaryEar(context, address, side, oppositeEar)) {
                    skipByUnrecognized(side == Side.LEFT ? rightAutoItems : leftAutoItems);
                    view.dismissDialogs();
                    break;
                }
                side = oppositeEar;
                // Posts 5 for left or 6 for right; these codes reach the parent's dispatchDetect
                // through the default branch.
                int message = side == Side.LEFT ? 5 : 6;
                handler.sendEmptyMessage(message);
                break;
            case 4:
                Log.i(TAG, "MSG_START_BOTH_TURN_DETECT: ");
                sendBothTurnMessage();
                break;
            case 3:
                Log.i(TAG, "MSG_START_SINGLE_TURN_DETECT: ");
                view.hideProgress();
                // Re-reads the primary side from the device. Auto mode needs only that ear worn,
                // while manual mode needs both ears worn.
                side = PrimaryEarUtils.getPrimarySide(address);
                boolean earWorn = autoDetect ? SelfDetectionHelper.isEarWorn(side, address)
                    : MbbCommonUtils.isBothEarWorn(address);
                if (earWorn) {
                    String productId = DeviceUtils.getDeviceProductId();
                    // Only the DOVE model asks the user to pick a side first. Its dialog click
                    // posts the same 7 or 8 that other models post at once.
                    if (productId.equals(EarbudModel.DOVE.getProductId())) {
                        // 需左右忽略侧
                        view.showIgnoreSideDialog(
                            v -> handler.sendEmptyMessage(side == Side.LEFT ? 7 : 8));
                    } else {
                        handler.sendEmptyMessage(side == Side.LEFT ? 7 : 8);
                    }
                } else {
                    // When the ears are not worn, the wear dialog's click only disables the button
                    // and nothing is posted.
                    view.showWearDialog(v -> view.setButtonEnabled(false));
                }
                break;
            case 10:
                Log.i(TAG, "EAR_SELF_DETECT_CHARGE: ");
                // The charge item runs on its own, tagged Side.BOTH, with parameters built from
                // the current side's value.
                String[] params = new String[]{"charge"};
                List<String> testList = Arrays.asList(params);
                // charge按双耳(BOTH)检测
                startDetection(testList, buildParams(params, side.getSideValue()), Side.BOTH);
                break;
            default:
                super.dispatchDetect(what);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void start() {
        // 检测上岗前准备
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onStart2(String status, String resultError) {
        // Yarra products get a fault dialog keyed by a neck item, and others get a repair dialog;
        // both carry the current progress percent.
        if (ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId())) {
            SelfDetectionHelper.NeckDetectItem neckDetectItem = SelfDetectionHelper.getNeckItem(status);
            view.showFaultDialog(neckDetectItem, getProgressPercent());
        } else {
            final SelfDetectionHelper.DetectItem detectItem = SelfDetectionHelper.getDetectItem(status);

            view.showRepairDialog(detectItem, getProgressPercent());
        }
    }

    @Override
    public void stop() {
        Log.i(TAG, "startCharge: ");
        // Repeat calls are ignored until completeDetect clears chargeStarted.
        if (chargeStarted) {
            return;
        }
        chargeStarted = true;
        List<String> charge = new ArrayList<>();
        // Every turn item that will not run is marked skipped with reason "2". In auto mode that
        // is only the current side's turn items, otherwise both sides', plus every both-side item
        // except "charge". Message 10 then runs charge alone.
        if (autoDetect) {
            charge.addAll(side == Side.LEFT ? leftTurnItems : rightTurnItems);
        } else {
            charge.addAll(leftTurnItems);
            charge.addAll(rightTurnItems);
        }
        charge.addAll(bothTurnItems.stream().filter(item -> !"charge".equals(item))
            .collect(Collectors.toList()));
        skipByWearAbnormal(charge);
        handler.sendEmptyMessage(10);
    }

    @Override
    public Side getTaskCallback() {
        return side;
    }

    @Override
    public void pause() {
        // Posts 4, which dispatchDetect turns into 9 through sendBothTurnMessage.
        handler.sendEmptyMessage(4);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Read once per message; it decides the mode in message 1 and which item lists message 12
        // builds.
        final boolean isYarra = ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId());
        Log.i(TAG, "msg.what:" + message.what);
        switch (message.what) {
            case 1:
                view.hideProgress();
                // A failed prerequisite check re-enables the button and stops here, so the user
                // can start again.
                if (!checkDetectPrerequisites(DeviceType.TWS)) {
                    view.setButtonEnabled(true);
                    break;
                }
                // A passed Bluetooth test or a Yarra product selects manual mode and posts 12 at
                // once. Otherwise auto mode is chosen and the summary dialog is shown.
                if (SelfDetectionHelper.isBtTestPassed(address) || isYarra) {
                    autoDetect = false;
                    retry();
                } else {
                    autoDetect = true;
                    lastPrimarySide = SelfDetectionHelper.getOppositeEar(side);
                    view.showSummary();
                }
                break;
            case 12:
                if (isYarra) {
                    // Yarra products build only the right-side items; the others pass the current
                    // side to initDetectItems.
                    initRightDetectItems();
                } else {
                    initDetectItems(side);
                }

                // Skips must be marked after the lists are built, because prepareSkipItems reads
                // them.
                if (autoDetect) {
                    prepareSkipItems();
                }

                view.showProgress();
                final int message1 = side == Side.LEFT ? 5 : 6;
                handler.sendEmptyMessage(message1);
                break;
            case 13:
                // arg1 comes from setProgress. A value of 0 switches to the other ear and posts 7
                // or 8 for it. Any other value skips that other ear's turn items with reason "1"
                // and posts 4 to move to the both-side stage.
                if (message.arg1 == 0) {
                    final Side oppositeEar = SelfDetectionHelper.getOppositeEar(side);
                    side = oppositeEar;
                    int message2 = (oppositeEar == Side.LEFT) ? 7 : 8;
                    handler.sendEmptyMessage(message2);
                } else {
                    skipByUnrecognized(side == Side.LEFT ? rightTurnItems : leftTurnItems);
                    handler.sendEmptyMessage(4);
                }
                break;
            default:
                dispatchDetect(message.what);
        }

        // Returning true tells the Handler that every code was consumed here.
        return true;
    }

    /**
     * Posts 2, which switches the primary ear for the single-side auto stage.
     */
    @Override
    public void continueDetect() {
        // 继续检测传递信号。
        Message.obtain(handler, 2).sendToTarget();
    }

    @Override
    public void cancel() {
        // Posts 3, which starts the single-turn stage.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void retry() {
        // Posts 12, which reruns item setup and the auto stage.
        handler.sendEmptyMessage(12);
    }

    @Override
    public void setProgress(int taskProgress) {
        // The value travels in arg1 of message 13.
        Message message = Message.obtain();
        message.what = 13;
        message.arg1 = taskProgress;
        handler.sendMessage(message);
    }

    @Override
    public boolean isRunning() {
        // Reports the auto-detect mode flag chosen in message 1.
        return autoDetect;
    }

    @Override
    public void onCancel(String result) {
        // Both cancel and release unregister the callback; cancel also closes the view.
        unregisterCallback();
        view.complete();
    }

    @Override
    public void onComplete(String status, String statusMsg) {
        Log.i(TAG, "taskAllComplete: status:" + status);
        model.recordTemplate(context, statusMsg);

        // Only the first matching check runs, and each is an exact comparison with spareItems. In
        // auto mode only the all-items, both-turn and begin-stage checks can fire, and a state
        // that matches none is only logged.
        if (isAllSidesComplete()) {
            Log.i(TAG, "isAllComplete: ");
            completeDetect();
        } else if (isBothTurnComplete()) {
            Log.i(TAG, "isNextBothTurn: ");
            view.showRetry();
        } else if (!autoDetect && isLeftAutoComplete()) {
            Log.i(TAG, "nextLeftAuto: ");
            view.showCancel();
        } else if (!autoDetect && isRightAutoComplete()) {
            Log.i(TAG, "nextRightAuto: ");
            view.showCancel();
        } else if (isBeganTurnComplete()) {
            Log.i(TAG, "nextBeganTurn: ");
            view.dismissDialogs();
        } else if (!autoDetect && isLeftTurnComplete()) {
            Log.i(TAG, "nextLeftTurn: ");
            view.showWaitDialog();
        } else if (!autoDetect && isRightTurnComplete()) {
            Log.i(TAG, "nextRightTurn: ");
            view.showWaitDialog();
        } else {
            Log.e(TAG, "onComplete: error");
        }
    }

    @Override
    public void onProcess(String status, String result) {
        try {
            // A malformed result is logged, and the status is still added to spareItems so the
            // completion checks keep advancing.
            model.setItemResult(status, result);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "onProcess: setItemResult");
        }
        spareItems.add(status);
        // A passed item is only logged here.
        if (model.isItemPassed(status)) {
            Log.i(TAG, "onProcess skip " + status);
        }
    }

    @Override
    public void release() {
        unregisterCallback();
    }
}
