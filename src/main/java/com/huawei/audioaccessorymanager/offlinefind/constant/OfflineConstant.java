package com.huawei.audioaccessorymanager.offlinefind.constant;

/**
 * 离线信息获取页面
 *
 */
public class OfflineConstant {

    public static final String OFFLINE_FIND_SWITCH_ACTION = "offlineFindSwitchAction";
    /**
     * 离线追踪特性位是否支持多fid的特性，支持为true
     */
    public static final String HMS_SUPPORT_OFFLINE = "isSupportMultiDevice";
    /**
     * hms包名为com.huawei.hwid
     */
    public static final String HMS_PACKAGE_NAME = "com.huawei.hwid";
    /**
     * hms页面内接口，用于跳转至添加离线追踪页面
     */
    public static final String HMS_URL = "/findnetwork/pair/deeplink";
    /**
     * kit接入侧获取hms的content provider路径
     */
    public static final String PROVIDER_NAME = "com.huawei.hms.contentprovider";
    /**
     * 接入侧提供给hms的cp地址
     */
    public static final String KIT_PROVIDER_NAME = "findnetwork.provider.FindNetworkProvider";
    /**
     * 整个URL的组装需要增加findnetwork这个字符串
     */
    public static final String CONTENT_URL = "content://" + PROVIDER_NAME + "/" + KIT_PROVIDER_NAME;
    /**
     * 接入侧获取离线数据的type
     */
    public static final String TYPE = "type";
    /**
     * 接入侧获取的离线信息
     */
    public static final String DATA = "data";
    /**
     * 校验接入侧获取数据的key
     */
    public static final String HMS_CP_BUNDLE_KEY = "hms_cp_bundle_key";
    /**
     * 从hms中查询充电盒激活状态
     */
    public static final String BOX_ACTIVATE_STATE = "boxActivateState";
    /**
     * 通用提示的mac地址字段值
     */
    public static final String GENERAL_PROMPT_MAC = "generalPromptMac";
    /**
     * 从hms中查询是否为真实所有者
     */
    public static final String HMS_REAL_OWNER = "isRealOwner";
    /**
     * 从hms获取离线追踪信息  获取左耳开关信息
     */
    public static final String LEFT_ACTIVATE_STATE = "leftActivateState";
    /**
     * 从hms中获取靓声左耳断开的原因
     */
    public static final String INBOX_STATE_TYPE = "inboxStateType";
    /**
     * 从对端获取左耳mac地址的字段值
     */
    public static final String MAC = "mac";
    /**
     * 从hms中获取是否勾选协议
     */
    public static final String IS_AGREE_AGREEMENTS = "is_agree_agreements";
    /**
     * 从对端获取设备完整型号的字段值
     */
    public static final String DEVICE_COMPLETE_MODEL = "deviceCompleteModel";
    /**
     * 从对端获取设备软件版本的字段值
     */
    public static final String DEVICE_SOFT_VERSION = "softVersion";
    /**
     * 从hms获取离线追踪信息  获取右耳开关信息
     */
    public static final String RIGHT_ACTIVATE_STATE = "rightActivateState";
    /**
     * 构造URL中需要用到的操种类型字段
     */
    public static final String OPERATION_TYPE = "operationType";
    /**
     * 从侧边栏入口进hms的常量值
     */
    public static final String ENTRANCE = "entrance";
    /**
     * 从其他入口入口进hms的常量值
     */
    public static final String OTHER_ENTRANCE = "otherEntrance";
    /**
     * 拉起hms需要用到的权限
     */
    public static final String HMS_BRODCAST_PERMISSION = "com.huawei.hms.permission.signatureOrSystem";
    /**
     * 隐私弹窗点击优化所需权限
     */
    public static final String OFFLINE_ACTION_PERMISSION = "com.huawei.healthyprompting.permission.offlinePrompt";

