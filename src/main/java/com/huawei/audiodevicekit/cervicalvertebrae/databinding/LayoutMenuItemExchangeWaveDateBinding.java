/*
 * Binds a ConstraintLayout-rooted row holding a group, an image view, two arrow images and five
 * text views. bind looks up nine ids in a fixed order, breaks out at the first missing one and
 * throws a NullPointerException naming it. On success it casts the root and builds the binding,
 * which keeps all of these views except the image view found under imageView_spinner.
 * FragmentHealthDayWaveChartBinding.bind calls this bind for its included layout_date.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public final class LayoutMenuItemExchangeWaveDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id group_data_primary, not from an id named group, so a search of the layout for
   * this field's name finds nothing.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final HwImageView ivItemLeftArrow;

  @NonNull
  public final HwImageView ivItemRightArrow;

  @NonNull
  public final HwTextView tvDatePrimary;

  @NonNull
  public final HwTextView tvDateSecondary;

  @NonNull
  public final HwTextView tvMinutesDesc;

  @NonNull
  public final HwTextView tvTimeDuration;

  @NonNull
  public final HwTextView tvTimeValue;

  /**
   * imageViewSpinner is accepted to match the lookup order in bind but is not stored in any field.
   */
  private LayoutMenuItemExchangeWaveDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView imageViewSpinner,
      @NonNull HwImageView ivItemLeftArrow, @NonNull HwImageView ivItemRightArrow,
      @NonNull HwTextView tvDatePrimary, @NonNull HwTextView tvDateSecondary,
      @NonNull HwTextView tvMinutesDesc, @NonNull HwTextView tvTimeDuration,
      @NonNull HwTextView tvTimeValue) {
    this.rootView = rootView;
    this.group = group;
    this.ivItemLeftArrow = ivItemLeftArrow;
    this.ivItemRightArrow = ivItemRightArrow;
    this.tvDatePrimary = tvDatePrimary;
    this.tvDateSecondary = tvDateSecondary;
    this.tvMinutesDesc = tvMinutesDesc;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItemExchangeWaveDateBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.group_data_primary;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, even though no field keeps it.
      id = R.id.imageView_spinner;
      ImageView imageViewSpinner = rootView.findViewById(id);
      if (imageViewSpinner == null) {
        break missingId;
      }

      id = R.id.iv_item_left_arrow;
      HwImageView ivItemLeftArrow = rootView.findViewById(id);
      if (ivItemLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_right_arrow;
      HwImageView ivItemRightArrow = rootView.findViewById(id);
      if (ivItemRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_date_primary;
      HwTextView tvDatePrimary = rootView.findViewById(id);
      if (tvDatePrimary == null) {
        break missingId;
      }

      id = R.id.tv_date_secondary;
      HwTextView tvDateSecondary = rootView.findViewById(id);
      if (tvDateSecondary == null) {
        break missingId;
      }

      id = R.id.tv_minutes_desc;
      HwTextView tvMinutesDesc = rootView.findViewById(id);
      if (tvMinutesDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      HwTextView tvTimeDuration = rootView.findViewById(id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      HwTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nine ids
      // were found.
      return new LayoutMenuItemExchangeWaveDateBinding((ConstraintLayout) rootView, group,
          imageViewSpinner, ivItemLeftArrow, ivItemRightArrow, tvDatePrimary, tvDateSecondary,
          tvMinutesDesc, tvTimeDuration, tvTimeValue);
    }
    // Example: a layout lacking tv_minutes_desc passes the first six checks, breaks at the seventh
    // and produces a message ending in id/tv_minutes_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
