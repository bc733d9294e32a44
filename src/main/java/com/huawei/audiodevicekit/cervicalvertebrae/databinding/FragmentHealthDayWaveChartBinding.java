/*
 * Binds a RelativeLayout root holding a column chart, a wave chart, a scroll view and two included
 * layouts, each of which becomes its own nested binding. bind checks five ids in order and throws
 * a NullPointerException naming the first that is missing. Each included layout's nested bind runs
 * as soon as that layout is found, so its own failures surface first.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.ColumnChartOpenView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.WaveChartView;

public final class FragmentHealthDayWaveChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColumnChartOpenView columnChartView;

  @NonNull
  public final WaveChartView columnWave;

  @NonNull
  public final FragmentHealthCervicalBottomLayoutBinding layoutCervicalBottom;

  @NonNull
  public final LayoutMenuItemExchangeWaveDateBinding layoutDate;

  /**
   * Takes seven arguments but keeps five; the scroll view and the relativeLayout argument are not
   * stored.
   */
  private FragmentHealthDayWaveChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ColumnChartOpenView columnChartView, @NonNull WaveChartView columnWave,
      @NonNull FragmentHealthCervicalBottomLayoutBinding layoutCervicalBottom,
      @NonNull LayoutMenuItemExchangeWaveDateBinding layoutDate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.columnChartView = columnChartView;
    this.columnWave = columnWave;
    this.layoutCervicalBottom = layoutCervicalBottom;
    this.layoutDate = layoutDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDayWaveChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_chart_view;
      ColumnChartOpenView columnChartView = rootView.findViewById(id);
      if (columnChartView == null) {
        break missingId;
      }

      id = R.id.column_wave;
      WaveChartView columnWave = rootView.findViewById(id);
      if (columnWave == null) {
        break missingId;
      }

      // The included bottom layout must be found here and must satisfy every check in
      // FragmentHealthCervicalBottomLayoutBinding.bind, including being an HwColumnLinearLayout.
      // If that nested bind throws, layout_date and nestedScrollView are never checked.
      id = R.id.layout_cervical_bottom;
      View layoutCervicalBottom = rootView.findViewById(id);
      if (layoutCervicalBottom == null) {
        break missingId;
      }
      FragmentHealthCervicalBottomLayoutBinding binding_layoutCervicalBottom = FragmentHealthCervicalBottomLayoutBinding.bind(layoutCervicalBottom);

      id = R.id.layout_date;
      View layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }
      LayoutMenuItemExchangeWaveDateBinding binding_layoutDate = LayoutMenuItemExchangeWaveDateBinding.bind(layoutDate);

      // Required for bind to succeed even though the binding drops it; callers reach it only
      // through the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root view itself is the relative layout
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The root is cast here as well as just above, so a root that is not a RelativeLayout fails
      // with ClassCastException before this line.
      return new FragmentHealthDayWaveChartBinding((RelativeLayout) rootView, columnChartView,
          columnWave, binding_layoutCervicalBottom, binding_layoutDate, nestedScrollView,
          relativeLayout);
    }
    // Runs only after a break, with id naming the first missing view, which may be any of the five
    // outer ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
