package com.huawei.audiodevicekit.kitutils.spi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service implementation. The class is listed in
 * META-INF/services/&lt;name of each value&gt; (src/main/resources), where ServiceLoader,
 * PluginLoader and SpiLoader find it at run time. The class needs a public no-arg constructor.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoSpi {
    /**
     * The service interfaces the class is registered under.
     *
     * @return service types
     */
    Class<?>[] value();
}
