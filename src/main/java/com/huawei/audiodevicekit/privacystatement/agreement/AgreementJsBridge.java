/*
 * Exposes a few device and state queries to JavaScript running in a WebView through its
 * @JavascriptInterface methods: the lowercased phone brand, whether the cervical-detection type is
 * active, whether a feature card should show, and whether the app is in dark mode. The cervical
 * type is plain instance state that Java code writes with setCervicalType and that
 * isHealthCervicalType reads. The setter and getter carry no annotation, so JavaScript can only
 * query the type, not change it.
 */
package com.huawei.audiodevicekit.privacystatement.agreement;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

/**
 * Js Bridge
 */
public class AgreementJsBridge {
    /**
     * Log tag shared by the debug, info and compressed log calls in this class.
     */
    private static final String TAG = "demoHwHiAppPrivacyJs";

    // 颈椎检测类型
    private int cervicalType;


    public int getCervicalType() {
        return this.cervicalType;
    }

    /**
     * 协议获取当前手机的品牌
     *
     * @return 手机的品牌（小写）
     */
    @JavascriptInterface
    public String getClientType() {
        String brand = Build.BRAND;
        LogUtils.debug(TAG, "getClientType: " + brand);
        // Locale.ENGLISH keeps the lowercasing the same on every device locale; a null or empty
        // brand becomes "" instead of failing.
        return TextUtils.isEmpty(brand) ? "" : brand.toLowerCase(Locale.ENGLISH);
    }

    /**
     * 查看协议更多内容
     */
    @JavascriptInterface
    public void agreementCheckMore() {
        LogUtils.debug(TAG, "agreementCheckMore()");
    }

    /**
     * 设置颈椎检测类型，1为有
     *
     * @param type int 1为有
     */
    public void setCervicalType(int type) {
        this.cervicalType = type;
    }


    /**
     * 是否需要展示功能卡片
     *
     * @return false
     */
    @JavascriptInterface
    public boolean needDisplay() {
        // Always false, whatever the cervical type or brand.
        return false;
    }

    /**
     * 判断当前是否是颈椎检测类型
     *
     * @return true ： 类型为1 false：其他
     */
    @JavascriptInterface
    public boolean isHealthCervicalType() {
        LogUtils.debug(TAG, "isHealthCervicalType: " + getCervicalType());
        // Only the exact value 1 counts, so the default 0 before any setCervicalType call reports
        // false.
        return getCervicalType() == 1;
    }

    /**
     * 获取背景的风格
     *
     * @return 当前的风格 black or white
     */
    @JavascriptInterface
    public String getBackgroundMode() {
        String mode = DisplayUtils.isDarkMode(AppContextHolder.getContext()) ? "black" : "white";
        Object[] args = {mode};
        LogUtils.info(TAG, "getBackgroundMode: %s", args);
        CompressLogger.instance().log(3, 6378, TAG, "getBackgroundMode: %s", args);
        return mode;
    }
}