    /**
     * 接收hms获取离线信息传递的key
     */
    public static final String KEY_RECEIVE_DATA = "data";
    /**
     * 接收hms加载离线追踪主副设备的key
     */
    public static final String KEY_RECEIVE_FID = "mainFid";
    /**
     * 断开hms连接返回的结果key值
     */
    public static final String KEY_DISCONNECT_RESULT = "result";
    /**
     * 构造UPDATE_TIME_OPERATION时需要传递的值，代表每次点击都需要在hms侧更新时间
     */
    public static final String UPDATE_TIME_OPERATION = "updateTime";
    /**
     * 构造UPDATE_ATIVATE_STATUS_OPERATION时需要传递的值，代表每次点击都需要在hms侧更新状态
     */
    public static final String UPDATE_ATIVATE_STATUS_OPERATION = "updateActivateStatus";
    /**
     * 点击了解更多函数，跳转至消费者的支持页
     */
    public static final String KNOW_MORE_FUCTION = "Offline_View_More";
    /**
     * SharedPreferences get Offline flag ,after get this flag ,we should check myphone Status
     */
    public static final String ACTIVATE_STATUS = "activateStatus";
    /**
     * SharedPreferences get LAST_SHOW_TIME flag,after get this flag ,we should update show time
     */
    public static final String LAST_SHOW_TIME = "lastShowTime";
    /**
     * SharedPreferences get OFFLINE_PRIVACY flag
     */
    public static final String SHOW_PRIVACY = "offlinePrivacy";
    /**
     * SharedPreferences get SHOW_UNCLICK_REASON flag
     */
    public static final String SHOW_UNCLICK_REASON = "unClickReason";

    /**
     * offline type switch
     */
    public static final byte ACTION_GET_OFFLINE_INFO = 1;
    /**
     * box type not switch
     */
    public static final byte ACTION_GET_IN_BOX = 2;
    /**
     * update offline state only
     */
    public static final byte ACTION_LISTENER_CHANGE = 3;
    /**
     * check key agreement
     */
    public static final byte ACTION_OFFLINE_AGREEMENT = 4;
    /**
     * after sent broadcast and status get
     */
    public static final int FIRST_CONNECT_TYPE = 0;
    /**
     * after sent HMS_STATUS and status get
     */
    public static final int RECONNECTED_CONNECT_TYPE = 1;
    /**
     * after receive HMS callback   then we should get OfflineInfo （urlStartsReport）
     */
    public static final int OFFLINE_INFO_URL = 2;
    /**
     * when device not support offline , then we should show the dialog
     */
    public static final int OFFLINE_INFO_CHANGE = 1;
    /**
     * when device support offline , then we should show the dialog
     */
    public static final int OFFLINE_INFO_GET_SWITCH = 5;
    /**
     * offline close
     */
    public static final int OFFLINE_CLOSE = 0;
    /**
     * offline open
     */
    public static final int OFFLINE_OPEN = 1;
    /**
     * send data to HMS need params
     */
    public static final int STATE_TYPE_VALUE = 0;
    /**
     * send data to HMS need params
     */
    public static final int DISCONNECT_TYPE_VALUE = 1;
    /**
     * send data to HMS need params
     */
    public static final int DATA_TYPE_VALUE = 2;

    /**
     * 靓声设备维度的项ID（热点、蓝牙、低功耗蓝牙、充电盒）
     */
    public static final int BOX_ITEM_VALUE = 3;

    /**
     * 耳机蓝牙维度的项ID（热点、蓝牙、低功耗蓝牙）
     */
    public static final int LEFT_ITEM_VALUE = 1;

    /**
     * 右耳的项ID
     */
    public static final int RIGHT_ITEM_VALUE = 2;
    /**
     * 更新耳机激活状态，参数为0
     */
    public static final int UNACTIVATE_STATUS_VALUES = 0;
    /**
     * 更新耳机激活状态，参数为1
     */
    public static final int ACTIVATE_STATUS_VALUES = 1;
    /**
     * 点击"干扰"的时候的通知id值，该值是固定的
     */
    public static final int NOTIFY_ID = 38183;
    /**
     * 点击"干扰"的时候的通知id取消操作按钮的Action
     */
    public static final String NOTIFY_CANCELE_ATION = "notificationCancel";
    /**
     * 点击"干扰"的时候的通知id取消操作，取通知点击占位
     */
    public static final String NOTIFICATION_ISMARK = "isMark";
    /**
     * 点击"干扰"的时候的通知id取消操作，存储Uid和Fid的location ID
     */
    public static final String NOTIFICATION_UIDFID = "uidFid";
    /**
     * 点击"干扰"的时候的通知id知道更多操作按钮的Action
     */
    public static final String NOTIFY_KNOWMORE_ATION = "notificationKnowMore";
    /**
     * 点击"干扰"的时候知道更多弹窗传递url的value
     */
    public static final String NOTIFY_KNOW_MORE_URL = "knowMoreUrl";
    /**
     * 点击"干扰"点击知道更多，传的数值
     */
    public static final String NOTIFY_TYPE_ID = "notifiTypeId";
    /**
     * 离线追踪的notify渠道ID
     */
    public static final String NOTIFY_CHANEL_ID = "0x52010086";
    /**
     * 离线追踪的notify渠道名称
     */
    public static final String NOTIFY_CHANEL_NAME = "markState";

