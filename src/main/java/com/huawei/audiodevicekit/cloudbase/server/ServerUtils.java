/*
 * Static helpers that turn an @ApiServer annotation into runtime settings for a cloud API.
 * resolveOption looks up the base URL of the current server for the annotation's target class and
 * validates it with checkUrl. It then returns either a ServerOption carrying the annotation's
 * enable flag and disable code and message, or the shared NOT_SUPPORT_FOR_URL option.
 * resolveInterceptors creates the okhttp interceptors listed on the annotation, preferring a
 * constructor that takes the HttpContext. checkUrl reports each rejected URL twice, through the
 * Logger plugin and through CompressLogger, and never throws.
 */
package com.huawei.audiodevicekit.cloudbase.server;

import com.huawei.audiodevicekit.cloudbase.Environment;
import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Disable;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptor;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ServerUtils {
    private static final String TAG = "CloudBase_ServerUtils";

    private ServerUtils() {
    }

    private static boolean checkUrl(ApiServer server, String baseUrl) {
        if (StringUtils.isEmpty(baseUrl)) {
            Object[] args = {server.target().getSimpleName()};
            Plugin.get(Logger.class).e(TAG, "%s base url is empty", args);
            CompressLogger.instance().log(5, 148, TAG, "%s base url is empty", args);
            return false;
        }
        try {
            new URL(baseUrl);
            return true;
        } catch (MalformedURLException e) {
            Object[] args = {server.target().getSimpleName(), baseUrl};
            Plugin.get(Logger.class).e(TAG, "%s base url is not url: %s", args);
            CompressLogger.instance().log(5, 149, TAG, "%s base url is not url: %s", args);
            return false;
        }
    }

    // Builds the placeholder URL "http://fake" character by character.
    public static String getFakeUrl() {
        Character[] characters = {'h', 't', 't', 'p', ':', '/', '/', 'f', 'a', 'k', 'e'};
        List<Character> list = Arrays.asList(characters);
        StringBuilder builder = new StringBuilder();
        for (Character character : list) {
            builder.append(character);
        }
        return builder.toString();
    }

    /**
     * Asks the Environment for the target server class and returns the base URL of its current
     * server.
     */
    private static <T extends CloudApi> String resolveBaseUrl(ApiServer server) {
        return Environment.getOrCreate(server.target()).currentServer().getBaseUrl();
    }

    /**
     * Builds the interceptors in annotation order. With no interceptors it returns the immutable
     * Collections.emptyList, so callers must not add to the result in that case.
     */
    public static List<okhttp3.Interceptor> resolveInterceptors(HttpContext context) {
        Interceptor[] interceptors = context.getApiServer().interceptors().value();
        if (interceptors.length == 0) {
            return Collections.emptyList();
        }
        List<okhttp3.Interceptor> interceptorList = new ArrayList<>();
        for (Interceptor interceptor : interceptors) {
            try {
                // getConstructor only finds public constructors, so a class whose HttpContext
                // constructor is not public falls through to the no-arg path below.
                interceptorList.add((okhttp3.Interceptor) interceptor.value().getConstructor(HttpContext.class).newInstance(context));
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                try {
                    // The whole call throws only if this fallback also fails; a class that is not
                    // an okhttp3.Interceptor fails the cast with an uncaught ClassCastException.
                    interceptorList.add((okhttp3.Interceptor) interceptor.value().newInstance());
                } catch (IllegalAccessException | InstantiationException ex) {
                    throw new CloudBaseException("Interceptor %s do not have default constructor", interceptor.value());
                }
            }
        }
        return interceptorList;
    }

    public static <T extends CloudApi> ServerOption resolveOption(ApiServer server) {
        String baseUrl = resolveBaseUrl(server);
        // The disable settings are read up front but used only when the URL passes the check.
        Disable disable = server.disable();
        if (checkUrl(server, baseUrl)) {
            return new ServerOption(server.enable(), baseUrl, disable.disableCode(), disable.disableMessage());
        }
        return ServerOption.NOT_SUPPORT_FOR_URL;
    }
}
