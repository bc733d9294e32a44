/*
 * Decides whether a configured strategy may run and acts on a user's click on it. isStrategyValid
 * requires the strategy's id to be in the content pool and its normalized start and end times to
 * bracket the given NTP time. handleStrategyClick reads the jump type from the bean's click config
 * and, depending on it, opens a browser prompt, connects by settings or makes an app jump from the
 * device's details.
 */
package com.huawei.audionearby.strategy;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.jump.helper.JumpHelper;
import app.jump.helper.NtpTimeUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.libresource.bean.NearbyStrategyBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.Map;

/**
 * 策略执行相关逻辑
 * 包括策略点击后的跳转、策略执行条件的判断
 *
 */
public class StrategyClickHandler {

    /**
     * 根据策略配置，跳转到网站
     */
    private static void showBrowserPrompt(final String url) {
        // 打开链接需要给出提示框
        ExpressJumpUtils.promptJump(BaseUtils.getInstance().getContext(), "firstInBrowser",
            new ConfirmCallback() {
                @Override
                public void cancel() {
                }

                // The web page opens only after the user confirms the prompt; cancel does nothing.
                @Override
                public void confirm() {
                    // 确认跳转，执行跳转至网页逻辑
                    JumpHelper.jumpToWeb(url);
                }
            });
    }

    /**
     * <b>功能描述:</b> 校验策略的有效期和是否在池子里面。
     *
     * @param strategyBeanPoolMap strategy pool
     * @param strategy strategy bean
     * @param ntpTimeStr ntpTimeStr
     * @return 有效返回true，无效返回false
     */
    public static boolean isStrategyValid(Map<String, StrategyBean> strategyBeanPoolMap, NearbyStrategyBean strategy, String ntpTimeStr) {
        // 策略开始时间
        String startTime = NtpTimeUtils.normalizeDate(strategy.getStartTime());
        // 策略结束时间
        String endTime = NtpTimeUtils.normalizeDate(strategy.getEndTime());
        // Pool presence is checked before any time check, and a null pool map skips it entirely.
        if (strategyBeanPoolMap != null && strategyBeanPoolMap.get(strategy.getStrategyId()) == null) {
            LogUtils.logDebug("AudioNearby-Business",
                "strategyBeanPoolMap not find strategy:" + strategy.getStrategyId());
            return false;
        }

        // If any of the three strings fails NtpTimeUtils validation, the strategy is invalid and
        // no comparison is made.
        if (!NtpTimeUtils.isDateTimeValid(startTime) || !NtpTimeUtils.isDateTimeValid(endTime)
            || !NtpTimeUtils.isDateTimeValid(ntpTimeStr)) {
            LogUtils.logDebug("AudioNearby-Business", "ntpTime:" + ntpTimeStr + " ,start:" + startTime + " ,end:" + endTime);
            return false;
        }
        // 在策略开始时间和结束时间之间。
        if (ntpTimeStr.compareTo(startTime) < 0 || ntpTimeStr.compareTo(endTime) > 0) {
            // The window is inclusive: a current time equal to the start or end still counts as
            // valid. The string comparison relies on all three values sharing one format.
            return false;
        }
        return true;
    }

    /**
     * <b>功能描述:</b> 处理策略点击
     *
     * @param strategyBean 策略对象
     * @param modelId      Id 设备型号
     * @param address      设备地址
     * @param subModelHex  16进制子模型
     * @param deviceName      设备名称
     */
    public static void handleStrategyClick(StrategyBean strategyBean, String address, String modelId, String subModelHex, String deviceName) {
        // Without a click config nothing happens, not even the device-info setup below.
        if (strategyBean.getClickConfig() == null) {
            LogUtils.logDebug("AudioNearby-Business", "clickConfig is null");
            return;
        }
        String jumpType = strategyBean.getClickConfig().getJumpType();
        // 网页跳转
        if ("web".equals(jumpType)) {
            String webUrl = strategyBean.getClickConfig().getWebUrl();
            // An empty web URL skips the prompt without any log.
            if (!TextUtils.isEmpty(webUrl)) {
                showBrowserPrompt(webUrl);
            }
        }
        // 抽象成耳机信息对象
        int subModelId;
        try {
            // The sub-model arrives as hex text, e.g. 1A gives 26; a null or non-hex value falls
            // back to 0.
            subModelId = Integer.parseInt(subModelHex, 16);
        } catch (NumberFormatException e) {
            LogUtils.logError("AudioNearby-Business", "NumberFormatException, %s", subModelHex);
            CompressLogger.instance().log(Log.WARN, 1724, "AudioNearby-Business", "NumberFormatException, %s",
                subModelHex);
            subModelId = 0;
        }
        // Built for every jump type, web included, though only the app and drouter branches pass
        // it on.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceBtMac(address);
        deviceInfo.setDeviceModel(modelId);
        deviceInfo.setDeviceSubModel(subModelId);
        deviceInfo.setDeviceName(deviceName);

        // 设置类型跳转
        if ("setting".equals(jumpType)) {
            JumpHelper.connectMac(address);
        }
        // 通过AppLink唤醒APP
        if ("app-link".equals(jumpType)) {
            // app-link passes true and app-class passes false as the first argument; the device
            // info and click config are the same in both calls.
            JumpHelper.jumpToApp(true, deviceInfo, strategyBean.getClickConfig());
        }
        // 通过AppClass唤醒APP
        if ("app-class".equals(jumpType)) {
            JumpHelper.jumpToApp(false, deviceInfo, strategyBean.getClickConfig());
        }
        // 通过drouter跳转
        if ("drouter".equals(jumpType)) {
            // Jump types are matched exactly and case-sensitively; an unknown type falls through
            // every branch and nothing is launched.
            JumpHelper.jumpWithExtras(strategyBean.getClickConfig(), deviceInfo);
        }
    }
}
