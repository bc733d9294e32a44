// Stand-in for the health-kit SDK class com.huawei.hihealth.error.ErrorCodes (Health kit, not
// served by any registry). The health app's own message texts are not known here, so the
// message of a code names the code.
package com.huawei.hihealth.error;

public class ErrorCodes {
    public static String getErrorMessage(int errorCode) {
        return "health kit error " + errorCode;
    }
}
