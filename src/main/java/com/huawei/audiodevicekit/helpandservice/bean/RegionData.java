package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * One entry of the region list (list区域数据) that RListInfo holds.
 */
public class RegionData {
}
