/*
 * Resolves id collisions when theme configs are collected into a map: of two beans with the same
 * theme id, the later one is kept.
 */
package com.huawei.audiodevicekit.theme.download;

import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;

import java.util.function.BinaryOperator;

/**
 * 主题id重复时保留后者
 */
public final class ThemeConfigMerger implements BinaryOperator<ThemeConfigBean> {
    public static final ThemeConfigMerger instance = new ThemeConfigMerger();

    private ThemeConfigMerger() {

    }

    @Override
    public final ThemeConfigBean apply(ThemeConfigBean a, ThemeConfigBean b) {
        return b;
    }
}
