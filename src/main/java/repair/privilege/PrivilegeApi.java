/*
 * Binder interface with a Stub whose asInterface turns an IBinder into a PrivilegeApi. A null
 * binder gives null, and an object registered locally under the interface descriptor is returned
 * as it is. Any other binder is wrapped in a Proxy that only exposes that binder.
 */
package repair.privilege;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PrivilegeApi extends IInterface {

    abstract class Stub extends Binder implements PrivilegeApi {
        public static PrivilegeApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.huawei.hwdetectrepair.IPrivilegeApiInterface");
                return (iInterface instanceof PrivilegeApi) ? (PrivilegeApi) iInterface : new Proxy(binder);
            }
        }

        private static class Proxy implements PrivilegeApi {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
