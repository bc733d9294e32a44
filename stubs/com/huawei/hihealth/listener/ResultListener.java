// Stand-in for the health-kit SDK interface com.huawei.hihealth.listener.ResultListener (Health kit,
// not served by any registry): the answer of one health-kit call, a result code (0 = success) and
// the result object the call gives back.
package com.huawei.hihealth.listener;

public interface ResultListener {
    void onResult(int resultCode, Object result);
}
