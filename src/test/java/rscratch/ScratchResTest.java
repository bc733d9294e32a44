package rscratch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchResTest {
    @Test
    public void res() {
        Context c = RuntimeEnvironment.getApplication();
        System.out.println("STR " + c.getString(com.huawei.audiodevicekit.nps.R.string.base_cancel));
        System.out.println("NAME " + c.getResources().getResourceName(com.huawei.audioaccessorymanager.R.id.about));
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        System.out.println("AB " + a.getSupportActionBar());
    }
}
