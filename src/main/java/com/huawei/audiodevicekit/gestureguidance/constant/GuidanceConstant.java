package com.huawei.audiodevicekit.gestureguidance.constant;

/**
 * 指导实践界面常量
 *
 */
public class GuidanceConstant {
    /**
     * step enabled state: STEP_NO_RUNNING
     */
    public static final int STEP_NO_RUNNING = 0;
    /**
     * step enabled state: STEP_LONG_HOLD_ONCE
     */
    public static final int STEP_LONG_HOLD_ONCE = 13;
    /**
     * step enabled state: STEP_LONG_HOLD_TWICE
     */
    public static final int STEP_LONG_HOLD_TWICE = 14;
    /**
     * step enabled state: STEP_ADJUST_VOLUME
     */
    public static final int STEP_ADJUST_VOLUME = 15;
    /**
     * step enabled state: STEP_ADJUST_VOLUME_AGAIN
     */
    public static final int STEP_ADJUST_VOLUME_AGAIN = 16;
    /**
     * step enabled state: STEP_PREVIOUS_SONG
     */
    public static final int STEP_PREVIOUS_SONG = 17;
    /**
     * step enabled state: STEP_ADJUST_VOLUME_AGAIN_UP
     */
    public static final int STEP_ADJUST_VOLUME_AGAIN_UP = 18;
    /**
     * step enabled state: STEP_ADJUST_VOLUME_AGAIN_DOWN
     */
    public static final int STEP_ADJUST_VOLUME_AGAIN_DOWN = 19;
    /**
     * ANC mode state: reduction
     */
    public static final int ANC_MODE_REDUCTION = 1;
    /**
     * ANC mode state: voice
     */
    public static final int ANC_MODE_VOICE = 2;
    /**
     * step enabled state: PAUSE_MUSIC
     */
    public static final int STEP_PAUSE_MUSIC = 10;
    /**
     * step enabled state: PLAY_MUSIC_AGAIN
     */
    public static final int STEP_PLAY_MUSIC_AGAIN = 11;
    /**
     * step enabled state: NEXT_SONG
     */
    public static final int STEP_NEXT_SONG = 12;
}
