/*
 * Constructor passes b() of a b_2 built on the given context into a new c_2.
 */
package com.huawei.agconnect.core.c;

import android.content.Context;

public class a extends c.d.c.a {
    public a(Context context) {
        new c_2(new b_2(context).b());
    }
}
