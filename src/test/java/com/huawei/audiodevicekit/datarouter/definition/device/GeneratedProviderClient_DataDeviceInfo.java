/*
 * Supplies the ProviderClient for DataDeviceInfo, with a DAO built from AbstractProviderDao using
 * the same context, entity class and log flag. The DAO is created once in the constructor, and
 * every getDao call returns that one instance.
 */
package com.huawei.audiodevicekit.datarouter.definition.device;

import android.content.Context;

import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.client.AbstractProviderDao;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.client.ProviderClient;
import com.huawei.audiodevicekit.datarouter.orm.DataRouterDao;

/**
 * The client a generator writes for an exported entity; ProviderClient finds it by name.
 */
public final class GeneratedProviderClient_DataDeviceInfo extends ProviderClient<DataDeviceInfo> {
    private final DataRouterDao<DataDeviceInfo> dao;

    public GeneratedProviderClient_DataDeviceInfo(Context context, Class<DataDeviceInfo> entityClass,
        boolean isEnableLog) {
        super(context, entityClass, isEnableLog);
        // An empty anonymous subclass that adds no behaviour of its own to AbstractProviderDao.
        dao = new AbstractProviderDao<DataDeviceInfo>(context, entityClass, isEnableLog) {
        };
    }

    @Override
    public DataRouterDao<DataDeviceInfo> getDao() {
        return dao;
    }
}
