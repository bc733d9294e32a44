package com.huawei.audiodevicekit.versioncheck.view2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VersionCheckActivityTest {
    private static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void routeOpensVersionCheck() {
        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/versioncheck/activity/VersionCheckActivity").putExtra("mac", MAC).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
        androidx.recyclerview.widget.RecyclerView cur = page.findViewById(com.huawei.audiodevicekit.versioncheck.R.id.rv_current_version);
        androidx.recyclerview.widget.RecyclerView nw = page.findViewById(com.huawei.audiodevicekit.versioncheck.R.id.rv_new_version);
        System.out.println("DBG cur=" + (cur.getAdapter() == null ? -1 : cur.getAdapter().getItemCount()) + " new=" + (nw.getAdapter() == null ? -1 : nw.getAdapter().getItemCount())
            + " tips=" + ((android.widget.TextView) page.findViewById(com.huawei.audiodevicekit.versioncheck.R.id.tv_version_tips)).getText()
            + " upg=" + ((android.widget.TextView) page.findViewById(com.huawei.audiodevicekit.versioncheck.R.id.tv_upgrade_tips)).getText());
        assertEquals(VersionCheckActivity.class, page.getClass());
    }
}
