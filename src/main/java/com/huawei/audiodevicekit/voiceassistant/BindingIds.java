/*
 * Holds id 8, which the binding classes use for the viewModel variable.
 */
package com.huawei.audiodevicekit.voiceassistant;

public class BindingIds {
  public static final int viewModel = 8;
}
