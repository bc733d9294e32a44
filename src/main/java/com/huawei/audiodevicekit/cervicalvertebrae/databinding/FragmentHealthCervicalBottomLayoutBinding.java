/*
 * Gives typed access to an already inflated view tree whose root is an HwColumnLinearLayout:
 * cards, text views, a ring chart and four included state rows. The static bind looks up 29 ids
 * under the given root in a fixed order and stops at the first one findViewById cannot find,
 * throwing a NullPointerException that names it. Each state row is turned into its own
 * LayoutMenuItemIconValueBinding as soon as it is found, so that nested bind runs its own checks
 * partway through the sequence. Only some of the looked-up views reach public fields, and getRoot
 * hands back the root passed to bind.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.RingChartView;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Instances come only from bind, because the constructor is private, so a binding that exists has
 * passed every id check below.
 */
public final class FragmentHealthCervicalBottomLayoutBinding implements ViewBinding {
  /**
   * Same object as the View given to bind, after the cast in bind; getRoot returns it.
   */
  @NonNull
  private final HwColumnLinearLayout rootView;

  @NonNull
  public final HwAdvancedCardView cardWearTips;

  @NonNull
  public final ConstraintLayout constReminderLayout;

  @NonNull
  public final ConstraintLayout groupDownDesc;

  @NonNull
  public final ConstraintLayout groupSlideDesc;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group indexGroup;

  @NonNull
  public final HwImageView ivDownDescIcon;

  /**
   * This field and the next three hold the nested bindings of the included rows with ids
   * layout_state_good, layout_state_normal, layout_state_other and layout_state_warning. Each
   * exposes only its tvPercentValue, and the row itself through getRoot.
   */
  @NonNull
  public final LayoutMenuItemIconValueBinding layoutStateGood;

  @NonNull
  public final LayoutMenuItemIconValueBinding layoutStateNormal;

  @NonNull
  public final LayoutMenuItemIconValueBinding layoutStateOther;

  @NonNull
  public final LayoutMenuItemIconValueBinding layoutStateWarning;

  @NonNull
  public final HwAdvancedCardView ringChartCard;

  @NonNull
  public final RingChartView ringChartView;

  @NonNull
  public final HwTextView tvDownAngle;

  @NonNull
  public final HwTextView tvDownDescView;

  @NonNull
  public final HwTextView tvFatiguePercentage;

  @NonNull
  public final HwTextView tvIndexTop;

  @NonNull
  public final HwTextView tvOccurTime;

  @NonNull
  public final HwTextView tvReminderCount;

  /**
   * Looked up by tv_result_tips, the same id the text view inside each state row carries, so this
   * field holds whichever view with that id findViewById reaches first from the root.
   */
  @NonNull
  public final HwTextView tvResultTips;

  @NonNull
  public final HwTextView tvSideAngle;

  @NonNull
  public final HwTextView tvTimeRange;

  @NonNull
  public final HwTextView tvWearTips;

  @NonNull
  public final View viewIcon;

