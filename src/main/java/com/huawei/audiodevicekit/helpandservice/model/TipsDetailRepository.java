/*
 * Passes self-detection queries on to a routed service that is looked up once in the constructor.
 * Both methods check that the service exists: if it doesn't, they log the problem and fall back to
 * a safe result instead of throwing.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.connection.view.ConnectionView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class TipsDetailRepository implements TipsDetailModel {
    private static final String TAG = "TipsDetailRepository";

    /**
     * Obtained from the router under a fixed path; it is never reassigned after construction.
     */
    private ConnectionView detectService;

    public TipsDetailRepository(Callback callback) {
        detectService = DRouterHelper.create(ConnectionView.class, "/selfdetect/service/SelfDetectServiceApi");
    }

    @Override
    public boolean isDetectEnabled(String address) {
        // The answer comes straight from the service's isConnected check for the given address.
        if (detectService != null) {
            return detectService.isConnected(address);
        }

        // With no service, detection is reported as unavailable (false), and the event is logged
        // with code 1009.
        LogUtils.logInfo(TAG, "getDetectEnable detectService is null !!!", new Object[0]);
        CompressLogger.instance().log(3, 1009,
                TAG, "getDetectEnable detectService is null !!!");
        return false;
    }

    @Override
    public void startDetectActivity(Context context) {
        // With no service, nothing is opened; the event is logged with code 1010 and the method
        // returns.
        if (detectService == null) {
            LogUtils.logInfo(TAG, "startDetectActivity detectService is null !!!", new Object[0]);
            CompressLogger.instance().log(3, 1010,
                    TAG, "startDetectActivity detectService is null !!!");
            return;
        }

        detectService.openConnection(context);
    }
}
