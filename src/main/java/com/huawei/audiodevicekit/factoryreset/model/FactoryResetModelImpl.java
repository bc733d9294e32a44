/*
 * Sends the factory-reset command for a device address through the MbbCommandSender singleton and
 * relays its outcome to the Callback given at construction. Both the success and the failure
 * result are passed on through ThreadUtils.execute rather than from inside the sender's callback.
 */
package com.huawei.audiodevicekit.factoryreset.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * model实现类
 *
 */
public class FactoryResetModelImpl implements FactoryResetModel {
  /**
   * Set only by the constructor; receives both the success and the failure results.
   */
  private Callback callback;

  public FactoryResetModelImpl(Callback callback) {
    this.callback = callback;
  }

  @Override
  public void requestFactoryReset(String mac) {
    MbbCommandSender.getInstance().sendFactoryReset(mac, new ResultCallback<ErrorCodeModel2>() {
      @Override
      public void onSuccess(ErrorCodeModel2 errorCodeModel) {
        ThreadUtils.execute(()->callback.onSuccess(errorCodeModel));
      }

      @Override
      public void onFailed(int error) {
        ThreadUtils.execute(()->callback.onFailed(error));
      }
    });
  }
}
