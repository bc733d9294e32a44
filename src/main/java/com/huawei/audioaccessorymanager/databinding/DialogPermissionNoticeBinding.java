/*
 * View binding whose getRoot returns the LinearLayout held in its rootView field as the dialog
 * layout's root.
 */
package com.huawei.audioaccessorymanager.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPermissionNoticeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
