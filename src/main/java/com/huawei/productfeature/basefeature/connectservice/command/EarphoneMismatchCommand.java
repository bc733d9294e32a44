/*
 * Parses an earphone-mismatch report and logs its left, right and sub model ids and its matched
 * ear side. Unless the display is an ink screen, it then starts an explicitly named service in
 * another package, with extras holding event id 200, the device address and those parsed fields.
 * The matched side also decides which model id, if any, is sent under DEVICE_MODULE_ID. On an ink
 * screen the report is only logged.
 */
package com.huawei.productfeature.basefeature.connectservice.command;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarphoneMismatch;

public class EarphoneMismatchCommand implements Command {
    @Override
    public void execute(byte[] appData, String deviceBluetoothId) {
        LogUtils.logInfo("CommandEarphoneMismatch", "CommandEarphoneMismatch execute");
        CompressLogger.instance()
                .log(Log.DEBUG, 2655,
                        "CommandEarphoneMismatch", "CommandEarphoneMismatch execute");
        // Every later step reads this parsed object, so the extras mirror the logged values
        // exactly.
        EarphoneMismatch earphoneMismatch = MbbMessageCodec.parseEarphoneMismatch(appData);
        LogUtils.logInfo("CommandEarphoneMismatch", "getLeftModeld=%s", earphoneMismatch.getLeftModeld());
        CompressLogger.instance()
                .log(Log.DEBUG, 2656,
                        "CommandEarphoneMismatch", "getLeftModeld=%s", earphoneMismatch.getLeftModeld());
        LogUtils.logInfo("CommandEarphoneMismatch", "getRightModelId=%s", earphoneMismatch.getRightModelId());
        CompressLogger.instance()
                .log(Log.DEBUG, 2657,
                        "CommandEarphoneMismatch", "getRightModelId=%s", earphoneMismatch.getRightModelId());
        LogUtils.logInfo("CommandEarphoneMismatch", "getSubModelId=%s", earphoneMismatch.getSubModelId());
        CompressLogger.instance()
                .log(Log.DEBUG, 2658,
                        "CommandEarphoneMismatch", "getSubModelId=%s", earphoneMismatch.getSubModelId());
        LogUtils.logInfo("CommandEarphoneMismatch", "getMatchEarSide=%s", earphoneMismatch.getMatchEarSide());
        CompressLogger.instance()
                .log(Log.DEBUG, 2659,
                        "CommandEarphoneMismatch", "getMatchEarSide=%s", earphoneMismatch.getMatchEarSide());

        // This check comes after logging, so the parsed fields are recorded even when no service
        // is started.
        if (DisplayUtils.isInkScreen()) {
            LogUtils.logInfo("CommandEarphoneMismatch", "CommandEarphoneMismatch isInkScreen");
            CompressLogger.instance()
                    .log(Log.DEBUG, 2660,
                            "CommandEarphoneMismatch", "CommandEarphoneMismatch isInkScreen");
            return;
        }

        Bundle bundle = new Bundle();
        // Every intent from this command carries the same fixed event id, alongside the address
        // and the parsed ids.
        bundle.putInt("DEVICE_EVENT_ID", 200);
        bundle.putString("DEVICE_ADDRESS", deviceBluetoothId);
        bundle.putString("DEVICE_SUB_MODULE_ID", earphoneMismatch.getSubModelId());
        bundle.putString("leftModelId", earphoneMismatch.getLeftModeld());
        bundle.putString("rightModelId", earphoneMismatch.getRightModelId());
        // The raw side value is always sent, so the receiver gets it even when the switch below
        // adds nothing.
        bundle.putInt("matchEarSide", earphoneMismatch.getMatchEarSide());
        // Side 1 copies the left model id and side 2 the right one into DEVICE_MODULE_ID. Any
        // other value leaves that key out, e.g. side 0 sends only leftModelId and rightModelId.
        switch (earphoneMismatch.getMatchEarSide()) {
            case 1:
                bundle.putString("DEVICE_MODULE_ID", earphoneMismatch.getLeftModeld());
                break;
            case 2:
                bundle.putString("DEVICE_MODULE_ID", earphoneMismatch.getRightModelId());
                break;
        }

        // 拉起配件管家服务
        Intent intent = new Intent();
        // The bundle entries are copied into the intent's extras before the target component is
        // set.
        intent.putExtras(bundle);
        // An explicit package and class name address the service directly, so no intent resolution
        // by action takes place.
        intent.setComponent(new ComponentName("com.huawei.audioaccessorymanager",
                "com.huawei.audionearby.service.NearbyProcessService"));
        BaseUtils.getInstance().getContext().startService(intent);
    }
}
