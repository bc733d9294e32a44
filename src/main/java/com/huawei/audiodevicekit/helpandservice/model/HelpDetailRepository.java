/*
 * HelpDetailModel implementation with no members; constructing it does no work.
 */
package com.huawei.audiodevicekit.helpandservice.model;

public class HelpDetailRepository implements HelpDetailModel {

    public HelpDetailRepository(Callback callback) {
    }

}
