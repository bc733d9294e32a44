/*
 * Sizes and opens the bottom sheet of a BottomSheetDialogFragment each time it starts, as a base
 * for subclasses that supply the content. onStart makes the sheet container's background
 * transparent and keeps the soft keyboard hidden. It then sets the sheet's height and peek height
 * to 80% of the value from getScreenHeight and expands it. Each missing dialog, window, sheet view
 * or layout type returns early and skips every step after it.
 */
package com.huawei.audiodevicekit.uikit.scrollcalendar.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.audiodevicekit.uikit.scrollcalendar.R;

/**
 * Bottom Dialog的父类，统一处理BottomDialog的展示
 *
 */
public class BaseBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Behavior of the dialog's design_bottom_sheet view; it is set in onStart and used only there.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Full display height in pixels; both the sheet height and the peek height in onStart are
     * derived from it, so a subclass can override it to change both.
     */
    protected int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before the dialog exists there is nothing to style, so the method stops right after
        // super.onStart().
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        View view = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The keyboard stays hidden when the sheet opens, even if its content holds an input
        // field.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (getDialog().findViewById(R.id.design_bottom_sheet) == null) {
            return;
        }
        // Hideable lets the sheet be dragged down and dismissed.
        mBottomSheetBehavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
        mBottomSheetBehavior.setHideable(true);
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheetLayout = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheetLayout == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                // Height and peek height are both 80% of the screen, e.g. 0.8 * 2000 px = 1600 px.
                // With peek equal to full height there is no part-open step.
                params.height = (int) (0.8 * getScreenHeight());
                bottomSheetLayout.setLayoutParams(params);
                mBottomSheetBehavior.setPeekHeight((int) (0.8 * getScreenHeight()));

                // Expanding after the size is set opens the sheet straight to its full 80% height.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
