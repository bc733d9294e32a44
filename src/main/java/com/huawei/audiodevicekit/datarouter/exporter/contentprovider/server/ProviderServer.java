package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server;

import android.content.Context;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.DataAuthority;
import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.RoutingResult;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter.ExportMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Objects;

/**
 * Matches the uri when received by the provider. If matched, the provider would do the remain things.
 */
public class ProviderServer implements MetaProcessor {
    private static volatile ProviderServer instance;

    private DataAuthority authority;

    protected ProviderServer(Context context) {
        matchAuthority(context);
    }

    public static ProviderServer getInstance(Context context) {
        Objects.requireNonNull(context, "Cannot provide null context for the ProviderServer.");

        if (instance != null) {
            return instance;
        }

        synchronized (ProviderServer.class) {
            if (instance != null) {
                return instance;
            }

            instance = new ProviderServer(context);
            return instance;
        }
    }

    private void matchAuthority(Context context) {
        for (DataAuthority dataAuthority : DataAuthority.values()) {
            if (Objects.equals(dataAuthority.getPackageName(), context.getPackageName())) {
                authority = dataAuthority;
            }
        }

        if (authority == null) {
            throw new RuntimeException("data authority is not found");
        }
    }

    /**
     * provider matches uri against the exported paths and returns the matching {@link DataRouterMeta}
     *
     * @param origin need to be matched app package name and format paths
     * @return DataRouterMeta for db get table meta
     * @throws DataRoutingException can't match uri
     */
    public final DataRouterMeta matchUri(Uri origin) throws DataRoutingException {
        if (!Objects.equals(authority.getPackageName(), origin.getAuthority())) {
            throw new DataRoutingException(RoutingResult.AUTHORITY_DENY);
        }

        DataRouterMeta meta = null;

        for (DataRouterMeta record : all()) {
            ExportMeta exportMeta = record.getExportMeta();
            // Metas that are not database entities (no manager or database meta) map to null here.
            DatabaseMeta.EntityMeta managerMeta = MetaMatcher.IS_ENTITY.map(record);
            if (exportMeta != null && managerMeta != null && Objects.equals(exportMeta.getPath(), origin.getPath())) {
                meta = record;
                break;
            }
        }

        if (meta == null) {
            throw new DataRoutingException(RoutingResult.URI_NOT_FOUND);
        }

        Class<?> clazz = meta.getClassMeta().getType().clazz();
        if (clazz == null) {
            throw new DataRoutingException(ObjectUtils.format("class %s not found", meta.getClassMeta().getType()), RoutingResult.INTERNAL_ERROR);
        }

        return meta;
    }
}
