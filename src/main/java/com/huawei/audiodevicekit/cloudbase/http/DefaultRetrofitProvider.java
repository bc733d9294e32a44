/*
 * Retrofit plugin that returns the instance it is given unchanged. A null instance throws
 * NullPointerException in provide, so a Retrofit must already exist when it is asked.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import retrofit2.Retrofit;

import java.util.Objects;

@AutoSpi(Plugin.class)
public class DefaultRetrofitProvider implements Plugin<Retrofit> {
    @Override
    @NonNull
    public Retrofit provide(@Nullable Retrofit provided) {
        return Objects.requireNonNull(provided);
    }

    @Override
    public int priority() {
        return Integer.MAX_VALUE;
    }
}
