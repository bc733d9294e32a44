/*
 * Implements ViewBinding for a LinearLayout-rooted layout; rootView is its only field, and getRoot
 * returns it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCoursesDescriptionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
