/*
 * Turns three boolean support flags into a numeric mode code, and applies that code to three
 * MultiLayerTextView buttons by graying, enabling, checking and showing them. getNoiseControlMode
 * returns 1 to 4, or -1, and updateButtonStates switches on that same code. A -1 falls to the
 * default branch there.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.view.View;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.widget.MultiLayerTextView;

public class NoiseControlHelper {

   public static int getNoiseControlMode(boolean realctt, boolean normal, boolean monster) {
        // The all-three test must come first. If it were placed after the pair tests, flags
        // true/true/true would match realctt && normal and yield 1 instead of 2.
        if (realctt && normal && monster) {
            return 2;
        } else if (realctt && normal) {
            return 1;
        } else if (realctt && monster) {
            return 3;
        } else if (normal && monster) {
            return 4;
        } else {
            // Reached when fewer than two flags are true, e.g. (true, false, false); the three
            // flags are logged and -1 is returned.
            LogUtils.logDebug("NoiseControlHelp", "噪声控制转换异常" + " " + realctt + " " + normal + " " + monster + " ");
            return -1;
        }
    }

    /**
     * 根据使用的模式隐藏不支持的降噪模式
     */
    public static void updateButtonStates(int mode, MultiLayerTextView anc, MultiLayerTextView realctt, MultiLayerTextView monster) {
        // Gray is cleared on all three first so nothing carries over from an earlier call, and the
        // cases below re-gray only what they need. For the default case, e.g. -1, only this reset
        // and the visibility lines run, so checked and enabled states stay as they were.
        anc.setGrayAndUnClickable(false);
        realctt.setGrayAndUnClickable(false);
        monster.setGrayAndUnClickable(false);
        switch (mode) {
            case 1:
                // Mode 1 keeps monster usable but unchecked, while anc and realctt are grayed and
                // disabled.
                monster.setCheckedState(false);
                anc.setGrayAndUnClickable(true);
                realctt.setGrayAndUnClickable(true);
                anc.setEnabled(false);
                realctt.setEnabled(false);
                monster.setEnabled(true);
                break;
            case 4:
                // Mode 4 mirrors mode 1, with anc as the one usable, unchecked button.
                anc.setCheckedState(false);
                realctt.setGrayAndUnClickable(true);
                monster.setGrayAndUnClickable(true);
                anc.setEnabled(true);
                realctt.setEnabled(false);
                monster.setEnabled(false);
                break;
            case 2:
                // Mode 2 checks and enables all three; gray stays cleared from the reset above.
                anc.setCheckedState(true);
                realctt.setCheckedState(true);
                monster.setCheckedState(true);
                anc.setEnabled(true);
                realctt.setEnabled(true);
                monster.setEnabled(true);
                break;
            case 3:
                // Mode 3 leaves only realctt usable, and unchecked.
                anc.setGrayAndUnClickable(true);
                realctt.setCheckedState(false);
                monster.setGrayAndUnClickable(true);
                anc.setEnabled(false);
                realctt.setEnabled(true);
                monster.setEnabled(false);
                break;
            default:
                break;
        }
        // All three buttons are made visible on every path, including default.
        anc.setVisibility(View.VISIBLE);
        realctt.setVisibility(View.VISIBLE);
        monster.setVisibility(View.VISIBLE);
    }
}
