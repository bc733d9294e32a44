/*
 * Implements ViewBinding for a layout whose root is an HwAdvancedCardView; getRoot returns the
 * rootView field, the only field declared.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

public final class LayoutHealthCervicalCardBinding implements ViewBinding {
  @NonNull
  private HwAdvancedCardView rootView;

  @Override
  @NonNull
  public HwAdvancedCardView getRoot() {
    return rootView;
  }
}
