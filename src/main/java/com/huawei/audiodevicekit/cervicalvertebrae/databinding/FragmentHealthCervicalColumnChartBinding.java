/*
 * Implements ViewBinding for a layout with a RelativeLayout root; getRoot returns the rootView
 * field, the class's only field.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHealthCervicalColumnChartBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
