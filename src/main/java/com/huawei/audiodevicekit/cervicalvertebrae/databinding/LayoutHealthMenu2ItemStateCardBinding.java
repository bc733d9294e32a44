/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout; getRoot returns the
 * rootView field, the only field declared.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHealthMenu2ItemStateCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
