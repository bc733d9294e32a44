/*
 * Maps request URIs to the DataTarget that serves them, through one lazily created shared
 * instance. All URIs share the same content authority and differ only by a last path segment that
 * is either a name or a numeric id. The numeric ids used for the noise-control and output-device
 * helpers equal the data keys those helpers report.
 */
package com.huawei.provider;

import android.net.Uri;

import com.huawei.provider.audio.ActivityStartProvider;
import com.huawei.provider.audio.AudioDeviceProvider;
import com.huawei.provider.audio.DeviceCodecProvider;
import com.huawei.provider.audio.ProductInfoProvider;
import com.huawei.provider.dao.NoiseControlDaoHelper;
import com.huawei.provider.dao.OutputDeviceDaoHelper;
import com.huawei.provider.dao.QualityModeDaoHelper;
import com.huawei.provider.dao.SpatialAudioDaoHelper;
import com.huawei.provider.dao.SupportDeviceDaoHelper;

import java.util.HashMap;

/**
 * 数据分发类
 */
public class DataRouter {

    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built router.
     */
    private static volatile DataRouter instance;

    /**
     * Filled once when the router is created, so this is where the singleton DAO helpers are first
     * touched and the other targets are constructed.
     */
    private final HashMap<Uri, DataTarget> handlers = new HashMap<Uri, DataTarget>(){
        {
            put(buildNameUri("Device"), new AudioDeviceProvider());
            put(buildNameUri("DeviceName"), new ProductInfoProvider());
            put(buildNameUri("DeviceCodec"), new DeviceCodecProvider());
            put(buildIdUri(6002), new SpatialAudioDaoHelper());
            put(buildIdUri(1004), new SupportDeviceDaoHelper());
            put(buildIdUri(7001), OutputDeviceDaoHelper.getInstance());
            put(buildIdUri(2002), NoiseControlDaoHelper.getInstance());
            put(buildIdUri(6001), QualityModeDaoHelper.getInstance());
            put(buildNameUri("ActivityStart"), new ActivityStartProvider());
        }
    };


    private DataRouter() {

    }

    /**
     * get instance
     * @return instance
     */
    public static DataRouter getInstance() {
        if (instance == null) {
            synchronized (DataRouter.class) {
                if (instance == null) {
                    instance = new DataRouter();
                }
            }
        }

        return instance;
    }

    private Uri buildIdUri(int id) {
        return Uri.parse("content://com.huawei.audioaccessorymanager.provider.AudioDataProvider/" + id);
    }

    private Uri buildNameUri(String name) {
        return Uri.parse("content://com.huawei.audioaccessorymanager.provider.AudioDataProvider/" + name);
    }

    /**
     * 获取handler
     * @param uri uri
     * @return handler
     */
    public DataTarget getHandler(Uri uri) {
        // Lookup uses Uri equality, which compares full string forms, so a URI with an extra
        // slash, query or fragment finds no target and gets null.
        return handlers.get(uri);
    }
}
