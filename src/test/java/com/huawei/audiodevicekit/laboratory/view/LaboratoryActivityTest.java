/*
 * Drives the laboratory page through to the system's app-details screen. The test sets the ROM
 * property, then clicks the option by its tag and builds the guide from the intent that was
 * started. It then picks the pager page that is on screen, checks its texts, clicks its buttons
 * and reads the intent the guide started.
 */
package com.huawei.audiodevicekit.laboratory.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.laboratory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * On an OPPO phone (its ROM property set) a laboratory option opens its page of the maker's settings
 * guide (assets config/oppo.json), whose button opens the app's page in the phone's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LaboratoryActivityTest {
    @Test
    public void optionOpensItsGuidePageWhoseButtonOpensTheAppSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the image loader's provider, as the system creates it from the manifest
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
            app.getPackageName() + ".com.squareup.picasso");
        // Set before the laboratory page is built, so that the page is created on a phone that
        // reports this property.
        SystemProperties.set("ro.build.version.opporom", "1.0");
        LaboratoryActivity lab = Robolectric.buildActivity(LaboratoryActivity.class).setup().get();
        // The option is looked up by its view tag from the decor view, which searches the whole
        // window rather than one layout.
        lab.getWindow().getDecorView().findViewWithTag("permission_request2").performClick();
        Intent guide = shadowOf(lab).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), guide.getComponent().getClassName());

        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, guide).setup().get();
        // Runs pending work (idle(100)) so the guide can lay out its pages before the checks, and
        // the guide must still be open after that.
        idle(100);
        assertFalse(page.isFinishing());
        ViewGroup pager = page.findViewById(R.id.view_pager);
        View shown = pager.getChildAt(0);
        // The visible page is the child whose left edge equals the pager's scroll offset: with a
        // scroll of 0 the child at left 0 is picked. If no child matches, shown stays the first
        // child.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        // Exactly one view on the shown page carries each text, so the page shows the action and
        // its explanation once each.
        assertEquals(1, texts(shown, app.getString(R.string.laboratory_background_action)).size());
        assertEquals(1, texts(shown, app.getString(R.string.laboratory_no_background)).size());
        // Only Buttons that are direct children of the shown page are clicked. Buttons nested
        // deeper are not reached.
        for (int i = 0; i < ((ViewGroup) shown).getChildCount(); i++) {
            if (((ViewGroup) shown).getChildAt(i) instanceof Button) {
                ((ViewGroup) shown).getChildAt(i).performClick();
            }
        }
        Intent settings = shadowOf(page).getNextStartedActivity();
        // The started intent opens this app's details screen through a package: URI, built as
        // "package:" followed by the app's package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /**
     * findViewsWithText adds to the list every view under page whose text contains the string,
     * ignoring case.
     */
    private static ArrayList<View> texts(View page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
