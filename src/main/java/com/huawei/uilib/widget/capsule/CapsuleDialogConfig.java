/*
 * Collects a layout and a window animation style and passes them to the CapsuleDialog constructor;
 * newBuilder, setLayoutId and create only forward to builder, setLayout and build.
 */
package com.huawei.uilib.widget.capsule;

import android.content.Context;

/**
 * Builds a CapsuleDialog from a layout and a window animation style.
 */
public class CapsuleDialogConfig {
    private CapsuleDialogConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return builder();
    }

    /**
     * Layout and animation of the capsule dialog to build.
     */
    public static class Builder {
        /**
         * Left unset, both values stay 0, and an animation style of 0 keeps the window's default
         * animations.
         */
        private int layoutId;

        private int animationStyle;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            return setLayout(layoutId);
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Each call inflates a new dialog from the current values, so one builder can make several
         * dialogs.
         */
        public CapsuleDialog build(Context context) {
            return new CapsuleDialog(context, layoutId, animationStyle);
        }

        public CapsuleDialog create(Context context) {
            return build(context);
        }
    }
}
