/*
 * Opens the course result page twice from one intent carrying a PracticeSituationBean. With
 * cervical_wear_glasses set to true, the test checks the title, the formatted duration, the score
 * and one list row per training detail. Set to false, the score shows 0 and the history-record
 * layout is not visible. A private helper reads a TextView's text by id.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Course result page, as the course video screen opens it with the training details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthCervicalResultsActivityTest {
    @Test
    public void resultPageShowsTheTrainingWithGlassesAndOnlyTheTimeWithout() {
        // the image loader's provider, as the system creates it from the manifest
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
            "com.huawei.audioaccessorymanager.com.squareup.picasso");
        PracticeSituationBean detail = new PracticeSituationBean();
        detail.setContent("Neck stretch");
        detail.setCoursesTime("3");
        // Training time is in seconds: 125 s is 0 h, 2 min (120 s) and 5 s, shown as 00:02:05.
        detail.setTrainingTime(125);
        detail.setScore(80);
        detail.setTrainingDetails(Arrays.asList(new PracticeSituationBean.TrainingDetail("Turn left", "good"),
            new PracticeSituationBean.TrainingDetail("Turn right", "fair")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCervicalResultsActivity.class)
            .putExtra("courses_training_details", detail).putExtra("cervical_wear_glasses", true);
        Activity page = Robolectric.buildActivity(HealthCervicalResultsActivity.class, intent).setup().get();
        assertEquals("Neck stretch", text(page, R.id.courses_content));
        assertEquals("00:02:05", text(page, R.id.duration));
        assertEquals("Score 80", text(page, R.id.point));
        RecyclerView records = page.findViewById(R.id.rv_trainingrecord_list);
        // Two TrainingDetail entries give two adapter rows.
        assertEquals(2, records.getAdapter().getItemCount());

        // The same intent and bean are reused with only the flag changed, so the 0 score and
        // hidden layout come from the flag alone.
        intent.putExtra("cervical_wear_glasses", false);
        Activity withoutGlasses = Robolectric.buildActivity(HealthCervicalResultsActivity.class, intent).setup().get();
        assertEquals("Score 0", text(withoutGlasses, R.id.point));
        // Comparing against VISIBLE accepts both GONE and INVISIBLE.
        assertTrue(withoutGlasses.findViewById(R.id.ll_historyrecord).getVisibility() != android.view.View.VISIBLE);
    }

    /**
     * Casts the found view to TextView; an id that is missing or names another view type fails
     * here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
