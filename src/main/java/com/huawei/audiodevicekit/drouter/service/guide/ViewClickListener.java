package com.huawei.audiodevicekit.drouter.service.guide;

import android.view.View;

/**
 * Receives view clicks from the guide screen started by HeadsetGuide.startGuide.
 */
public interface ViewClickListener {
    /**
     * View点击时回调
     * @param view the view
     */
    void onViewClick(View view);
}
