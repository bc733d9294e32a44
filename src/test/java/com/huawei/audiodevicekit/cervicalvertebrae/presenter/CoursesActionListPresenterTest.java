/*
 * Checks the course presenter against its local course tables. setUp gives the presenter a
 * callback view that records its answer in one field, then calls onUiReady before onModelReady.
 * Each test inserts rows through DaoRegistry or turns the network off, then asks for one course
 * type with showMessage. The await helper polls until the view has been called and returns the
 * list or the empty marker.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthDatabaseManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The action tab lists the courses of a type from the local course tables; with nothing cached
 * and no network it shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesActionListPresenterTest {
    /**
     * Holds the list passed to showActions or the string "empty" set by showEmpty. It stays null
     * until the presenter answers, and await polls on that. JUnit builds a new instance for each
     * test, so each test starts with null.
     */
    private Object shown;

    private CoursesActionListPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The app context holder and the database are initialised before the presenter exists and
        // before any test writes through DaoRegistry.
        AppContextHolder.init(app);
        HealthDatabaseManager.getInstance().init(app);
        presenter = new CoursesActionListPresenter();
        // The contract interface has the same simple name as the presenter under test, so it is
        // written out in full here.
        presenter.onUiReady(new com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesActionListPresenter() {
            @Override
            public void showActions(List<CoursesActionListBean> actions) {
                shown = actions;
            }

            @Override
            public void showEmpty() {
                shown = "empty";
            }

            @Override
            public Context getContext() {
                return app;
            }
        });
        // The model comes from the presenter's own createModel and is attached after the view, so
        // both are in place before any showMessage call.
        presenter.onModelReady(presenter.createModel());
    }

    @Test
    public void cachedCoursesOfTypeAreListed() {
        DbCoursesListInfo course = new DbCoursesListInfo();
        course.setRowId(7L);
        course.setName("neck stretch");
        course.setDescription("5 min");
        course.setType("neck_basic");
        // The expiry is one hour ahead (now + 3,600,000 ms), so this row is still current when it
        // is read.
        course.setExpirationTime(System.currentTimeMillis() + 3_600_000L);
        // The file row's resourceId of 7 equals the course's rowId of 7. Its name,
        // courses_left.png, is the file the bean reports as its left picture.
        DaoRegistry.getCourseListDao().insertCourses(course);
        CoursesFileInfo left = new CoursesFileInfo();
        left.setRowId(70L);
        left.setResourceId(7L);
        left.setName("courses_left.png");
        left.setDownloadUrl("http://127.0.0.1/left.png");
        DaoRegistry.getCourseFileDao().insertFiles(Collections.singletonList(left));

        // The argument is the course type, so only rows of type neck_basic are expected back.
        presenter.showMessage("neck_basic");

        List<?> actions = (List<?>) await();
        assertEquals(1, actions.size());
        CoursesActionListBean bean = (CoursesActionListBean) actions.get(0);
        assertEquals(7L, bean.getId());
        assertEquals("neck stretch", bean.getName());
        // The bean's time comes from the row's description.
        assertEquals("5 min", bean.getTime());
        assertEquals("http://127.0.0.1/left.png", bean.getLeftPicUrl());
    }

    @Test
    public void nothingCachedAndOfflineShowsEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        // The network is switched off through the Robolectric shadow, and no row of type
        // neck_advanced exists. The cache and the cloud therefore both have nothing to give, and
        // only showEmpty can answer.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        presenter.showMessage("neck_advanced");

        assertEquals("empty", await());
    }

    @Test
    public void expiredCacheIsListedWhenTheCloudFails() {
        // no cloud answers in this test: the request fails and the expired cache is still listed
        DbCoursesListInfo course = new DbCoursesListInfo();
        course.setRowId(8L);
        course.setName("shoulder roll");
        course.setDescription("3 min");
        course.setType("neck_stale");
        // The expiry is one hour in the past (now − 3,600,000 ms), so this row counts as expired.
        course.setExpirationTime(System.currentTimeMillis() - 3_600_000L);
        DaoRegistry.getCourseListDao().insertCourses(course);

        presenter.showMessage("neck_stale");

        List<?> actions = (List<?>) await();
        assertEquals(1, actions.size());
        assertEquals("shoulder roll", ((CoursesActionListBean) actions.get(0)).getName());
    }

    /**
     * Returns whatever the view recorded, once waitFor sees it set.
     */
    private Object await() {
        try {
            waitFor(() -> shown != null);
        } catch (InterruptedException e) {
            // Puts the interrupt flag back so the runner can still see the interruption.
            Thread.currentThread().interrupt();
        }
        // If the wait ends while nothing has been shown, this fails with a clear message instead
        // of a failed cast later.
        assertTrue("no answer from the presenter", shown != null);
        return shown;
    }
}
