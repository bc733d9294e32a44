/*
 * Abstract Binder that also declares IInterface; subclasses must supply asBinder.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IInterface;

public abstract class HiHealthBinder extends Binder implements IInterface {
    public HiHealthBinder() {
    }
}
