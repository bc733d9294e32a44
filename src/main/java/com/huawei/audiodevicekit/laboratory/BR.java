package com.huawei.audiodevicekit.laboratory;

/**
 * Ids of the bindable variables and properties of this module's layouts, the class the data
 * binding compiler writes beside DataBinderMapperImpl. _all (0) stands for every property; the
 * others follow the order of DataBinderMapperImpl's BrIdMap (bean is settings, currentPosition is
 * pageIndex, maxPosition is pageCount, as the bindings name them).
 */
public class BR {
    public static final int _all = 0;

    public static final int settings = 1;

    public static final int pageIndex = 2;

    public static final int pageCount = 3;

    public static final int viewModel = 4;
}
