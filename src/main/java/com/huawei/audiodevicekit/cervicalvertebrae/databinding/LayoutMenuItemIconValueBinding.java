/*
 * Binds a LinearLayout row holding an icon and three text views. bind requires all four ids and
 * throws a NullPointerException naming the first missing one. The resulting binding keeps only the
 * root and the percent text view. FragmentHealthCervicalBottomLayoutBinding uses it for each of
 * its four state rows.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public final class LayoutMenuItemIconValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwTextView tvPercentValue;

  /**
   * Receives every view bind found but stores only the root and tvPercentValue, so icon,
   * tv_result_tips and tv_time_value are reachable only through the root.
   */
  private LayoutMenuItemIconValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull HwTextView tvPercentValue, @NonNull HwTextView tvResultTips,
      @NonNull HwTextView tvTimeValue) {
    this.rootView = rootView;
    this.tvPercentValue = tvPercentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItemIconValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Checked second, after icon; a row without icon fails on that id even when this one is
      // present.
      id = R.id.tv_percent_value;
      HwTextView tvPercentValue = rootView.findViewById(id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      HwTextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      HwTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new LayoutMenuItemIconValueBinding((LinearLayout) rootView, icon, tvPercentValue,
          tvResultTips, tvTimeValue);
    }
    // Only reached after a break; id then names icon, tv_percent_value, tv_result_tips or
    // tv_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
