/*
 * Checks the two filters of ConditionManager against small marker classes that carry @Conditions.
 * One filter compares a package name with the Robolectric application. The other consults a
 * condition class. Each test builds a fresh ConditionManager and passes it the application context
 * along with the class to judge.
 */
package com.huawei.audiodevicekit.datarouter.condition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.condition.Conditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules DataRouterManager uses to pick the components of this app.
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionManagerTest {
    /**
     * Its package name is the one the test expects the running app to have, so the package filter
     * keeps it.
     */
    @Conditions(packageName = "com.huawei.audioaccessorymanager")
    static class ForThisApp {
    }

    @Conditions(packageName = "com.huawei.smarthome")
    static class ForAiLife {
    }

    /**
     * Names a condition class instead of a package, and the second test expects it to pass in this
     * app.
     */
    @Conditions(ConditionExcludedAAM.class)
    static class ExcludedWhereAamIsInstalled {
    }

    @Test
    public void packageNameConditionMatchesOnlyTheRunningApp() {
        Context app = RuntimeEnvironment.getApplication();
        ConditionManager manager = new ConditionManager();
        assertTrue(manager.filterByPackageName(app, ForThisApp.class));
        assertFalse(manager.filterByPackageName(app, ForAiLife.class));
        // A type without @Conditions is kept.
        assertTrue(manager.filterByPackageName(app, String.class));
    }

    @Test
    public void conditionClassIsAskedAndPassesInsideAam() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new ConditionManager().filterByConditions(app, ExcludedWhereAamIsInstalled.class));
    }
}
