package com.huawei.audiodevicekit.uikit.scrollcalendar;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int calendar = 0x7f0a0129;
        public static final int design_bottom_sheet = 0x7f0a01ed;
        public static final int scrollCalendar = 0x7f0a07da;
        public static final int tv_today = 0x7f0a0a1e;

        private id() {
        }
    }
    public static final class layout {
      public static final int layout_menu_item_calendar = 0x7f0d00b6;
    }
    public static final class attr {
      public static final int customFont = 0x7f0405ff;

      public static final int adapter = 0x7f0405fe;
    }
    public static final class styleable {
        public static final int[] ScrollCalendarView = {
            0x7f0405fe, 0x7f0405ff
        };
        public static final int ScrollCalendarView_adapter = 0;
        public static final int ScrollCalendarView_customFont = 1;

        private styleable() {
        }
    }
}
