/*
 * Capsule-style overlay dialog built on BaseDialogOperator. Builder.build inflates the layout,
 * wraps it in a DragDialog with window type, animation and touch flags, and returns the operator.
 * Callers then configure it through the set* overrides, each of which forwards to an apply*
 * method, and finally show it. The setters for mode, side margin and background only store fields
 * that applyLayout and applyBlur read when they run, so those setters must be called first;
 * timeout and priority are read by showNow at show time.
 */
package com.huawei.uilib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.audio.util.BaseUtils;

import com.huawei.android.os.BuildEx;
import com.huawei.android.view.ViewEx;
import com.huawei.android.view.WindowManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;
import com.huawei.uilib.widget.DragDialog;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CapsuleDialogOperator extends BaseDialogOperator {
    /**
     * Drawable set on the view in place of blur when blur is unavailable.
     */
    private int backgroundRes = R.drawable.accessory_bg_capsule_shape_emui;

    private int sideMargin = 48;
    /**
     * Serves both as the bottom margin in dp and as a switch. At 90, applyLayout sets blur or
     * background and the shadow. Any other value moves the top margin up by 20 dp and skips those
     * steps.
     */
    private int mode = 90;

    public CapsuleDialogOperator(Dialog dialog, Window window, View rootView, View.OnClickListener clickListener) {
        super(window, rootView, clickListener);
        this.dialog = dialog;
    }

    /**
     * Margins in px: left and right are sideMargin dp, top is the status bar height minus 20 dp
     * unless mode is 90, and bottom is mode dp. With the defaults this gives 48 dp sides, the bare
     * status bar height on top and 90 dp at the bottom; with mode 60, the top is the status bar
     * height minus 20 dp and the bottom is 60 dp. Views whose params match none of the three types
     * keep their margins, but the DragDialog width is still initialised.
     */
    private void applyMargins(View view) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(DisplayUtils.dpToPx(context, sideMargin), StatusBarUtils.getStatusBarHeight(context)
                - DisplayUtils.dpToPx(context, mode == 90 ? 0 : 20), DisplayUtils.dpToPx(context, sideMargin),
                DisplayUtils.dpToPx(context, mode));
            view.setLayoutParams(lp);
        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(DisplayUtils.dpToPx(context, sideMargin), StatusBarUtils.getStatusBarHeight(context)
                - DisplayUtils.dpToPx(context, mode == 90 ? 0 : 20), DisplayUtils.dpToPx(context, sideMargin),
                DisplayUtils.dpToPx(context, mode));
            view.setLayoutParams(lp);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(DisplayUtils.dpToPx(context, sideMargin), StatusBarUtils.getStatusBarHeight(context)
                - DisplayUtils.dpToPx(context, mode == 90 ? 0 : 20), DisplayUtils.dpToPx(context, sideMargin),
                DisplayUtils.dpToPx(context, mode));
            view.setLayoutParams(lp);
        }
        if (dialog != null && dialog instanceof DragDialog) {
            ((DragDialog) dialog).initDialogViewWidth(context, view);
        }

    }

    public CapsuleDialogOperator applyShow(Callback block) {
        // The explicit super call reaches BaseDialogOperator's logic; an unqualified showDialog
        // would come back to this class's override and recurse. The cast holds because the super
        // method returns this.
        return (CapsuleDialogOperator) super.showDialog(block);
    }

    public CapsuleDialogOperator applyBlur(int layoutId) {
        View view = findView(layoutId);
        // Blur is used only when the window manager reports the feature and layoutId is positive;
        // otherwise the view gets backgroundRes, so applyBackgroundRes must come first to have
        // effect. Unlike applyLayout, this method does not check mode.
        if (WindowManagerEx.getBlurFeatureEnabled() && layoutId > 0) {
            if (view != null) {
                ViewEx.setBlurEnabled(view, true);
            }
        } else {
            LogUtils.logInfo(TAG, "WindowManagerEx.getBlurFeatureEnabled --> false || blurLayoutId <= 0");
            CompressLogger.instance().log(3, 4107, TAG,
                "WindowManagerEx.getBlurFeatureEnabled --> false || blurLayoutId <= 0");
            if (view != null) {
                view.setBackground(ResourcesCompat.getDrawable(BaseUtils.getInstance().getContext().getResources(),
                    backgroundRes, null));
            }
        }
        return this;
    }

    public CapsuleDialogOperator applyTimeout(long ms) {
        // Zero or a negative value makes showNow fall back to its 5000 ms default.
        this.timeout = ms;
        return this;
    }

    public CapsuleDialogOperator applySideMargin(int dp) {
        this.sideMargin = dp;
        return this;
    }

    public CapsuleDialogOperator applyBackgroundRes(int res) {
        this.backgroundRes = res;
        return this;
    }

    public CapsuleDialogOperator applyLayout(int w, int h, int gravity, int layoutId) {
        // The attributes are written to the window immediately, so call this after setMode,
        // setSideMargin and setBackgroundRes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = w;
        lp.height = h;
        lp.gravity = gravity;
        // Offsets the window 8 dp from the edge chosen by gravity.
        lp.y = DisplayUtils.dpToPx(context, 8F);
        lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        // Plain assignment replaces every earlier flag, including FLAG_WATCH_OUTSIDE_TOUCH set by
        // the Builder; the type line above likewise replaces the Builder's TYPE_SYSTEM_ALERT.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 有对话框的时候，能响应外部触摸事件
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(lp);

        View view = findView(layoutId);
        applyMargins(view);

        // The blur, background and shadow steps below apply only when mode is 90; other modes keep
        // the background the layout defines.
        if (WindowManagerEx.getBlurFeatureEnabled() && layoutId > 0) {
            LogUtils.logInfo(TAG, "WindowManagerEx.getBlurFeatureEnabled --> true && blurLayoutId > 0");
            CompressLogger.instance().log(3, 4104, TAG,
                "WindowManagerEx.getBlurFeatureEnabled --> true && blurLayoutId > 0");
            WindowManagerEx.LayoutParamsEx params = new WindowManagerEx.LayoutParamsEx(lp);
            params.addHwFlags(33554432);
            params.setBlurStyle(103);
            if (view != null) {
                if (mode == 90) {
                    ViewEx.setBlurEnabled(view, true);
                }
            }
        } else {
            LogUtils.logInfo(TAG, "WindowManagerEx.getBlurFeatureEnabled --> false || blurLayoutId <= 0");
            CompressLogger.instance().log(3, 4105, TAG,
                "WindowManagerEx.getBlurFeatureEnabled --> false || blurLayoutId <= 0");
            if (view != null) {
                if (mode == 90) {
                    view.setBackground(ResourcesCompat.getDrawable(BaseUtils.getInstance().getContext().getResources(),
                        backgroundRes, null));
                }

            }
        }

        // The shadow needs extension SDK level 27 or above and a positive layoutId, and is checked
        // separately from the blur.
        if (BuildEx.VERSION.EMUI_SDK_INT >= 27 && layoutId > 0) {
            LogUtils.logInfo(TAG, "ViewEx.setShadowStyle available && blurLayoutId > 0");
            CompressLogger.instance().log(3, 4106, TAG, "ViewEx.setShadowStyle available && blurLayoutId > 0");
            if (view != null) {
                if (mode == 90) {
                    ViewEx.setShadowStyle(view, 4, 0, -1);
                }
            }
        }
        return this;
    }

    public CapsuleDialogOperator applyPriority(int priority) {
        // Compared with the shared threshold at show time. The default of -1 preempts a showing
        // dialog only when the threshold is also -1.
        this.priority = priority;
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int animStyle;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = true;

        @LayoutRes
        private int layoutRes = R.layout.base_view_custom_dialog_without_title_aam;

        @StyleRes
        private int themeRes = R.style.capsule_dialog_style;

        private View.OnClickListener clickListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnKeyListener keyListener;

        public Builder() {
        }

        public Builder setAnimStyle(int animStyle) {
            // On an ink screen the given style is replaced by the non-animated one. An animStyle
            // of 0 means build applies no animation.
            if (DisplayUtils.isInkScreen()) {
                this.animStyle = R.style.capsule_dialog_unanim;
            } else {
                this.animStyle = animStyle;
            }
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        private void applyFlags(Window window) {
            // Touches outside the dialog pass through to the windows behind it, and the dialog is
            // still told about them.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }

        public DialogOperator build(Context context) {
            // Inflating with a null parent drops the root's XML layout params, so the width and
            // height passed to setContentView set the size. The method returns the base type, so
            // cast the result to CapsuleDialogOperator to reach the apply* methods. A
            // dismissListener set here is replaced once showNow installs its own.
            View rootView = LayoutInflater.from(context).inflate(layoutRes, null);
            Dialog dialog = new DragDialog(context, themeRes);
            dialog.setContentView(rootView, new ViewGroup.LayoutParams(width, height));
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);

            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }

            Window window = dialog.getWindow();
            // Without a window, the type, animation and flags are skipped and the operator
            // receives a null window.
            if (window != null) {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                applyFlags(window);
            }

            return new CapsuleDialogOperator(dialog, window, rootView, clickListener);
        }
    }

    @Override
    public DialogOperator show(Callback block) {
        return applyShow(block);
    }

    @Override
    public BaseDialogOperator showDialog(Callback block) {
        // Overriding showDialog makes the deferred retry posted by the base class also go through
        // applyShow.
        return applyShow(block);
    }

    @Override
    public DialogOperator setBlurLayoutId(int layoutId) {
        return applyBlur(layoutId);
    }

    @Override
    public DialogOperator setTimeout(long timeout) {
        return applyTimeout(timeout);
    }

    @Override
    public DialogOperator setMode(int mode) {
        // Only stored; it takes effect on the next applyLayout.
        this.mode = mode;
        return this;
    }

    @Override
    public DialogOperator setSideMargin(int margin) {
        return applySideMargin(margin);
    }

    @Override
    public DialogOperator setBackgroundRes(int res) {
        return applyBackgroundRes(res);
    }

    @Override
    public DialogOperator setLayout(int w, int h, int gravity, int layoutId) {
        return applyLayout(w, h, gravity, layoutId);
    }

    @Override
    public DialogOperator setPriority(int priority) {
        return applyPriority(priority);
    }
}
