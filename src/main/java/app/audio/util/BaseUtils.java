/*
 * Keeps the application context in a lazily created, process-wide singleton and starts activities
 * through it. getContext returns null until init or setContext has run. init also hands the keys
 * from KeyConstants, together with the context, to SecretUtils.initRootKeys.
 */
package app.audio.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.crypto.KeyConstants;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class BaseUtils {
    private static final String TAG = "BaseUtils";

    @SuppressLint("StaticFieldLeak")
    private static BaseUtils instance = null;

    private Context context;

    private BaseUtils() {
    }

    /**
     * synchronized so that two threads calling this for the first time cannot create two
     * instances.
     */
    public static synchronized BaseUtils getInstance() {
        if (instance == null) {
            instance = new BaseUtils();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        setContext(context);
        String secondKey = KeyConstants.getSecondaryKey();
        String primaryKey = KeyConstants.getPrimaryKey();
        SecretUtils.initRootKeys(secondKey, primaryKey, context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Uses the passed context when non-null, otherwise the stored one, and only logs when neither
     * exists; ActivityNotFoundException is also only logged, while other exceptions propagate.
     */
    public void startActivitySafely(Context context, Intent intent) {
        try {
            if (context != null) {
                context.startActivity(intent);
            } else if (this.context != null) {
                this.context.startActivity(intent);
            } else {
                LogUtils.logError(TAG, "no context");
                CompressLogger.instance().log(5, 4521, TAG, "no context");
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "ActivityNotFoundException=%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 4522, TAG, "ActivityNotFoundException=%s", String.valueOf(e.getMessage()));
        }
    }

    public void startActivity(Intent intent) {
        startActivitySafely(context, intent);
    }

}
