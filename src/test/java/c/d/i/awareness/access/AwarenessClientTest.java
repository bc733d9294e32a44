package c.d.i.awareness.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.content.model.ContentSet;
import app.content.model.ContentState;
import app.content.model.MessageSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AwarenessClientTest {
    public static class Provider extends ContentProvider {
        static Bundle received;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            received = extras;
            Bundle reply = new Bundle();
            reply.putBoolean("result", true);
            return reply;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void install(String pkg, String cert, ProviderInfo... providers) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.providers = providers;
        info.signatures = new Signature[] {new Signature(cert)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ContentState message() {
        MessageSession session = new MessageSession();
        session.setName("headset");
        session.setId(MessageSession.createId());
        ContentState state = new ContentState();
        state.setInfo(session);
        state.setContent(new ContentSet());
        return state;
    }

    @Test
    public void sendsOnlyToProviderSignedLikeHiai() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo providerInfo = new ProviderInfo();
        providerInfo.authority = "com.huawei.hiai.awareness.externalData";
        providerInfo.packageName = "com.huawei.hiai.awareness";
        providerInfo.name = Provider.class.getName();
        providerInfo.applicationInfo = new ApplicationInfo();
        providerInfo.applicationInfo.packageName = "com.huawei.hiai.awareness";
        Robolectric.buildContentProvider(Provider.class).create(providerInfo);
        install("com.huawei.hiai", "0102");

        install("com.huawei.hiai.awareness", "0304", providerInfo);
        assertFalse(new AwarenessClient(context).sendMessage(message()));
        assertNull(Provider.received);

        install("com.huawei.hiai.awareness", "0102", providerInfo);
        assertTrue(new AwarenessClient(context).sendMessage(message()));
        JSONObject session = new JSONObject(Provider.received.getString("session"));
        assertEquals("1.1", session.getString("version"));
        assertEquals(context.getPackageName(), session.getString("packageName"));
    }
}
