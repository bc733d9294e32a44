// Stand-in for the HarmonyOS bridge class ohos.ohos.ohos.ohos.ohos.DependencyChecker (HarmonyOS
// SDK, obfuscated name as imported; not served by any registry). Its delegate starts, binds and
// stops abilities; on the Android platform an ability is an activity or service, so each call
// is handed to the platform's Context and PackageManager.
package ohos.ohos.ohos.ohos.ohos;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.ArrayList;
import java.util.List;

public class DependencyChecker {
    public static final Delegate delegate = new Delegate();

    /** Ability calls on the platform's components. */
    public static class Delegate {
        public boolean connectAbility(Context context, Intent intent, ServiceConnection conn) {
            if (context == null || intent == null || conn == null) {
                throw new IllegalArgumentException("context, intent and connection are required");
            }
            // An ability that no installed package provides cannot be bound, as on a phone without it.
            if (context.getPackageManager().resolveService(intent, 0) == null) {
                return false;
            }
            return context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        }

        public List<Intent> getLaunchIntents(String packageName) {
            List<Intent> intents = new ArrayList<>();
            Application app = ActivityThread.currentApplication();
            if (app != null && packageName != null) {
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intents.add(intent);
                }
            }
            return intents;
        }

        public void startAbility(Context context, Intent intent) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void startAbilityForResult(Context context, Intent intent, int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                startAbility(context, intent);
            }
        }

        public void startAbilityMaywait(Context context, Intent intent, boolean wait) {
            startAbility(context, intent);
        }

        public void startForegroundAbility(Context context, Intent intent) {
            context.startForegroundService(intent);
        }

        public boolean stopAbility(Context context, Intent intent) {
            return context.stopService(intent);
        }
    }
}
