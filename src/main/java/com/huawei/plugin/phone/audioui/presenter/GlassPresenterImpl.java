/*
 * Runs self-detection for a GLASS device through a Handler. start, resume and stop only post codes
 * 1, 11 and 13, and handleMessage does the work when each code is delivered. Progress comes from
 * spareItems, which gains each id reported to onProcess, measured against allItems. onComplete
 * checks the leftAutoItems, rightTurnItems and bothTurnItems groups in that order and posts 5, 8
 * or 9 for the first group not yet covered. When all groups are covered, or a resume finds the
 * device not worn, the report is uploaded, the result screen opens and the view is told to
 * complete.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.plugin.phone.audioui.detect.contract.DetectPresenter;
import com.huawei.plugin.phone.audioui.detect.contract.ResultView;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;
import com.huawei.plugin.phone.audioui.ux.activity.IntelligentDetectResultActivity;

import java.util.Map;

public class GlassPresenterImpl extends AbstractFragmentPresenter implements DetectPresenter, Handler.Callback {
    /**
     * Percentage of finished items, rounded down by integer division: 5 of 12 items gives 500 / 12
     * = 41.
     */
    private int calculateItemSize() {
        // 已检测项数量
        final int progress = spareItems.size();

        // 总项数量
        final int size = allItems.size();

        return progress * 100 / size;
    }

    private void startGlassDetect() {
        // Same wear check as code 1. When worn, LEFT posts 5 and any other side posts 6, and
        // handleMessage passes that code to dispatchDetect.
        boolean makeSure = SelfDetectionHelper.isEarWorn(side, address);

        if (makeSure) {
            handler.sendEmptyMessage(side == Side.LEFT ? 5 : 6);
            return;
        }

        // 所有检测项直接记为结果 "3" 并上报
        allItems.forEach(item -> model.addItem(item, "3"));
        // Every item now counts as covered, so calculateItemSize reaches 100 for this run.
        spareItems.addAll(allItems);

        // The report is uploaded before the result screen opens, and the view completes last.
        uploadResult(model.formatReport());

        Map<String, SelfResultModel.ItemResult> result = model.getItems();
        IntelligentDetectResultActivity.start(context, result, product, address, deviceType);
        view.complete();
    }

    public GlassPresenterImpl(Context context, ResultView view, String address) {
        super(context);
        this.view = view;
        this.address = address;
        // The type is fixed here; it is passed to the result screen along with the address.
        deviceType = DeviceType.GLASS;
    }

    @Override
    public void start() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onStart2(String id, String status) {
        SelfDetectionHelper.GlassDetectItem glassItem = SelfDetectionHelper.getGlassItem(id);
        view.updateItemResult(glassItem, calculateItemSize());
    }

    @Override
    public void stop() {
        handler.sendEmptyMessage(13);
    }

    @Override
    public void resume() {
        handler.sendEmptyMessage(11);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 11:
                startGlassDetect();
                break;
            case 1:
                view.hideLoading();
                // 检查前置条件
                if (!checkDetectPrerequisites(DeviceType.GLASS)) {
                    view.showWearTip();
                    return true;
                }
                // Items are set up for the current side before any detection code is posted.
                initDetectItems(side);
                view.showLoading();
                boolean makeSure = SelfDetectionHelper.isEarWorn(side, address);
                if (makeSure) {
                    handler.sendEmptyMessage(side == Side.LEFT ? 5 : 6);
                } else {
                    // Not worn after loading: an error is shown and no detection code is posted.
                    view.showError();
                }
                break;
            case 13:
                view.showWearTip();
                view.showSwitchSide();
                break;
            // Codes not handled above, including the 5, 6, 8 and 9 posted in this class, go to
            // dispatchDetect.
            default:
                dispatchDetect(message.what);
                break;
        }
        return true;
    }

    @Override
    public void onCancel(String code) {
        unregisterCallback();
        view.complete();
    }

    @Override
    public void onComplete(String code, String dataJson) {
        Log.i("GlassPresenterImpl", "taskAllComplete: status:" + code);
        // The template is recorded on every completion, including those that only start the next
        // group.
        model.recordTemplate(context, dataJson);

        // Groups are checked in a fixed order: left, then right, then both. Each call posts at
        // most one code and returns, and the next onComplete repeats the checks from the start.
        if (!spareItems.containsAll(leftAutoItems)) {
            Log.i("GlassPresenterImpl", "===>1");
            handler.sendEmptyMessage(5);
            return;
        }
        if (!spareItems.containsAll(rightTurnItems)) {
            Log.i("GlassPresenterImpl", "===>2");
            handler.sendEmptyMessage(8);
            return;
        }

        if (!spareItems.containsAll(bothTurnItems)) {
            Log.i("GlassPresenterImpl", "===>3");
            handler.sendEmptyMessage(9);
            return;
        }

        Log.i("GlassPresenterImpl", "all task is complete");

        uploadResult(model.formatReport());

        Map<String, SelfResultModel.ItemResult> result = model.getItems();
        IntelligentDetectResultActivity.start(context, result, product, address, deviceType);
        view.complete();
    }

    @Override
    public void onProcess(String id, String jsonResult) {
        Log.i("GlassPresenterImpl", "task onProcess:" + id + ";" + jsonResult);
        try {
            model.setItemResult(id, jsonResult);
        } catch (JsonSyntaxException ex) {
            Log.e("GlassPresenterImpl", "onProcess: setItemResult");
        }
        // 不管检测成功失败，都将其纳入进度统计项
        spareItems.add(id);
    }

    @Override
    public void release() {
        unregisterCallback();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    private ResultView view;
}
