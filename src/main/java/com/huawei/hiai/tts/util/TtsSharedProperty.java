/*
 * Holds process-wide TTS switches that init loads from the app's default SharedPreferences file.
 * init also stores the context and sets the log tag prefix. The single instance is created lazily
 * through the nested holder class. A field is reset to its off or empty value when the context is
 * null or when the stored value fails validation.
 */
package com.huawei.hiai.tts.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiai.tts.constants.StreamChannels;

/**
 * Tts共享的配置项。
 *
 */
public class TtsSharedProperty {
    private boolean saveTtsData = false;

    private boolean openSecurityLog = false;

    private int streamChannel = -1;

    private String connectUrl = "";

    private String connectDomain = "";

    /**
     * 单例持有类。
     *
     */
    private static final class Holder {
        private static final TtsSharedProperty instance = new TtsSharedProperty();
    }

    public static TtsSharedProperty getInstance() {
        return Holder.instance;
    }

    /**
     * 初始化共享配置项。
     *
     * @param ctx Context
     */
    public void init(Context ctx) {
        // The context must be stored before initTag, because initTag reads the package name
        // through ContextHolder2.
        ContextHolder2.setContext(ctx);
        TtsLog.initTag();

        TtsLog.info("TtsSharedProperty", "TtsSharedProperty doInit");

        if (ctx == null) {
            TtsLog.warn("TtsSharedProperty", "TtsSharedProperty constructor context is null");
            saveTtsData = false;
            openSecurityLog = false;
            streamChannel = -1;
            connectUrl = "";
            connectDomain = "";
            return;
        }

        String spName = SpUtil.getSpFileName(ctx);

        int getInt = SpUtil.getInt(ctx, spName, "prop_is_save_tts_data", 0);
        // A flag turns on only when the stored int is exactly 100. Any other value, including the
        // default 0, leaves it off.
        saveTtsData = getInt == 100;
        TtsLog.info("TtsSharedProperty", "prop_is_save_tts_data: " + saveTtsData);

        int getOpenSecurityLogInt = SpUtil.getInt(ctx, spName, "prop_is_open_security_log", 0);
        openSecurityLog = getOpenSecurityLogInt == 100;
        TtsLog.info("TtsSharedProperty", "prop_is_open_security_log: " + openSecurityLog);

        // resolve streamchannel config
        int streamchannelInt = SpUtil.getInt(ctx, spName, "prop_stream_channel", -1);
        // Any value outside the supported channel set, including the default -1, falls back to -1.
        if (StreamChannels.getSupportedChannels().contains(streamchannelInt)) {
            streamChannel = streamchannelInt;
            TtsLog.info("TtsSharedProperty", "prop_stream_channel effect");
        } else {
            streamChannel = -1;
        }

        // resolve connect config
        connectUrl = SpUtil.getString(ctx, spName, "prop_connect_url", "");
        connectDomain = SpUtil.getString(ctx, spName, "prop_connect_domain", "");
        if (TextUtils.isEmpty(connectUrl) || !connectUrl.startsWith("https://") || TextUtils.isEmpty(connectDomain)
                || TextUtils.isEmpty(connectDomain.trim())) {
            connectUrl = "";
            connectDomain = "";
        } else {
            TtsLog.info("TtsSharedProperty", "prop_connect_url effect");
        }
    }
}
