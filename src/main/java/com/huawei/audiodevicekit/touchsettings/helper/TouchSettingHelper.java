/*
 * Exposes FunctionHelper through the UpgradeApi service registered with DRouter, reusing that
 * interface's method names: checkUpdate creates the helper and attaches the listener, startUpgrade
 * sends a request or default text, and release unregisters. startUpgrade and release do nothing
 * before checkUpdate has run.
 */
package com.huawei.audiodevicekit.touchsettings.helper;

import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.utils.ArrayUtils;

@Service(cache = 2, alias = "/touchsettings/service/TouchSettingHelper", function = UpgradeApi.class)
public class TouchSettingHelper implements UpgradeApi {
    private FunctionHelper functionHelper;

    @Override
    public void checkUpdate(String devMac, UpgradeApi.UpgradeProgressListener listener) {
        functionHelper = new FunctionHelper(0);
        functionHelper.setListener(listener);
    }

    @Override
    public void startUpgrade(String type, String value, String notUseScreen, String shouldReadInit) {
        if (functionHelper != null) {
            // An empty or null value sends the default text for type; otherwise value and the two
            // flag strings are parsed and converted into request bytes.
            if (TextUtils.isEmpty(value)) {
                functionHelper.sendDefaultText(type);
            } else {
                int[] appData = ArrayUtils.parseIntArray(value);
                boolean notUseScreenBoolean = ArrayUtils.parseBoolean(notUseScreen);
                boolean shouldReadInitBoolean = ArrayUtils.parseBoolean(shouldReadInit);
                functionHelper.requestFunction(type, TouchSettingUtils.toByteArray(appData), notUseScreenBoolean,
                    shouldReadInitBoolean);
            }
        }
    }

    @Override
    public void release() {
        if (functionHelper != null) {
            functionHelper.release();
        }
    }

}
