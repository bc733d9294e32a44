package com.huawei.hianalytics;

/**
 * R
 *
 */
public final class R {

    /**
     * id
     */
    public static final class id {
        public static final int enable_service_text = 2131362424;

        /**
         * id
         */
        private id() {
        }
    }

    /**
     * layout
     */
    public static final class layout {
        public static final int activity_endisable_service = 2131558470;

        /**
         * layout
         */
        private layout() {
        }
    }

    /**
     * string
     */
    public static final class string {
        public static final int hms_bindfaildlg_message = 2131887778;
        public static final int hms_bindfaildlg_title = 2131887779;
        public static final int hms_confirm = 2131887783;

        /**
         * string
         */
        private string() {
        }
    }

    /**
     * color
     */
    public static final class color {
        public static final int emui_color_gray_1 = 2131100143;
        public static final int emui_color_gray_10 = 2131100144;
        public static final int emui_color_gray_7 = 2131100150;

        /**
         * color
         */
        private color() {
        }
    }

    /**
     * R
     */
    private R() {
    }
}
