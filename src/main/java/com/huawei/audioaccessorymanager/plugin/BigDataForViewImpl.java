/*
 * Bridges host lifecycle callbacks to a single BigDataHelper. onCreateForBigData builds and starts
 * the helper, and the later callbacks refresh, trigger, report states to or stop it. onViewCreated
 * hands it the root view, and the plugin hook returns this object itself.
 */
package com.huawei.audioaccessorymanager.plugin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.bigdata.BigDataForView;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.uilib.helper.BigDataHelper;

@AutoSpi(Plugin.class)
public class BigDataForViewImpl implements Plugin<BigDataForView>, BigDataForView {
    /**
     * Stays null until onCreateForBigData runs, so that call has to come before any other callback
     * or they dereference null.
     */
    BigDataHelper helper;

    @Override
    public void onCreateForBigData() {
        helper = new BigDataHelper();
        helper.start();
    }

    @Override
    public void onConfigurationChangedForBigData() {
        helper.refreshViews();
    }

    @Override
    public void onDestroyForBigData() {
        helper.stop();
    }

    @Override
    public void onResumeForBigData() {
        helper.trigger();
    }

    @Override
    public void onStopForBigData() {
        helper.notifyStates();
    }

    @Override
    public <T> void onViewCreated(T root) {
        // Roots that are not Views are silently ignored.
        if (root instanceof View) {
            helper.setRootView((View) root);
        }
    }

    @Override
    @NonNull
    public BigDataForView provide(@Nullable BigDataForView o) {
        bindView(o);
        return this;
    }

    @NonNull
    public BigDataForView bindView(@Nullable BigDataForView object) {
        return this;
    }
}
