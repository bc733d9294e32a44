// Stand-in for the diagnosis plug-in SDK's authorization check (lib.diag.plugin.base.auth), a
// vendor library that is not available. Like a licence check it always refuses: no phone counts as
// authorized here.
package lib.diag.plugin.base.auth;

import android.content.Context;

/**
 * Authorization check of the phone that calls the detect-repair service.
 */
public class AuthChecker {
    private AuthChecker() {
    }

    /**
     * Whether the phone is authorized.
     *
     * @param context context
     * @return always false
     */
    public static boolean isAuthorized(Context context) {
        return false;
    }
}
