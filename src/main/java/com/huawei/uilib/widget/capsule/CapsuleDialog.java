package com.huawei.uilib.widget.capsule;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

/**
 * A capsule configured by its setters that shows itself once its callback is set.
 */
public class CapsuleDialog extends CapsuleView {
    /**
     * Show and dismiss notices of the capsule.
     */
    public interface Callback extends Listener {
    }

    CapsuleDialog(Context context, int layoutId, int animationStyle) {
        super(context, layoutId, animationStyle);
    }

    public void setOffsetX(int offsetX) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = offsetX;
            window.setAttributes(lp);
        }
    }

    public void setOffsetY(int offsetY) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = offsetY;
            window.setAttributes(lp);
        }
    }

    /**
     * Distance in dp of the capsule from the screen side its gravity names.
     */
    public void setHorizontalMargin(int marginDp) {
        setOffsetX(DisplayUtils.dpToPx(context, marginDp));
    }

    /**
     * Distance in dp of the capsule from the screen edge its gravity names.
     */
    public void setVerticalMargin(int marginDp) {
        setOffsetY(DisplayUtils.dpToPx(context, marginDp));
    }

    /**
     * A touch on this view closes the capsule.
     */
    public void setTouchViewId(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * The capsule body: the background set before goes to this view instead of the root.
     */
    public void setContentLayoutId(int viewId) {
        View content = findViewById(viewId);
        if (content != null && rootView.getBackground() != null) {
            content.setBackground(rootView.getBackground());
            rootView.setBackground(null);
        }
    }

    /**
     * Rounds the corners of the whole capsule, radius in dp.
     */
    public void setCornerRadius(int radiusDp) {
        final float radius = DisplayUtils.dpToPx(context, radiusDp);
        rootView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        rootView.setClipToOutline(true);
    }

    /**
     * Background of a view by screen kind: ink screen, HarmonyOS, or else the normal one.
     */
    public void setThemedBackground(int viewId, int harmonyRes, int normalRes, int inkRes) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        if (DisplayUtils.isInkScreen()) {
            view.setBackgroundResource(inkRes);
        } else if (SystemUtils.isHarmonyOs()) {
            view.setBackgroundResource(harmonyRes);
        } else {
            view.setBackgroundResource(normalRes);
        }
    }

    public void setAutoDismissTime(long millis) {
        setDuration(millis);
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    public void setDuration(Long duration) {
        if (duration != null) {
            setDuration(duration.longValue());
        }
    }

    /**
     * Sets the callback and shows the capsule; the content is made visible when it shows.
     */
    public void setCallback(Callback callback) {
        show(new Listener() {
            @Override
            public void onShow() {
                rootView.setVisibility(View.VISIBLE);
                if (callback != null) {
                    callback.onShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
    }
}
