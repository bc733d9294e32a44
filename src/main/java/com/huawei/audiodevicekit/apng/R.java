package com.huawei.audiodevicekit.apng;

public final class R {
    private R() {
    }
    public static final class attr {
      public static final int apngRes = 0x7f040066;
    }
    public static final class styleable {
      public static final int[] ApngImageView = {
          0x7f040066
      };
      public static final int ApngImageView_apngRes = 0;
    }
}
