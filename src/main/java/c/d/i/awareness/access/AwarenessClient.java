/*
 * Sends a ContentState message to the awareness content provider through
 * ContentProviderClient.call and reports whether the reply means success. sendMessage stamps
 * version 1.1 on the session. dispatch then checks the context, confirms that the provider's
 * package shares the signature of com.huawei.hiai, and validates and completes the message.
 * Finally it packs the session and JSON content into a Bundle for the call. Every failure on this
 * path becomes an AwarenessResults Bundle rather than an exception, so callers see only a boolean.
 */
package c.d.i.awareness.access;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import app.content.model.ContentSet;
import app.content.model.ContentState;
import app.content.model.MessageSession;

import java.util.Objects;
import java.util.Optional;

public class AwarenessClient {
    private static final Uri awarenessUri = Uri.parse("content://com.huawei.hiai.awareness.externalData");
    private final Context context;
    /**
     * Supplies the authority for callProvider; it starts as the fixed awareness URI.
     */
    private Uri providerUri = awarenessUri;

    public AwarenessClient(Context context) {
        this.context = context;
    }

    /**
     * Relies on validateMessage having run, since getInfo and getContent are dereferenced without
     * checks.
     */
    private Bundle toBundle(ContentState message) {
        Bundle data = new Bundle();
        data.putString("session", message.getInfo().getSession());
        data.putString("content", message.getContent().toJson());
        return data;
    }

    private Bundle callProvider(String method, String arg, Bundle extras) {
        AwarenessLog.info("AwarenessClient", "callAccessProvider: " + method);
        // The unstable client means a crash of the provider process shows up as an exception,
        // caught below, instead of affecting this process; try-with-resources closes the client.
        try (ContentProviderClient cp = this.context.getContentResolver()
                .acquireUnstableContentProviderClient(Objects.requireNonNull(this.providerUri.getAuthority()))) {
            if (cp == null) {
                AwarenessLog.error("AwarenessClient", "contentProviderClient is null");
                return AwarenessResults.connectionFailed();
            }
            Bundle result = cp.call(method, arg, extras);
            if (result != null) {
                return result;
            }
            // A null reply is read as lack of support only for sendMessageV2. For sendMessage, the
            // method this class uses, it falls through to fallbackError, which is the
            // connection-failed result.
            if ("sendMessageV2".equals(method)) {
                AwarenessLog.info("AwarenessClient", "server return null, means not support sendMessageV2");
                return AwarenessResults.notSupported();
            }
            AwarenessLog.error("AwarenessClient", "result is null");
            return AwarenessResults.fallbackError();
        } catch (Exception e) {
            AwarenessLog.error("AwarenessClient", "call provider exception");
            return AwarenessResults.connectionFailed();
        }
    }

    /**
     * Returns a success Bundle or the first failing result. As a side effect, it fills in this
     * app's package name when the session has none.
     */
    private Bundle validateMessage(ContentState message, boolean fieldNumValidate) {
        if (message == null || message.getInfo() == null || message.getContent() == null) {
            AwarenessLog.error("AwarenessClient", "Invalid message");
            return AwarenessResults.invalidParameter();
        }
        MessageSession info = message.getInfo();
        String packageName = info.getPackageName();
        if (packageName == null || packageName.isEmpty()) {
            info.setPackageName(this.context.getPackageName());
        }
        ContentSet content = message.getContent();
        // The item limit applies only when fieldNumValidate is true: 101 items gives
        // maxCountExceeded, while 100 passes.
        if (fieldNumValidate && content.countItems() > 100) {
            AwarenessLog.error("AwarenessClient", "Content is too big");
            return AwarenessResults.maxCountExceeded();
        }
        String session = info.getSession();
        String json = content.toJson();
        if (session == null || session.isEmpty() || json == null || json.isEmpty()) {
            AwarenessLog.error("AwarenessClient", "session or content invalid");
            return AwarenessResults.invalidParameter();
        }
        Bundle success = AwarenessResults.success();
        return success;
    }

    private boolean isAwarenessProvider() {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager == null) {
            AwarenessLog.error("AwarenessClient", "pkgManager == null");
            return false;
        }
        ProviderInfo providerInfo = packageManager.resolveContentProvider(awarenessUri.getAuthority(), 0);
        boolean isAwareness = false;
        if (providerInfo != null) {
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            if (applicationInfo != null) {
                String pkgName = applicationInfo.packageName;
                AwarenessLog.info("AwarenessClient", "pkgName " + pkgName);
                // checkSignatures returns 0 (SIGNATURE_MATCH) only when both packages are
                // installed and signed alike.
                if (packageManager.checkSignatures("com.huawei.hiai", pkgName) == 0) {
                    isAwareness = true;
                }
            }
        }
        AwarenessLog.info("AwarenessClient", "isAwarenessProvider " + isAwareness);
        return isAwareness;
    }

    /**
     * The provider check runs before validation, so an unverified provider yields connectionFailed
     * even for an invalid message.
     */
    private Bundle dispatch(String msgType, ContentState message, boolean fieldNumValidate) {
        if (this.context == null) {
            AwarenessLog.error("AwarenessClient", "context is null");
            return AwarenessResults.invalidParameter();
        } else if (!isAwarenessProvider()) {
            return AwarenessResults.connectionFailed();
        } else {
            Bundle validate = validateMessage(message, fieldNumValidate);
            if (!AwarenessResults.isSuccess(validate)) {
                return validate;
            }
            return callProvider(msgType, null, toBundle(message));
        }
    }

    public boolean sendMessage(ContentState message) {
        AwarenessLog.info("AwarenessClient", "sendMessage");
        // The version is set before any validation, on any message that has session info, even if
        // it later fails.
        Optional.ofNullable(message).map(ContentState::getInfo).ifPresent(messageSession -> messageSession.setVersion("1.1"));
        return AwarenessResults.isSuccess(dispatch("sendMessage", message, true));
    }
}
