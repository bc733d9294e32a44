/*
 * Bundles the HP-mode controller and the drop-bit-rate handler: init and destroy start and stop
 * both, while device activation reaches only the HP-mode controller.
 */
package com.huawei.audioaccessorymanager.smarthd.control;

public class SmartHdManager implements SmartHdFeature {
    HpModeController hpModeController = new HpModeController();
    DropBitRateApi dropBitRateApi = new DropBitRateApi();

    @Override
    public void init() {
        hpModeController.initialize();
        dropBitRateApi.initialize();
    }


    @Override
    public void onDeviceActive(String address) {
        hpModeController.onDeviceActive(address);
    }

    @Override
    public void destroy() {
        hpModeController.destroy();
        dropBitRateApi.release();
    }
}
