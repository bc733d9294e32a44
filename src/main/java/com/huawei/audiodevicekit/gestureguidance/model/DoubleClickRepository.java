/*
 * Sets and queries the double-click functions through MbbCommandSender, for the device whose MAC
 * was captured at construction. A set that covers both sides runs as two requests: the left first,
 * then the right from inside the left request's success callback. Only the last reply reaches the
 * view. Every callback checks the view for null before calling it.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Objects;

public class DoubleClickRepository implements DoubleClickContract {
    /**
     * Read once in the constructor, so all requests from this instance go to that MAC even if the
     * current device changes later.
     */
    private final String deviceMac;

    /**
     * The field is protected and not final, so callbacks test it for null rather than assuming it
     * is set.
     */
    protected DoubleClickCallback view;

    public DoubleClickRepository(DoubleClickCallback view) {
        this.view = view;
        deviceMac = getCurrentDeviceMac();
    }

    @Override
    public void setDoubleClickFunction(int left, int right) {
        // A value of -1 or below leaves that side out. For example, (3, 5) first sends left=3 with
        // right=null, and on success calls (-1, 5), which sends left=null with right=5. With (-1,
        // -1), the right slot still carries (byte) 0xFF.
        final boolean fixLeft = left > -0x1;
        MbbCommandSender.getInstance()
            .setDoubleClickFunction(deviceMac,
                fixLeft ? (byte) (left & 0xFF) : null, !fixLeft ? (byte) (right & 0xFF) : null, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus value) {
                        // The left side is set first, then the right side in a second request
                        if (fixLeft) {
                            if (right > -0x1) {
                                setDoubleClickFunction(-0x1, right);
                                return;
                            }
                        }

                        // Reports isSuccess of the final reply only; when a right-side request
                        // follows, the left reply's status is not passed on.
                        if (Objects.nonNull(view)) {
                            view.onDoubleClickSet(value.isSuccess());
                        }
                    }

                    @Override
                    public void onFailed(int error) {
                        LogUtils.logError("DoubleClickRepository", "---------setDoubleClickFunction onFailed->%s", String.valueOf(error));
                        CompressLogger.instance().log(Log.WARN, 5747, "DoubleClickRepository", "---------setDoubleClickFunction onFailed->%s", String.valueOf(error));
                        if (Objects.nonNull(view)) {
                            // A failure in either step reports false. If the left request fails,
                            // the right request is never sent.
                            view.onDoubleClickSet(false);
                        }
                    }
                });
    }

    @Override
    public void getDoubleClickFunction(boolean isSupportV2) {
        // On success the view gets true with the functions. On failure it gets false with null, so
        // the view must accept a null TouchKeyFunction.
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, isSupportV2, new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction functions) {
                if (Objects.nonNull(view)) {
                    view.onDoubleClickGet(true, functions);
                }
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logError("DoubleClickRepository", "---------getDoubleClickFunction onFailed->%s", String.valueOf(error));
                CompressLogger.instance().log(Log.WARN, 5745, "DoubleClickRepository", "---------getDoubleClickFunction onFailed->%s", String.valueOf(error));
                if (Objects.nonNull(view)) {
                    view.onDoubleClickGet(false, null);
                }
            }
        });
    }
}
