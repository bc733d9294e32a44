/*
 * Empty abstract base type that is both a Binder and an IInterface.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IInterface;

public abstract class AbstractHiHealthBinder extends Binder implements IInterface {
}
