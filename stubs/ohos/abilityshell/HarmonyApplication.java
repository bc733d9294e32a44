// Stand-in for the HarmonyOS bridge class ohos.abilityshell.HarmonyApplication (HarmonyOS SDK,
// not served by any registry). On HarmonyOS it joins the app to the ability runtime; on the
// Android platform it is the plain android.app.Application it extends.
package ohos.abilityshell;

import android.app.Application;

public class HarmonyApplication extends Application {
}
