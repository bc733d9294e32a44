package com.huawei.audiodevicekit.utils;

/**
 * Show-once checks for the gesture and wearing guides on the device detail page. A guide counts as
 * handled once TipsShowUtils.setTipsState has stored its key as clicked; that key is built the
 * same way DoraAbilityUtil reads it.
 */
public final class GestureUtils {
    private GestureUtils() {
    }

    /**
     * True while the guide under gestureKey has not been clicked for this user and device.
     */
    public static boolean shouldShowGesture(String userId, String mac, String gestureKey) {
        return !DoraAbilityUtil.isAlreadyClicked(userId, mac, gestureKey);
    }
}
