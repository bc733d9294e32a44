/*
 * Declares a no-argument callback whose single method signals that work is done.
 */
package app.audio.util;

/**
 * 无参回调接口
 */
public interface Callback {
    void onDone();
}
