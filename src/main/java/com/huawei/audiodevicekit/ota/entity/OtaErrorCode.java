/*
 * Pairs each upgrade outcome with a numeric code and an Android string resource id for its
 * message. The codes sit in several numeric ranges: 8005xx, 100000, 109xxx, 3001xx to 3004xx and
 * 300801. Several constants share one message resource. For example, BT_NOT_CONNECT and
 * BT_NOT_CONNECT_ON_DOWNLOAD both use ota_bt_not_connect_on_download, and HIGH_PACKET_LOSS_RATE
 * and HIGH_PACKET_LOSS_RATE2 share one as well. Only the code tells such constants apart.
 */
package com.huawei.audiodevicekit.ota.entity;

import com.huawei.audiodevicekit.ota.R;

/**
 * 升级错误码
 */
public enum OtaErrorCode {
    /**
     * 下载升级包失败
     */
    DOWNLOAD_FAILED(800502, R.string.ota_download_failed),
    /**
     * 解压升级包失败
     */
    UNZIP_FAILED(800503, R.string.ota_unzip_failed),
    /**
     * 升级包不存在
     */
    FILE_NOT_EXIST(800504, R.string.ota_file_not_exist),

    /**
     * 成功
     */
    SUCCESS(100000, R.string.ota_success),
    /**
     * 升级数据异常
     */
    INVALID_DATA(109001, R.string.ota_invalid_data),
    /**
     * 设备电量低
     */
    DEVICE_LOW_BATTERY(109002, R.string.ota_device_low_battery),
    /**
     * 固件异常
     */
    FIRMWARE_EXCEPTION(109003, R.string.ota_firmware_exception),
    /**
     * flash擦除失败
     */
    FLASH_ERASING_FAILURE(109004, R.string.ota_flash_erasing_failure),
    /**
     * 不允许升级
     */
    UPGRADE_NOT_ALLOWED(109005, R.string.ota_upgrade_not_allowed),
    /**
     * 传输文件失败
     */
    TRANSFER_FILE_FAILED(109006, R.string.ota_transfer_file_failed),
    /**
     * 蓝牙链路下载升级包失败
     */
    BLUETOOTH_DOWNLOAD_FAILURE(109007, R.string.ota_bluetooth_download_failure),
    /**
     * 蓝牙链路更新失败
     */
    BLUETOOTH_UPDATE_FAILED(109008, R.string.ota_bluetooth_update_failed),
    /**
     * 数据写入失败
     */
    WRITE_DATA_FAILED(109009, R.string.ota_write_data_failed),
    /**
     * 数据校验失败
     */
    DATA_VERIFICATION_FAILED(109010, R.string.ota_data_verification_failed),
    /**
     * 升级包大小异常
     */
    UPGRADE_PACKAGE_SIZE_EXCEPTION(109011, R.string.ota_upgrade_package_size_exception),
    /**
     * 耳机未放入充电仓
     */
    HEADSET_NOT_IN_BOX(109012, R.string.ota_headset_not_in_box),
    /**
     * 充电仓盖未打开
     */
    BOX_COVER_OPENED(109013, R.string.ota_box_cover_opened),
    /**
     * 充电仓电量低
     */
    BOX_LOW_BATTERY(109014, R.string.ota_box_low_battery),
    /**
     * 双边未建链
     */
    TWO_SIDE_NOT_CONNECT(109015, R.string.ota_two_side_not_connect),
    /**
     * 数据为空
     */
    EMPTY_PARMS(109016, R.string.ota_empty_parms),
    /**
     * 充电仓盖未合上
     */
    BOX_COVER_CLOSED(109017, R.string.ota_box_cover_closed),
    /**
     * 相同固件版本
     */
    SAME_FIRMWARE_VERSION(109018, R.string.ota_same_firmware_version),
    /**
     * 蓝牙断开
     */
    BT_NOT_CONNECT(300100, R.string.ota_bt_not_connect_on_download),
    /**
     * 下载时蓝牙断开
     */
    BT_NOT_CONNECT_ON_DOWNLOAD(300301, R.string.ota_bt_not_connect_on_download),
    /**
     * 设备电量低
     */
    DEVICE_LOW_BATTERY2(300302, R.string.ota_device_low_battery2),
    /**
     * 耳机未放入充电仓
     */
    HEADSETS_NOT_IN_BOX(300304, R.string.ota_headsets_not_in_box),
    /**
     * 丢包率高
     */
    HIGH_PACKET_LOSS_RATE(300305, R.string.ota_high_packet_loss_rate),
    /**
     * 固件下载超时
     */
    FIRMWARE_DOWNLOAD_TIMEOUT(300306, R.string.ota_firmware_download_timeout),
    /**
     * 固件包错误
     */
    FIRMWARE_PACKAGE_ERROR(300307, R.string.ota_firmware_package_error),
    /**
     * 固件头校验失败
     */
    HEADER_VERIFICATION_FAILED(300313, R.string.ota_header_verification_failed),
    /**
     * 固件版本错误
     */
    FIRMWARE_VERSION_ERROR(300314, R.string.ota_firmware_version_error),

    /**
     * 主从耳机未连接
     */
    MASTER_SLAVE_HEADSETS_NOT_CONNECTED(300401, R.string.ota_master_slave_headsets_not_connected),
    /**
     * 丢包率高
     */
    HIGH_PACKET_LOSS_RATE2(300404, R.string.ota_high_packet_loss_rate),
    /**
     * 固件下载超时
     */
    FIRMWARE_DOWNLOAD_TIMEOUT2(300405, R.string.ota_firmware_download_timeout),
    /**
     * 解析固件头失败
     */
    FAILED_TO_PARSE_THE_FIRMWARE_HEADER(300406, R.string.ota_firmware_package_error),
    /**
     * 镜像传输校验失败
     */
    FAILED_TO_VERIFY_IMAGE_TRANSFER(300407, R.string.ota_failed_to_verify_image_transfer),
    /**
     * 传输校验失败
     */
    TRANSPORTATION_VERIFICATION_FAILED(300408, R.string.ota_transportation_verification_failed),
    /**
     * 申请内存失败
     */
    FAILED_TO_ALLOCATE_MEMORY(300409, R.string.ota_fail_to_allocate_memory),
    /**
     * 固件包校验失败
     */
    FIRMWARE_PACKAGE_VERIFICATION_FAILED(300410, R.string.ota_firmware_package_verification_failed),
    /**
     * 上报有效数据包数超时
     */
    REPORTING_VALID_PACKETS_TIME_OUT(300411, R.string.ota_reporting_valid_packets_time_out),
    /**
     * 设备更新中
     */
    DEVICE_UPDATING(300801, R.string.ota_device_updating),;
    /**
     * No two listed constants share a code, so a code identifies at most one constant, even though
     * a descId may be shared.
     */
    private int code;
    /**
     * This is an R.string resource id, not text; it must be resolved through Context.getString
     * before it is shown.
     */
    private int descId;

    OtaErrorCode(int code, int descId) {
        this.code = code;
        this.descId = descId;
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取错误提示
     *
     * @return 错误提示
     */
    public int getDescId() {
        return descId;
    }

    /**
     * 拼接错误码和错误提示
     *
     * @return 拼接错误码和错误提示
     */
    @Override
    public String toString() {
        // The output holds the raw resource id number, not the resolved message, so it suits logs
        // rather than users. The label reads ErrorCodeEnum, not the enum's own name, and both int
        // values are wrapped in single quotes.
        return "ErrorCodeEnum{" +
                "code='" + code + '\'' +
                ", descId='" + descId + '\'' +
                '}';
    }
}
