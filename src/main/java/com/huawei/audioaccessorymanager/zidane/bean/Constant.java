/*
 * Shared names used across the module: the package, the form tag, service and detail activity
 * class names, and a UTF-8 event key.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

import java.nio.charset.StandardCharsets;

public class Constant {
    /**
     * The service class name is built by appending to this value, so changing it changes that name
     * too.
     */
    public static final String PACKAGE_NAME = "com.huawei.audioaccessorymanager";
    public static final String FA_FORM = "faform";

    /**
     * 音箱中桌面ServiceAbility的名字
     */
    public static final String FA_OPEN_SERVICE_CLASS_NAME = PACKAGE_NAME +".AndroidServiceAbility";

    /**
     * 耳机和音箱的详情页Activity名字
     */
    public static final String AAM_DETAIL_PAGE_ACTIVITY = "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";

    /**
     * 音箱承载音频的设备发生变化（同层设备的连接和断开）
     */
    public static final byte[] AUDIO_DEVICE_CHANGE = "audioDeviceChange".getBytes(StandardCharsets.UTF_8);
}