  /**
   * Takes every view that bind looks up, in the same order, but stores only the root and the
   * public fields. Parameters such as guideline5, the slide description icon and text, rangView,
   * viewLeft and viewRight are not kept.
   */
  private FragmentHealthCervicalBottomLayoutBinding(@NonNull HwColumnLinearLayout rootView,
      @NonNull HwAdvancedCardView cardWearTips, @NonNull ConstraintLayout constReminderLayout,
      @NonNull ConstraintLayout groupDownDesc, @NonNull ConstraintLayout groupSlideDesc,
      @NonNull Guideline guideline5, @NonNull Group indexGroup, @NonNull HwImageView ivDownDescIcon,
      @NonNull HwImageView ivSlideDescIcon, @NonNull LayoutMenuItemIconValueBinding layoutStateGood,
      @NonNull LayoutMenuItemIconValueBinding layoutStateNormal,
      @NonNull LayoutMenuItemIconValueBinding layoutStateOther,
      @NonNull LayoutMenuItemIconValueBinding layoutStateWarning, @NonNull ConstraintLayout rangView,
      @NonNull HwAdvancedCardView ringChartCard, @NonNull RingChartView ringChartView,
      @NonNull HwTextView tvDownAngle, @NonNull HwTextView tvDownDescView,
      @NonNull HwTextView tvFatiguePercentage, @NonNull HwTextView tvIndexTop,
      @NonNull HwTextView tvOccurTime, @NonNull HwTextView tvReminderCount,
      @NonNull HwTextView tvResultTips, @NonNull HwTextView tvSideAngle,
      @NonNull HwTextView tvSlideDescView, @NonNull HwTextView tvTimeRange,
      @NonNull HwTextView tvWearTips, @NonNull View viewIcon, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.cardWearTips = cardWearTips;
    this.constReminderLayout = constReminderLayout;
    this.ivDownDescIcon = ivDownDescIcon;
    this.tvDownDescView = tvDownDescView;
    this.groupDownDesc = groupDownDesc;
    this.groupSlideDesc = groupSlideDesc;
    this.indexGroup = indexGroup;
    this.layoutStateGood = layoutStateGood;
    this.layoutStateNormal = layoutStateNormal;
    this.layoutStateOther = layoutStateOther;
    this.layoutStateWarning = layoutStateWarning;
    this.ringChartCard = ringChartCard;
    this.ringChartView = ringChartView;
    this.tvDownAngle = tvDownAngle;
    this.tvFatiguePercentage = tvFatiguePercentage;
    this.tvIndexTop = tvIndexTop;
    this.tvOccurTime = tvOccurTime;
    this.tvReminderCount = tvReminderCount;
    this.tvResultTips = tvResultTips;
    this.tvSideAngle = tvSideAngle;
    this.tvTimeRange = tvTimeRange;
    this.tvWearTips = tvWearTips;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public HwColumnLinearLayout getRoot() {
    // Returns the view bind was called with, already narrowed to HwColumnLinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHealthCervicalBottomLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The block returns on success, so the code after it runs only when one of the breaks below
    // fires.
    missingId: {
      id = R.id.card_wear_tips;
      // findViewById is generic, so a view with the right id but a different class fails at this
      // assignment with ClassCastException, not with the missing-view exception.
      HwAdvancedCardView cardWearTips = rootView.findViewById(id);
      // Example: if card_wear_tips is present but const_reminder_layout is not, the second check
      // breaks with id set to R.id.const_reminder_layout. The message then ends in
      // id/const_reminder_layout, and none of the later lookups run.
      if (cardWearTips == null) {
        break missingId;
      }

      id = R.id.const_reminder_layout;
      ConstraintLayout constReminderLayout = rootView.findViewById(id);
      if (constReminderLayout == null) {
        break missingId;
      }

      id = R.id.group_down_desc;
      ConstraintLayout groupDownDesc = rootView.findViewById(id);
      if (groupDownDesc == null) {
        break missingId;
      }

      id = R.id.group_slide_desc;
      ConstraintLayout groupSlideDesc = rootView.findViewById(id);
      if (groupSlideDesc == null) {
        break missingId;
      }

      // Views such as this guideline, iv_slide_desc_icon, rang_view, tv_slide_desc_view, view_left
      // and view_right are required for bind to succeed even though the binding keeps no reference
      // to them. Removing any of them from the layout makes bind throw.
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.index_group;
      Group indexGroup = rootView.findViewById(id);
      if (indexGroup == null) {
        break missingId;
      }

      id = R.id.iv_down_desc_icon;
      HwImageView ivDownDescIcon = rootView.findViewById(id);
      if (ivDownDescIcon == null) {
        break missingId;
      }

      id = R.id.iv_slide_desc_icon;
      HwImageView ivSlideDescIcon = rootView.findViewById(id);
      if (ivSlideDescIcon == null) {
        break missingId;
      }

      id = R.id.layout_state_good;
      View layoutStateGood = rootView.findViewById(id);
      if (layoutStateGood == null) {
        break missingId;
      }
      // Runs the row's own id checks at once. A row missing one of its inner views throws from
      // that nested bind with the inner id, before any later outer id is checked.
      LayoutMenuItemIconValueBinding binding_layoutStateGood = LayoutMenuItemIconValueBinding.bind(layoutStateGood);

      id = R.id.layout_state_normal;
      View layoutStateNormal = rootView.findViewById(id);
      if (layoutStateNormal == null) {
        break missingId;
      }
      LayoutMenuItemIconValueBinding binding_layoutStateNormal = LayoutMenuItemIconValueBinding.bind(layoutStateNormal);

      id = R.id.layout_state_other;
      View layoutStateOther = rootView.findViewById(id);
      if (layoutStateOther == null) {
        break missingId;
      }
      LayoutMenuItemIconValueBinding binding_layoutStateOther = LayoutMenuItemIconValueBinding.bind(layoutStateOther);

      id = R.id.layout_state_warning;
      View layoutStateWarning = rootView.findViewById(id);
      if (layoutStateWarning == null) {
        break missingId;
      }
      LayoutMenuItemIconValueBinding binding_layoutStateWarning = LayoutMenuItemIconValueBinding.bind(layoutStateWarning);

      id = R.id.rang_view;
      ConstraintLayout rangView = rootView.findViewById(id);
      if (rangView == null) {
        break missingId;
      }

      id = R.id.ring_chart_Card;
      HwAdvancedCardView ringChartCard = rootView.findViewById(id);
      if (ringChartCard == null) {
        break missingId;
      }

      id = R.id.ring_chart_view;
      RingChartView ringChartView = rootView.findViewById(id);
      if (ringChartView == null) {
        break missingId;
      }

      id = R.id.tv_down_angle;
      HwTextView tvDownAngle = rootView.findViewById(id);
      if (tvDownAngle == null) {
        break missingId;
      }

      id = R.id.tv_down_desc_view;
      HwTextView tvDownDescView = rootView.findViewById(id);
      if (tvDownDescView == null) {
        break missingId;
      }

      id = R.id.tv_fatigue_percentage;
      HwTextView tvFatiguePercentage = rootView.findViewById(id);
      if (tvFatiguePercentage == null) {
        break missingId;
      }

      id = R.id.tv_index_top;
      HwTextView tvIndexTop = rootView.findViewById(id);
      if (tvIndexTop == null) {
        break missingId;
      }

      id = R.id.tv_occur_time;
      HwTextView tvOccurTime = rootView.findViewById(id);
      if (tvOccurTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder_count;
      HwTextView tvReminderCount = rootView.findViewById(id);
      if (tvReminderCount == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      HwTextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_side_angle;
      HwTextView tvSideAngle = rootView.findViewById(id);
      if (tvSideAngle == null) {
        break missingId;
      }

      id = R.id.tv_slide_desc_view;
      HwTextView tvSlideDescView = rootView.findViewById(id);
      if (tvSlideDescView == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      HwTextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_wear_tips;
      HwTextView tvWearTips = rootView.findViewById(id);
      if (tvWearTips == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The constructor receives the root plus all 29 looked-up views in lookup order. The cast is
      // the last point at which bind can fail.
      return new FragmentHealthCervicalBottomLayoutBinding((HwColumnLinearLayout) rootView,
          cardWearTips, constReminderLayout, groupDownDesc, groupSlideDesc, guideline5, indexGroup,
          ivDownDescIcon, ivSlideDescIcon, binding_layoutStateGood, binding_layoutStateNormal,
          binding_layoutStateOther, binding_layoutStateWarning, rangView, ringChartCard,
          ringChartView, tvDownAngle, tvDownDescView, tvFatiguePercentage, tvIndexTop,
          tvOccurTime, tvReminderCount, tvResultTips, tvSideAngle, tvSlideDescView, tvTimeRange,
          tvWearTips, viewIcon, viewLeft, viewRight);
    }
    // Reached only through a break, with id holding the first failing lookup; getResourceName
    // gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout mismatch must catch NullPointerException; the message
    // is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
