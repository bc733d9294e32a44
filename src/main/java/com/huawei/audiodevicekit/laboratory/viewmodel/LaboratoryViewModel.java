/*
 * ViewModel for the laboratory entry screen. It holds two persisted boolean flags as LiveData,
 * each loaded from SpUtils the first time its getter runs. toggleConnectWindow flips the
 * connect-window flag, persists it, and marks first-open the first time. goToSettings reports an
 * event for the page and opens SettingActivity with that page index. Both getters must have run
 * before toggleConnectWindow, because it reads the fields directly.
 */
package com.huawei.audiodevicekit.laboratory.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.laboratory.view.SettingActivity;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LaboratoryViewModel extends ViewModel {
    /**
     * Maps page indices 0 to 4 to event codes. Any other index reports nothing but still opens the
     * activity.
     */
    private static final Map<Integer, String> pageOperCodes = new HashMap<>();

    private MutableLiveData<Boolean> firstOpen;

    private MutableLiveData<Boolean> connectWindowSwitch;

    // 各页面对应的埋点数据
    static {
        pageOperCodes.put(0, "17316007");

        pageOperCodes.put(1, "17316008");

        pageOperCodes.put(2, "17316009");

        pageOperCodes.put(3, "17316010");

        pageOperCodes.put(4, "17316011");
    }

    /**
     * 获取是否第一次进入诊断引导页的LiveData对象
     *
     * @return 是否第一次进入诊断引导页的LiveData对象
     */
    public MutableLiveData<Boolean> getFirstOpen() {
        // Created once per ViewModel. A missing stored value reads as false.
        if (firstOpen == null) {
            firstOpen = new MutableLiveData<>();
            firstOpen.setValue(SpUtils.getDefault()
                    .getBooleanOrDefault("is_first_open", false));
        }
        return firstOpen;
    }

    /**
     * 获取引导面板弹窗是否开启的LiveData对象
     *
     * @return 引导面板弹窗是否开启LiveData对象
     */
    public MutableLiveData<Boolean> getConnectWindowSwitch() {
        if (connectWindowSwitch == null) {
            connectWindowSwitch = new MutableLiveData<>();
            // Read with getBoolean and no explicit default, unlike firstOpen.
            connectWindowSwitch.setValue(SpUtils.getDefault()
                    .getBoolean("connect_window_switch"));
        }
        return connectWindowSwitch;
    }

    /**
     * 跳转到对应的页面
     *
     * @param view     view
     * @param pageName 页面名称
     */
    public void goToSettings(View view, int pageName) {
        // 上报埋点数据
        if (pageOperCodes.get(pageName) != null) {
            // The event is reported before the click throttle is checked, so rapid repeat clicks
            // still report.
            BigDataReporter2.dotEvent("oper_key", pageOperCodes.get(pageName));
        }
        if (FastClickUtils.getInstance().isViewQuickClick(view)) {
            return;
        }
        if (view == null) {
            return;
        }
        Intent intent = null;
        try {
            intent = new Intent(view.getContext(), SettingActivity.class);
            // The activity receives the index under the "page_name" extra.
            intent.putExtra("page_name", pageName);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing activity is only logged; the click then has no effect.
            LogUtils.logDebug("LaboratoryViewModel", "goToSettings activity not find");
        }
    }

    /**
     * 引导面板开关改变时的回调
     */
    public void toggleConnectWindow() {
        // Returns quietly if either value is unset. The fields themselves must already exist from
        // the getters.
        if (connectWindowSwitch.getValue() == null || firstOpen.getValue() == null) {
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "17316006");
        // Flips the stored value, for example true to false, then writes the new value back under
        // the same key.
        connectWindowSwitch.setValue(!connectWindowSwitch.getValue());
        SpUtils.getDefault().putBoolean2("connect_window_switch",
                connectWindowSwitch.getValue());
        // Only the first toggle sets is_first_open; after that it stays true.
        if (!firstOpen.getValue()) {
            firstOpen.setValue(true);
            SpUtils.getDefault().putBoolean2("is_first_open", true);
        }
    }
}
