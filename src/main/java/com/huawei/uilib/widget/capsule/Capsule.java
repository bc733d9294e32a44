package com.huawei.uilib.widget.capsule;

import android.content.Context;

/**
 * Builds a CapsuleView from a layout and a window animation style.
 */
public class Capsule {
    private Capsule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Layout and animation of the capsule to build.
     */
    public static class Builder {
        private int layoutId;

        private int animationStyle;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setAnimation(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CapsuleView build(Context context) {
            return new CapsuleView(context, layoutId, animationStyle);
        }
    }
}
