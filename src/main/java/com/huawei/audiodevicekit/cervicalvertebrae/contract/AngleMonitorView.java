package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Angle monitor view. It receives one degree value for the line, raw GlassAngleDataInfo samples,
 * and the target angle.
 */
public interface AngleMonitorView extends ContextView {
    /**
     * show angle line
     *
     * @param degree int
     */
    void showStatus(int degree);

    /**
     * show angle data
     *
     * @param dataInfo GlassAngleDataInfo
     */
    void showAngleData(GlassAngleDataInfo dataInfo);

    /**
     * set the design metrics of angle
     *
     * @param angle int
     */
    void setAngle(int angle);
}
