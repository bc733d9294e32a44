/*
 * Adjusts a Retrofit instance passed along the plugin chain: it opens a new builder from the
 * incoming instance, lets RetrofitClient configure it, and returns what that produces.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.net.api.RetrofitClient;

import retrofit2.Retrofit;

import java.util.Objects;

/**
 * retrofit adapter for data router
 */
@AutoSpi(Plugin.class)
public class RetrofitAdapter implements Plugin<Retrofit> {

    @NonNull
    @Override
    public Retrofit provide(@Nullable Retrofit retrofit) {
        // requireNonNull makes a null incoming instance fail with NullPointerException instead of
        // building from scratch.
        return RetrofitClient.configureRetrofitBuilder(Objects.requireNonNull(retrofit).newBuilder());
    }
}
