package com.huawei.audiodevicekit.factoryreset.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 模型类契约类
 *
 */
public interface FactoryResetModel extends Model {
  /**
   * 发送恢复出厂设置cmd
   *
   * @param mac device mac
   */
  void requestFactoryReset(String mac);

  /**
   * 发送cmd结果回调
   */
  interface Callback {
    /**
     * 成功回调
     *
     * @param errorCodeModel errorCodeModel
     */
    void onSuccess(ErrorCodeModel2 errorCodeModel);

    /**
     * 失败回调
     *
     * @param errorCode errorCode
     */
    void onFailed(int errorCode);
  }
}
