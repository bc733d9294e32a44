package zzscratchlayouts;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScratchLayoutsTest {
    private View inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                if (!name.contains(".") || name.startsWith("android.")) {
                    return null;
                }
                try {
                    Class.forName(name);
                    return null;
                } catch (ClassNotFoundException e) {
                    System.out.println("stand-in for missing " + name);
                    if (name.endsWith("TextView") || name.endsWith("Label")) {
                        return new TextView(c, attrs);
                    }
                    if (name.endsWith("Title") || name.endsWith("TitleBar")) {
                        return new LinearLayout(c, attrs);
                    }
                    return new FrameLayout(c, attrs);
                }
            }
        });
        return inflater.inflate(layout, new LinearLayout(context), true);
    }

    private void ids(View root, int... ids) {
        for (int id : ids) {
            assertNotNull(Integer.toHexString(id), root.findViewById(id));
        }
    }

    @Test
    public void all() {
        View v = inflate(com.huawei.audioaccessorymanager.offlinefind.R.layout.activity_privacy_agreement);
        ids(v, com.huawei.audioaccessorymanager.offlinefind.R.id.btn_consent,
            com.huawei.audioaccessorymanager.offlinefind.R.id.btn_decline,
            com.huawei.audioaccessorymanager.offlinefind.R.id.about_result_privacy,
            com.huawei.audioaccessorymanager.privacystatement.R.id.tv_frequency_desc_5,
            com.huawei.audioaccessorymanager.privacystatement.R.id.person_info_storage);
        v = inflate(com.huawei.audioaccessorymanager.offlinefind.R.layout.service_agreement_checkbox);
        System.out.println("checkbox: " + v.findViewById(androidx.appcompat.R.id.checkbox).getClass());
        inflate(com.huawei.audioaccessorymanager.offlinefind.R.layout.activity_privacy_update);
        inflate(com.huawei.audioaccessorymanager.offlinefind.R.layout.permissioncustom_view_layout);
        com.huawei.audiodevicekit.privacystatement.R.layout L = null;
        int[] ls = {
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_user_exp,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_base_privacy_request,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_parallel_privacy,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_privacy_oversea,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_parallel_privacy_oversea,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_privacy,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_about_check,
            com.huawei.audiodevicekit.privacystatement.R.layout.layout_cleaning,
            com.huawei.audiodevicekit.privacystatement.R.layout.activity_privacy_dialog,
            com.huawei.audioaccessorymanager.privacystatement.R.layout.activity_privacy_collect_list,
            com.huawei.audioaccessorymanager.privacystatement.R.layout.activity_cervical_health_privacy_agreement,
            com.huawei.audioaccessorymanager.privacystatement.R.layout.activity_cervical_health_privacy_collect_list,
            com.huawei.audiodevicekit.audiodetail.R.layout.activity_audio_detail,
            com.huawei.audiodevicekit.audiodetail.R.layout.layout_audio_detail_card,
            com.huawei.audiodevicekit.uikit.R.layout.layout_network_error,
            com.huawei.audiodevicekit.uikit.R.layout.layout_widget_audio_power,
            com.huawei.audiodevicekit.uikit.R.layout.mermaid_widget_power_layout,
            com.huawei.audiodevicekit.uikit.R.layout.mermaid_widget_power_layout_parallel,
            com.huawei.audiodevicekit.uikit.R.layout.view_battery_not_tws,
            com.huawei.audiodevicekit.uikit.R.layout.view_battery_not_tws_audio_app,
            com.huawei.audiodevicekit.audiodetail.R.layout.view_detail_setting,
            com.huawei.audiodevicekit.uikit.R.layout.view_title_bar_icon,
        };
        for (int l : ls) {
            inflate(l);
        }
        v = inflate(com.huawei.audiodevicekit.privacystatement.R.layout.activity_base_privacy_request);
        ids(v, com.huawei.audiodevicekit.privacystatement.R.id.layout_checkbox,
            com.huawei.audiodevicekit.privacystatement.R.id.checkbox_big_data,
            com.huawei.audiodevicekit.privacystatement.R.id.tv_plan,
            com.huawei.audiodevicekit.privacystatement.R.id.btn_cancel,
            com.huawei.audiodevicekit.privacystatement.R.id.llBt);
        v = inflate(com.huawei.audiodevicekit.audiodetail.R.layout.layout_audio_detail_card);
        ids(v, com.huawei.audiodevicekit.audiodetail.R.id.ll_detail, com.huawei.audiodevicekit.audiodetail.R.id.audioPower,
            com.huawei.audiodevicekit.audiodetail.R.id.tvDeviceSetting, com.huawei.audiodevicekit.audiodetail.R.id.cervical_card);
        v = inflate(com.huawei.audiodevicekit.audiodetail.R.layout.activity_audio_detail);
        android.view.ViewStub stub = v.findViewById(com.huawei.audiodevicekit.audiodetail.R.id.view_stub);
        stub.inflate();
        ids(v, com.huawei.audiodevicekit.audiodetail.R.id.connect_state_FrameLayout_bg);
        // HmTitleBar's own layout with the stubs
        LinearLayout bar = new LinearLayout(RuntimeEnvironment.getApplication());
        LayoutInflater.from(bar.getContext()).inflate(com.huawei.audiodevicekit.uikit.R.layout.view_title_bar, bar);
        android.view.ViewStub s = bar.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_menu_icon_container);
        View icon = s.inflate().findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_menu_icon);
        assertNotNull(icon);
        LinearLayout t = new LinearLayout(bar.getContext());
        inflate(com.huawei.uilib.R.layout.base_title);
        System.out.println("anim " + RuntimeEnvironment.getApplication().getResources().getResourceName(com.huawei.audiodevicekit.audiodetail.R.anim.audiosdk_no_anim));
        android.content.res.TypedArray ta = RuntimeEnvironment.getApplication().obtainStyledAttributes(null, com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar);
        System.out.println("styleable " + ta.length() + " " + ta.getBoolean(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_hasTitleText, true));
        ta.recycle();
        System.out.println("OK all");
    }
}
