/*
 * Drives AudioKitContentProvider through Robolectric with one inserted device row and a single
 * client permission. setUp registers two plug-ins by reflection, installs the client package with
 * its signature and creates the database. It then inserts the row on the router's executor, and
 * only after that attaches the provider under the authority. Each test sets the calling package on
 * the shadow provider and reads the result code of the last ActionLog that the call returned. The
 * cases are an allowed query, an unknown package, an unknown path and an action the grant leaves
 * out.
 */
package com.huawei.audiodevicekit.datarouter.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.datarouter.base.RoutingResult;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.AbstractMetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.base.permission.Permission;
import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.datarouter.definition.device.generated.GeneratedMetaProcessor;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.client.ProviderClient;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLog;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogHelper;
import com.huawei.audiodevicekit.datarouter.exporterbase.permission.PermissionUtils;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.DatabaseManager;
import com.huawei.audiodevicekit.datarouter.namespace.Device;
import com.huawei.audiodevicekit.datarouter.orm.DataRouterDao;
import com.huawei.audiodevicekit.datarouter.orm.ResultSet;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.PluginLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentProvider;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data router's provider answers a query by path for a caller the permission allows,
 * and refuses others, logging each request under its request id.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioKitContentProviderTest {
    private static final String AUTHORITY = "com.huawei.audioaccessorymanager";

    private static final String CLIENT = "com.example.audioclient";

    /**
     * The installed client package carries this signature, and ClientMayQueryDevices reads it back
     * through PermissionUtils, so the allowlist entry and the package agree by construction.
     */
    private static final Signature CLIENT_SIGNATURE = new Signature("30820122300d06092a864886f70d0101");

    private Application app;

    /**
     * Shadow of the provider attached in setUp; whatever is passed to setCallingPackage on it is
     * the caller the permission check sees.
     */
    private ShadowContentProvider provider;

    @Before
    public void setUp() throws Exception {
        // The test's exported table and client permission, added as plug-ins are added after the start's load.
        Method register = PluginLoader.class.getDeclaredMethod("register", List.class);
        // register is not public, so reflection makes it callable, and the null target means it is
        // invoked as a static method.
        register.setAccessible(true);
        register.invoke(null, Arrays.asList(ExportedDeviceInfo.class, ClientMayQueryDevices.class));
        app = RuntimeEnvironment.getApplication();
        PackageInfo client = new PackageInfo();
        client.packageName = CLIENT;
        client.signatures = new Signature[] {CLIENT_SIGNATURE};
        // The package has to be installed with its signature before any query, because
        // ClientMayQueryDevices computes the allowed signature from this package info.
        Shadows.shadowOf(app.getPackageManager()).installPackage(client);
        // The database is created before the insert below, which writes through
        // Device.Data.DeviceInfo.dao().
        DatabaseManager.getInstance().onCreate(app);
        DataDeviceInfo device = new DataDeviceInfo();
        device.setMac("AA:BB:CC:DD:EE:FF");
        device.setName("FreeBuds");
        // Room refuses the main thread; the router writes on its own executor.
        Plugin.get(DataRouterExecutor.class).submit(() -> Device.Data.DeviceInfo.dao().insert(device)).get();
        // Built last, so the provider starts with the plug-ins registered and the row present;
        // Shadow.extract gives the shadow whose calling package the tests set.
        provider = Shadow.extract(Robolectric.setupContentProvider(AudioKitContentProvider.class, AUTHORITY));
    }

    /**
     * Takes the newest entry of the list; an empty list makes get(-1) throw
     * IndexOutOfBoundsException, which fails the test.
     */
    private int lastLogged(List<ActionLog> logs) {
        return logs.get(logs.size() - 1).getResult();
    }

    @Test
    public void allowedCallerGetsRowsByPathAndOthersAreRefused() {
        // queryAll goes through the provider, so the calling package set on the next line is what
        // its permission check sees.
        DataRouterDao<DataDeviceInfo> dao = ProviderClient.getInstance(app, DataDeviceInfo.class, true).getDao();
        provider.setCallingPackage(CLIENT);
        ResultSet<List<DataDeviceInfo>> rows = dao.queryAll(null);
        assertTrue(rows.isSuccess());
        // Exactly one row, the one inserted in setUp.
        assertEquals(1, rows.getData().size());
        assertEquals("FreeBuds", rows.getData().get(0).getName());
        assertEquals(RoutingResult.SUCCESS.getCode(), lastLogged(rows.getLogs()));

        // This package is absent from ClientMayQueryDevices.clients(), so the same query is
        // refused with the package-permission code.
        provider.setCallingPackage("com.example.other");
        ResultSet<List<DataDeviceInfo>> refused = dao.queryAll(null);
        assertFalse(refused.isSuccess());
        assertEquals(RoutingResult.PACKAGE_PERMISSION_DENY.getCode(), lastLogged(refused.getLogs()));
    }

    @Test
    public void badPathAndActionOutsideTheGrantAreRefused() {
        provider.setCallingPackage(CLIENT);
        // A path that no exported meta declares yields a null cursor, and the reason shows up only
        // in the action log.
        assertNull(app.getContentResolver().query(
            Uri.parse("content://" + AUTHORITY + "/no_such_data?requestId=path"), null, null, null, null));
        // The action log is read as a query on its own path carrying the same requestId as the
        // failed request; try-with-resources closes the cursor.
        try (Cursor log = app.getContentResolver().query(
            Uri.parse("content://" + AUTHORITY + ActionLogHelper.ACTION_LOG_PATH + "?requestId=path"),
            null, null, null, null)) {
            assertEquals(RoutingResult.URI_NOT_FOUND.getCode(), lastLogged(ActionLogHelper.fromCursor(log)));
        }

        // The grant covers QUERY only.
        ResultSet<Integer> deleted = ProviderClient.getInstance(app, DataDeviceInfo.class, true).getDao()
            .deleteByPrimary("AA:BB:CC:DD:EE:FF");
        // The caller is known here but its action set holds only QUERY, so the code is ACTION_DENY
        // and not a package denial.
        assertFalse(deleted.isSuccess());
        assertEquals(RoutingResult.ACTION_DENY.getCode(), lastLogged(deleted.getLogs()));
    }

    /**
     * The generated meta of the device table plus an export under /device_info, as the generator
     * writes it for an entity listed in DataRouterProvider(entities). It ranks ahead of the plain
     * Device meta.
     */
    public static final class ExportedDeviceInfo extends AbstractMetaProcessor implements Plugin<MetaProcessor> {
        @Override
        public void init() {
            // The generated processor is initialised first so that the plain meta of
            // DataDeviceInfo can be copied from it.
            GeneratedMetaProcessor device = new GeneratedMetaProcessor();
            device.init();
            // Round trip through the app's Json plug-in into a Gson tree, so an exportMeta field
            // can be added to the existing meta.
            JsonObject meta = JsonParser.parseString(Plugin.get(Json.class).toJson(device.find(DataDeviceInfo.class)))
                .getAsJsonObject();
            // The export names the authority key, the path /device_info that the provider matches
            // in the URI, and an empty provider meta.
            meta.add("exportMeta", JsonParser.parseString(
                "{\"authority\":\"AUDIO_ACCESSORY_MANAGER\",\"path\":\"/device_info\",\"providerMeta\":{}}"));
            add(DataDeviceInfo.class, meta.toString());
        }

        @Override
        public int priority() {
            return -1;
        }

        @NonNull
        @Override
        public MetaProcessor provide(@Nullable MetaProcessor base) {
            // Returns itself whatever base is given, so the earlier processor is replaced and not
            // chained.
            return this;
        }
    }

    /**
     * Lets the test client read, and only read, the device table.
     */
    public static final class ClientMayQueryDevices implements Plugin<Permission>, Permission {
        @Override
        public List<RoutingClient> clients() {
            // Looks up the signature installed in setUp on every call, instead of repeating the
            // constant.
            String signature = PermissionUtils.getApkSignature(RuntimeEnvironment.getApplication(), CLIENT);
            return Collections.singletonList(
                new RoutingClient(CLIENT, "test client", Collections.singletonList(signature)));
        }

        @SuppressWarnings("unchecked")
        @Override
        public <S extends Set<Action>> Map<Class<?>, S> permissions() {
            Map<Class<?>, S> permissions = new HashMap<>();
            // EnumSet is cast to the caller's S without a check; holding only QUERY is what makes
            // the delete test fail.
            permissions.put(DataDeviceInfo.class, (S) EnumSet.of(Action.QUERY));
            return permissions;
        }

        @NonNull
        @Override
        public Permission provide(@Nullable Permission base) {
            // Returns itself and ignores base, as the meta processor does.
            return this;
        }
    }
}
