// Stand-in for the system extension com.huawei.android.app.IHwActivityNotifierEx (vendor
// framework class, not served by any registry): the callback ActivityManagerEx calls with a
// Bundle describing an activity state change.
package com.huawei.android.app;

import android.os.Bundle;

public abstract class IHwActivityNotifierEx {
    public void call(Bundle bundle) {
    }
}
