/*
 * Holds the device information fetched over the MBB protocol and builds the network-switch link
 * text. requestDeviceInfo fills the fields asynchronously and then notifies the callback, so the
 * getters return "-" until a success arrives. A failure is only logged and never notifies the
 * callback. The master SN is split into left and right ear numbers when it matches a paired
 * format, and the presenter reads earSnParsed to choose the layout.
 */
package com.huawei.productfeature.basefeature.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.netswitch.BaseDownLoadSwitchActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备信息模块的数据与更新操作
 */
public class DeviceInfoModel implements Model {
    private static final String TAG = "f";

    private String deviceSn = "-";

    private String leftEarSn = "-";

    private String rightEarSn = "-";

    private String deviceVersion = "-";

    private String softVersion = "-"; // 固件版本号

    /**
     * Starts false and is set only when a master SN matches earSnPattern. It is set before the
     * segments are read, so it stays true even if no segment yields a number, and nothing here
     * resets it.
     */
    private boolean earSnParsed;

    /**
     * The whole string must match: an R- part, a comma, then an L- part, or the same with L first.
     */
    private final Pattern earSnPattern = Pattern.compile("(.*R-.*,L-.*)|(.*L-.*,R-.*)");

    /**
     * SN信息为耳机序列号时
     * bsn = R-<R Serial number>,L-<L Serial number>
     * bsn = L-<L Serial number>,R-<R Serial number>
     */
    private void parseEarBsn(String deviceSnMaster) {
        // With an empty master SN, the ear numbers stay "-" and earSnParsed stays false, so only
        // the device SN is shown.
        if (TextUtils.isEmpty(deviceSnMaster)) {
            LogUtils.logError(TAG, "parseEarBsn fail: the deviceSnMaster is null");
            CompressLogger.instance().log(5, 2641, TAG, "parseEarBsn fail: the deviceSnMaster is null");
            return;
        }
        LogUtils.logDebug(TAG, "parseEarBsn = " + StringUtils.anonymize(deviceSnMaster));
        Matcher earSnMatcher = earSnPattern.matcher(deviceSnMaster);
        if (!earSnMatcher.matches()) {
            // 不匹配EarSn格式按照设备SN处理
            LogUtils.logError(TAG, "parseEarBsn, display device sn");
            CompressLogger.instance().log(5, 2642, TAG, "parseEarBsn, display device sn");
            return;
        }

        // Example: "xR-A1 , L-B2" splits into "xR-A1 " and " L-B2", which gives rightEarSn "A1"
        // and leftEarSn "B2" after trimming the text that follows each marker.
        earSnParsed = true;
        String[] temps = deviceSnMaster.split(",");
        for (String temp : temps) {
            if (TextUtils.isEmpty(temp)) {
                LogUtils.logError(TAG, "parseEarBsn fail: the ear sn is null");
                CompressLogger.instance().log(5, 2643, TAG, "parseEarBsn fail: the ear sn is null");
                continue;
            }
            // L- is tested before R-, and the value is the text after the first marker. A blank
            // value leaves the field at "-".
            if (temp.contains("L-")) {
                final int index = temp.indexOf("L-");
                String sn = temp.substring(index + 2).trim();
                if (!TextUtils.isEmpty(sn)) {
                    leftEarSn = sn;
                }
            } else if (temp.contains("R-")) {
                final int index = temp.indexOf("R-");
                String sn = temp.substring(index + 2).trim();
                if (!TextUtils.isEmpty(sn)) {
                    rightEarSn = sn;
                }
            } else {
                LogUtils.logError(TAG, "parseEarBsn fail: the ear sn is invalid");
                CompressLogger.instance().log(5, 2644, TAG, "parseEarBsn fail: the ear sn is invalid");
            }
        }
    }

    public interface DeviceInfoCallback {
        void onInfoUpdated();
    }

    public void requestDeviceInfo(DeviceInfoCallback callback) {
        MbbProtocolApi.getInstance().getDeviceInfo(getCurrentDeviceMac(), new ResultCallback<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                // All fields are written, and the SN is parsed, before the callback runs, so the
                // presenter reads fresh values. The protocol chooses the thread this runs on.
                deviceSn = deviceInfo.getDeviceSn();
                deviceVersion = deviceInfo.getDeviceVersion();
                softVersion = deviceInfo.getDeviceSoftVersion();
                parseEarBsn(deviceInfo.getDeviceSnMaster());
                callback.onInfoUpdated();
                LogUtils.logDebug(TAG, "getDeviceInfo success: " + deviceInfo.toString());
            }

            @Override
            public void onFailed(int errCode) {
                // The callback is not invoked on failure, so the views keep whatever they already
                // show.
                LogUtils.logError(TAG, "getDeviceInfo onFailed = %s", String.valueOf(errCode));
                CompressLogger.instance().log(5, 2638, TAG, "getDeviceInfo onFailed = %s", String.valueOf(errCode));
            }
        });
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getLeftEarSn() {
        return leftEarSn;
    }

    public String getRightEarSn() {
        return rightEarSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Example: for the format "Text %s", the plain part is "Text " (length 5). Appending the link
     * label and a space, say "Settings ", makes the length 14, and the clickable span covers 5 to
     * 13, which is exactly the label.
     */
    public SpannableStringBuilder createNetSwitchText(Context context, String deviceTypeId) {
        if (context == null) {
            return null;
        }
        String cloudGlobalTextFormat =
            context.getString(DeviceInfoRepository.getInstance().getNetTextResId(deviceTypeId));
        // The placeholder is removed, and the link label is appended after the text rather than
        // inserted in its place.
        String cloudGlobalText = cloudGlobalTextFormat.replace("%s", "");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(cloudGlobalText);
        // The end of the secondary-coloured plain part is also where the clickable link starts.
        int xkitSettingStart = spannableStringBuilder.toString().length();
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.emui_color_text_secondary)),
                0, xkitSettingStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(
                new TypefaceSpan("sans-serif"), 0, xkitSettingStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(context.getResources().getString(R.string.base_device_info_net_switch))
                .append(" ");

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Records the click with fixed event keys before opening the download-switch
                // screen.
                BigDataReporter2.dotEvent("oper_key", "20306002");
                Intent netSwitchIntent = new Intent();
                netSwitchIntent.setClass(context, BaseDownLoadSwitchActivity.class);

                BaseUtils.getInstance().startActivitySafely(context, netSwitchIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                if (SystemUtils.isHarmonyOs()) {
                    ds.setColor(context.getResources().getColor(R.color.emui_activated));
                    ds.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.textColorPrimaryActivated));
                }
            }
        }, xkitSettingStart, spannableStringBuilder.toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public boolean isEarSnParsed() {
        return earSnParsed;
    }
}
