package com.huawei.audiodevicekit.helpandservice;

/**
 * Ids of the bindable variables of this module's layouts, the class the data binding compiler
 * writes beside DataBinderMapperImpl, under the short names the bindings use: a is the activity
 * card of the activity items, b the banner card of the carousel item. _all (0) stands for every
 * property.
 */
public class BR {
    public static final int _all = 0;

    public static final int a = 1;

    public static final int b = 2;
}
