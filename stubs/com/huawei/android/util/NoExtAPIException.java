// Stand-in for the system extension com.huawei.android.util.NoExtAPIException (vendor framework
// class, not served by any registry): thrown where a vendor extension API is not present.
package com.huawei.android.util;

public class NoExtAPIException extends RuntimeException {
    public NoExtAPIException() {
        super();
    }

    public NoExtAPIException(String message) {
        super(message);
    }
}
