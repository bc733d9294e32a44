/*
 * Identifies a wireless earbud type by its side and product id, with equality and hashing based on
 * the two combined.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.detection.device.Side;

public class TwsTypeBean{
    private Side sideEnum;
    private String productId;

    public TwsTypeBean(Side side, String productId){
        this.sideEnum = side;
        this.productId = productId;
    }

    private String getIdentities(){
        // The key is the side value followed by the product id as one string; a null side throws a
        // NullPointerException here, and with it equals and hashCode.
        return sideEnum.getSideValue() + productId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof  TwsTypeBean){
            return this.getIdentities().equals(((TwsTypeBean) obj).getIdentities());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.getIdentities().hashCode();
    }
}
