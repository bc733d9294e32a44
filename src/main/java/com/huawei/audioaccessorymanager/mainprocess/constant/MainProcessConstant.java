package com.huawei.audioaccessorymanager.mainprocess.constant;

/**
 * 主进程通信常量
 */
public class MainProcessConstant {

    /**
     * 隐藏dialog
     */
    public static final int DISMISS_DIALOG = 1;

    /**
     * 耳机防丢弹框显示
     */
    public static final String SHOW = "showEarplugDetection";

    /**
     * 类型
     */
    public static final String TYPE = "type";

    /**
     * 智能充电弹框显示
     */
    public static final int SMART_CHARGE_SHOW = 5;

    /**
     * 经典蓝牙mac地址
     */
    public static final String MAC = "mac";

    /**
     * 点击智能充电
     */
    public static final byte ACTION_CLICK_SMART_CHARGE = 5;

    /**
     * 耳机防丢弹框消息
     */
    public static final int EARPLUG_DETECTION_SUCCESS = 6;

    /**
     * 打开或关闭耳机防丢的提示框
     */
    public static final byte ACTION_CLICK_EARPLUG_DETECTION = 7;

    /**
     * 查询耳机防丢
     */
    public static final byte ACTION_QUERY_EARPLUG_DETECTION = 6;

    /**
     * 点击发送成功
     */
    public static final int CLICK_SEND_SUCCESS = 4;

}
