// Stand-in for the AGConnect core SDK class com.huawei.agconnect.core.c.c_2 (obfuscated name as
// used; AppGallery Connect core, not served by any registry): the repository of the service
// registrations found at start.
package com.huawei.agconnect.core.c;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<String> registrations;

    public c_2(List<String> registrations) {
        this.registrations = registrations == null ? new ArrayList<>() : new ArrayList<>(registrations);
    }
}
