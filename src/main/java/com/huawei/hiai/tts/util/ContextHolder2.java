package com.huawei.hiai.tts.util;

import android.content.Context;

/**
 * Process-wide static slot for one Context, set by TtsSharedProperty.init. A null is stored as
 * given.
 */
public class ContextHolder2 {

    private static Context context;

    /**
     * get context
     *
     * @return Context
     */
    public static Context getContext() {
        return context;
    }

    /**
     * set context
     *
     * @param context context
     */
    public static void setContext(Context context) {
        ContextHolder2.context = context;
    }
}
