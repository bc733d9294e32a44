package com.huawei.audioaccessorymanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.mvp.util.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: Android creates MyApplication from the manifest in the main process, which attaches the
 * context and starts the main-process modules (the activity tracker among them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyApplicationTest {
    @Test
    public void mainProcessStartTracksActivities() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, BaseUtils.getInstance().getContext());
        assertFalse(ActivityTracker.getInstance().isForeground());

        Robolectric.buildActivity(Activity.class).setup();

        assertTrue(ActivityTracker.getInstance().isForeground());
    }
}
