/*
 * Checks that AwarenessClient sends a message only when the package holding the awareness provider
 * has the same signature as com.huawei.hiai. The provider is created once through Robolectric, and
 * its package is installed twice: first with a different certificate, then with the matching one.
 * Each time, a new client sends the message built by message(), and the provider's received list
 * shows what got through.
 */
package c.d.i.awareness.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import app.content.model.ContentSet;
import app.content.model.ContentState;
import app.content.model.MessageSession;

import com.huawei.hiai.awareness.StandInAwarenessProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AwarenessClientTest {
    /**
     * Adds a package to Robolectric's package manager shadow with one signature and the given
     * providers; calling it again for the provider's package is what changes its signature between
     * the two cases below.
     */
    private static void install(String pkg, String cert, ProviderInfo... providers) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.providers = providers;
        info.signatures = new Signature[] {new Signature(cert)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Builds a minimal ContentState: a MessageSession named headset with a fresh id, and an empty
     * ContentSet as its content.
     */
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
        providerInfo.authority = StandInAwarenessProvider.AUTHORITY;
        providerInfo.packageName = StandInAwarenessProvider.PACKAGE;
        providerInfo.name = StandInAwarenessProvider.class.getName();
        providerInfo.applicationInfo = new ApplicationInfo();
        providerInfo.applicationInfo.packageName = StandInAwarenessProvider.PACKAGE;
        // Creating the provider through Robolectric registers it for its authority, so the
        // client's calls reach this instance.
        Robolectric.buildContentProvider(StandInAwarenessProvider.class).create(providerInfo);
        install("com.huawei.hiai", "0102");

        install(StandInAwarenessProvider.PACKAGE, "0304", providerInfo);
        // The signatures differ (0304 against 0102), so sendMessage must report false and the
        // provider must record nothing.
        assertFalse(new AwarenessClient(context).sendMessage(message()));
        assertTrue(StandInAwarenessProvider.received().isEmpty());

        install(StandInAwarenessProvider.PACKAGE, "0102", providerInfo);
        assertTrue(new AwarenessClient(context).sendMessage(message()));
        // The first received Bundle holds the session as JSON; it must carry version 1.1 and the
        // sending app's package name.
        JSONObject session = new JSONObject(StandInAwarenessProvider.received().get(0).getString("session"));
        assertEquals("1.1", session.getString("version"));
        assertEquals(context.getPackageName(), session.getString("packageName"));
    }
}
