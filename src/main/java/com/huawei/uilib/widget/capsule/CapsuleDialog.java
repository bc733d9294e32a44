package com.huawei.uilib.widget.capsule;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
     * A touch on this view closes the capsule.
     */
    public void setTouchViewId(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> dismiss());
        }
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
