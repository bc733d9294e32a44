/*
 * Declares an Activity subclass that adds and overrides nothing.
 */
package com.huawei.diagnosis;

import android.app.Activity;

public class EmptyLicenseActivity extends Activity {
}