    /**
     * 监听包安装的action
     */
    public static final String ACTION_PACKAGE_NAME = "package";
    /**
     * 监听蓝牙音频连接状态的action
     */
    public static final String ACTION_BR_CONN_CHANGE = "com.huawei.hms.findnetwork.BR_CHANGED";
    /**
     * 监听离线追踪参数切换的action
     */
    public static final String ACTION_PERIOD_CHANGE = "com.huawei.hms.findnetwork.PERIOD_CHANGED";
    /**
     * 退出进入hms二级页面回调Action
     */
    public static final String ACTION_DISCONNECT_CALLBACK = "com.huawei.hms.findnetwork.ENTER_DETAIL_PAGE_CALLBACK";
    /**
     * 点击全部页面未勾选勾选项的展示总数
     */
    public static final int OFFLINE_NUM_TEN = 10;
    /**
     * 弹窗相关的天数
     */
    public static final int THEME_DIALOG_DAY = 7;
    /**
     * sendCommand commandId must less than 7f
     */
    public static final int SENT_HMS_COMMAND_ID = 6;
    /**
     * after HMS callback  then we should get show dialog （urlStartsReport）
     */
    public static final int SHOW_UNMATCHING_DIALOG_TYPE = 1;
    /**
     * after HMS callback  then we should get show headset dialog abnormal （urlStartsReport）
     */
    public static final int SHOW_HEADSET_NOT_OWNER_DIALOG_TYPE = 2;
    /**
     * box NOT OWNER dialog （urlStartsReport）
     */
    public static final int SHOW_BOX_NOT_OWNER_DIALOG_TYPE = 3;
    /**
     * 不弹窗
     */
    public static final int NOT_SHOW_DIALOG_TYPE = 0;
    /**
     * 不满足弹窗条件下展示弹窗CODE
     */
    public static final int NOT_SATISFY_SHOW_TYPE_VALUE = 3;
    /**
     * offline device  NOT OWNER dialog （urlStartsReport）
     */
    public static final int SHOW_DEVICE_NOT_OWNER_DIALOG_TYPE = 4;
    /**
     * headset and box NOT OWNER dialog （urlStartsReport）
     */
    public static final int SHOW_TWICE_HEADSET_BOX_NOT_OWNER_DIALOG_TYPE = 5;
    /**
     * headset need restore defaults
     */
    public static final int SHOW_HEADSET_RESTORE_DEFAULTS_DIALOG_TYPE = 6;
    /**
     * box need restore defaults
     */
    public static final int SHOW_BOX_RESTORE_DEFAULTS_DIALOG_TYPE = 7;
    /**
     * offline finding not supports OK
     */
    public static final int HMS_UNSUPPORT_ERROR_CODE = 101;
    /**
     * headset not supports ready
     */
    public static final int HEADSET_NOT_READY_ERROR_CODE = 102;
    /**
     * 离线追踪提示弹窗ID
     */
    public static final String OFFLINE_PROMPT_ID = "03_offline_finding";
    /**
     * 离线追踪点击连接状态 前半部分URL路径
     */
    public static final String OFFLINE_TAG_URL = "/findDevice/tagInfo";

    /**
     * 离线tag设置 前半部分URL 端口号
     */
    public static final String OFFLINE_TAG_URL_PORT = ":28443";
    /**
     * 离线追踪点击连接状态 URL中的id参数
     */
    public static final String OFFLINE_TAG_ID_PARAM = "?id=";
    /**
     * 离线追踪点击连接状态 URL中的op参数
     */
    public static final String OFFLINE_TAG_OP_BT_PARAM = "&op=BT";
    /**
     * op有两个值  NFC与BT
     */
    public static final String OFFLINE_TAG_OP_NFC_VALUE = "V1";

    /**
     * op有两个值  NFC与BT
     */
    public static final String OFFLINE_TAG_OP_BT_VALUE = "V2";

    /**
     * 离线追踪点击连接状态 URL中的fnv参数
     */
    public static final String OFFLINE_TAG_FNV_PARAM = "&fnv=";
    /**
     * 离线追踪点击连接状态 URL中的prodid参数
     */
    public static final String OFFLINE_TAG_PID_PARAM = "&prodid";
    /**
     * 副设备断开连接的命令ID
     */
    public static final int SECONDARY_DISCONNECT_COMMAND_ID = 0x7;
}
