/*
 * Receives the service's result for a sample save. It logs the raw error code, then passes the
 * mapped code, the samples and the stored listener to SampleManager.dispatchResult.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.listener.ResultListener;

import java.util.List;

class SaveSamplesCallback extends DataOperateListener.DataOperateListenerStub {
  /**
   * The manager and listener are fixed at construction and passed unchanged to dispatchResult on
   * every result.
   */
  final SampleManager manager;
  
  final ResultListener callback;
  
  SaveSamplesCallback(SampleManager manager, ResultListener callback) {
    this.manager = manager;
    this.callback = callback;
  }
  
  @Override
  public void onResult(int errorCode, final List samples) {
    Log.i("HiHealthKit", "enter saveSamplesImpl result errorCode:" + errorCode);
    SampleManager.dispatchResult(this.manager, this.callback, com.huawei.hihealth.resultcodes.ErrorCodeMapper.mapErrorCode(errorCode), samples);
  }
}
