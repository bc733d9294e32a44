package com.huawei.audiodevicekit.cervicalvertebrae.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.HealthCervicalManageCard;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Neck-health card facade from its DRouter service, as the device detail page asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CervicalServiceImplTest {
    @Test
    public void startGuideGivesTheCardOnlyWhenSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication's start sets the product type and starts the data router on its worker
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        AtomicBoolean loaded = new AtomicBoolean();
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config -> loaded.set(true));
        waitFor(loaded::get);
        HeadsetGuide guide = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
        List<View> shown = new ArrayList<>();
        guide.startGuide(app, new Intent().putExtra("productId", "STANDIN-T1"), shown::add);
        // signed out: no card until the account signs in
        assertTrue(shown.isEmpty());

        DataUserInfo user = new DataUserInfo();
        user.setUid("uid-1");
        user.setAccessToken("token");
        User.Event.Sender.Login.post(user);
        waitFor(() -> !shown.isEmpty());
        HealthCervicalManageCard card = (HealthCervicalManageCard) shown.get(0);
        // the statement is not accepted yet: the card asks to open the service
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_health_cervical_open).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.layout_state).getVisibility());
        // once the neck-health statement is accepted (status 1), the card shows today's state block on resume
        guide.refresh();
        SpUtils.getDefault().putInt("agree_privacy_policy", 1);
        card.onCardResume();
        // today's rows are read on a worker; with none the card resets to its state block
        waitFor(() -> card.findViewById(R.id.layout_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.findViewById(R.id.tv_health_cervical_open).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_state).getVisibility());
        assertEquals("--", ((TextView) card.findViewById(R.id.layout_state).findViewById(R.id.tv_wear_time))
            .getText().toString());

        User.Event.Sender.Logout.post(null);
        waitFor(() -> shown.size() >= 2);
        assertEquals(2, shown.size());
        assertNull(shown.get(1));
    }
}
