package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

/**
 * Notification Broadcast definition rule.
 *
 */
public class NBRule {
}
