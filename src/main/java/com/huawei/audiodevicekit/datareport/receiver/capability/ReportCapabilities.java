/*
 * Payload holding the set of report businesses sent between app and headset, plus a flag asking
 * the receiver to answer with its own set; the factories build a copied set without UNKNOWN, and
 * isEqual compares two payloads as sets.
 */
package com.huawei.audiodevicekit.datareport.receiver.capability;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 数据上报能力数据体
 *
 */
public class ReportCapabilities {
    private Set<ReportBusiness> capabilities;
    private boolean isNeedResponse;

    /**
     * Stores the given set itself, without copying it or removing UNKNOWN, unlike of.
     */
    public ReportCapabilities(Set<ReportBusiness> capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * 支持所有数据上报
     *
     * @return 数据上报能力
     */
    public static ReportCapabilities all() {
        return of(Arrays.asList(ReportBusiness.values()));
    }

    /**
     * 覆盖能力集合
     *
     * @param businesses 数据上报业务
     * @return 数据上报能力
     */
    public static ReportCapabilities of(Collection<ReportBusiness> businesses) {
        // Empty input gives a new empty mutable set, so add still works; otherwise duplicates
        // collapse, so [BIG_DATA, UNKNOWN, BIG_DATA] becomes {BIG_DATA} after the next line.
        Set<ReportBusiness> capabilities = ObjectUtils.isEmpty(businesses) ? new HashSet<>() : new HashSet<>(businesses);
        capabilities.remove(ReportBusiness.UNKNOWN);
        return new ReportCapabilities(capabilities);
    }

    /**
     * 增加能力
     *
     * @param business 数据上报业务
     * @return 进行中的能力集合
     */
    public ReportCapabilities add(ReportBusiness business) {
        // Adds without filtering, so UNKNOWN can enter here; returns this for chaining.
        capabilities.add(business);
        return this;
    }

    public Set<ReportBusiness> getCapabilities() {
        return capabilities;
    }

    public boolean isEmpty() {
        return ObjectUtils.isEmpty(capabilities);
    }

    /**
     * 判断能力是否相同
     *
     * @param capabilities 能力
     * @return 是否相等（false时，需根据实际情况决定需要操作哪方）
     */
    public boolean isEqual(ReportCapabilities capabilities) {
        // An absent or empty other side counts as equal only when this set is empty too.
        if (capabilities == null || capabilities.isEmpty()) {
            return isEmpty();
        }
        // Containment in both directions means the two are equal as sets, whatever their order.
        return capabilities.capabilities.containsAll(this.capabilities)
            && this.capabilities.containsAll(capabilities.capabilities);
    }

    public boolean isNeedResponse() {
        return isNeedResponse;
    }

    public void setCapabilities(Set<ReportBusiness> capabilities) {
        this.capabilities = capabilities;
    }

    public void setNeedResponse(boolean needResponse) {
        isNeedResponse = needResponse;
    }

    @Override
    public String toString() {
        // Lower-case names joined by commas, such as big_data,common_log, in the set's iteration
        // order.
        return Streams.join(",", Streams.map(capabilities, ReportBusiness::getName));
    }
}
