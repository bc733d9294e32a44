package com.huawei.audioaccessorymanager.commonutils;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int iv_operation_button = 0x7f0a04c6;

        private id() {
        }
    }
    public static final class layout {
      public static final int layout_anchor_view = 0x7f0d0097;
    }
    public static final class styleable {
        public static final int[] ImageAnim = {
            0x7f0404e6, 0x7f0404e7
        };
        public static final int ImageAnim_rotationX = 0;
        public static final int ImageAnim_rotationY = 1;

        private styleable() {
        }
    }
}
