/*
 * Runs a permission request inside an invisible activity. It reads the "requestCode" extra and
 * looks up a request that must already be stored under that code in PermissionManager. It then
 * relaunches the request with itself as host, forwards the platform result back to
 * PermissionManager, and finishes.
 */
package com.huawei.audiodevicekit.permission;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.permission.bean.RequestBean;
import com.huawei.audiodevicekit.utils.LogUtils;

public class PermissionActivity extends FragmentActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        //设置Activity透明度为0
        params.alpha = 0f;
        // Zero alpha keeps the host window invisible, so only the system permission dialog is
        // seen.
        window.setAttributes(params);
        // Passing 0 for both animations removes the open transition, which would otherwise briefly
        // reveal the blank window.
        overridePendingTransition(0, 0);

        // A missing extra falls back to code 0, so it only matches a request registered under 0.
        int requestCode = getIntent().getIntExtra("requestCode", 0);
        RequestBean requestBean = PermissionManager.getInstance().getRequest(requestCode);
        if (requestBean == null) {
            Object[] args = {String.valueOf(requestCode)};
            LogUtils.logError("PermissionActivity",
                    "onCreate -> no request exists for %s", args);
            //日志压缩上报
            CompressLogger.instance().log(5, 7346, "PermissionActivity",
                    "onCreate -> no request exists for %s", args);
            // Finishing here keeps an invisible activity from staying on the back stack with
            // nothing to do.
            finish();
            return;
        }

        requestBean.setActivity(this);
        // This re-registers the bean and points the platform result at this activity's
        // onRequestPermissionsResult.
        PermissionManager.getInstance().requestPermissions(this, requestBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().handleRequestResult(requestCode, permissions, grantResults);
        // Finishes only after the result is handled, because handling reads this activity through
        // the bean.
        finish();
    }
}
