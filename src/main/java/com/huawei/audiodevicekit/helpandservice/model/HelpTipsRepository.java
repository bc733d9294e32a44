/*
 * HelpTipsModel implementation with no members; constructing it does no work.
 */
package com.huawei.audiodevicekit.helpandservice.model;

public class HelpTipsRepository implements HelpTipsModel {

    public HelpTipsRepository(Callback callback) {
    }

}
