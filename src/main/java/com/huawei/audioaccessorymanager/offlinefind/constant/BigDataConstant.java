package com.huawei.audioaccessorymanager.offlinefind.constant;

/**
 * 离线追踪埋点常量值
 *
 */
public class BigDataConstant {

    /**
     * 点击gotoFindMyDeviceApp
     */
    public static final String GOTO_FIND_MY_DEVICE_APP = "13302026";

    /**
     * 点击知道更多按钮
     */
    public static final String ASSOCIATE_ANOTHER_DIALOG_KNOWNMORE = "13302015";
    /**
     * 点击知道了按钮
     */
    public static final String ASSOCIATE_ANOTHER_DIALOG_KNOWIT = "13302014";
    /**
     * 离线追踪（设备未关联Account）用户未关联同一个Account点击了关闭按钮
     */
    public static final String ACCOUNT_DONOT_MATCH = "13402005";
    /**
     * 离线追踪（设备未关联Account）设备激活成功
     */
    public static final String HMS_ACTIVATE_SUCCESS = "13402001";

    /**
     * 离线追踪（设备未关联Account）设备激活失败
     */
    public static final String HMS_ACTIVATE_FAIL = "13402002";

    /**
     * 离线追踪（设备未关联Account）设备激活的标记前台通知展示
     */
    public static final String MARK_NOTIFICATION = "13402004";

    /**
     * 离线追踪（设备未关联Account）设备取消激活后关闭该通知
     */
    public static final String UNMARK_NOTIFICATION = "13402003";

    /**
     * 耳机断开/已不在连接范围  离线追踪：点击关闭
     */
    public static final String SOME_COMPONENTS_UNENABLED_DIALOG_KNOWNIT = "13302017";

    /**
     * 耳机断开/已不在连接范围  离线追踪：点击前往agc
     */
    public static final String SOME_COMPONENTS_UNENABLED_DIALOG_TO_FINDAPP = "13302016";

    /**
     * 该耳机不能在其他设备上自动切换  离线追踪：点击我知道了
     */
    public static final String OFFLINE_DIALOG_NEXT_STEP = "13302010";
    /**
     * 该耳机不能在其他设备上自动切换  离线追踪：点击取消
     */
    public static final String OFFLINE_DIALOG_CANCEL = "13302011";

    /**
     * 离线追踪：某些设备蓝牙断开连接/已经不在连接范围，离线追踪功能不可用 弹窗上点击“稍后再说”
     */
    public static final String CLICK_STOP_OFFLINE = "13302012";

    /**
     * 离线追踪：某些设备蓝牙断开连接/已经不在连接范围，离线追踪功能不可用 弹窗上点击“立即打开”
     */
    public static final String CLICK_ENABLED_OFFLINE = "13302013";

    /**
     * 某些设备蓝牙断开连接/已经不在连接范围，离线追踪功能不可用 应用启动后，未操作点击“稍后再说”
     */
    public static final String INT_STOP_OFFLINE = "13102019";

    /**
     * 某些设备蓝牙断开连接/已经不在连接范围，离线追踪功能不可用 应用启动后，立即打开并激活离线追踪
     */
    public static final String INT_ENABLED_OFFLINE = "13102020";
    /**
     * 离线追踪 离线追踪页面，点击启动按钮的反馈状态
     */
    public static final String IN_ACTIVATE_STATUS = "13102021";
    /**
     * 离线追踪页面未勾选勾选过的原因
     */
    public static final String IN_OFFLINE_UNCLICK_REASON = "13102018";

    /**
     * 离线追踪页面接入agc页面中，点击启动按钮的反馈状态
     */
    public static final String OUT_ACTIVATE_STATUS = "13202025";
    /**
     * 离线追踪 点击pairOfflineTrack
     */
    public static final String OUT_ENABLED_OFFLINE = "13202024";
    /**
     * 离线追踪 点击"干扰了我的离线追踪"的原因
     */
    public static final String OUT_OFFLINE_UNCLICK_REASON = "13202022";
    /**
     * 离线追踪 应用启动后，未操作点击“关闭”
     */
    public static final String OUT_STOP_OFFLINE = "13202023";
    /**
     * 离线追踪 蓝牙设置页面启用
     */
    public static final String BT_SETTING_PAGE_ENABLED = "13302009";
    /**
     * 离线追踪 重连接后，设备激活离线追踪
     */
    public static final String RECONNECTED_ENABLED = "13302008";
    /**
     * 离线追踪 第一次连接后，取消激活离线追踪
     */
    public static final String FIRST_CONNECTION_CANCEL = "13302007";
    /**
     * 离线追踪 第一次连接后，设备激活离线追踪
     */
    public static final String FIRST_CONNECTION_ENABLED = "13302006";
}
