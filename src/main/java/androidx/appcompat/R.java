package androidx.appcompat;

public final class R {
    private R() {
    }
    public static final class id {
      public static final int checkbox = 2131362136;
    }
}
