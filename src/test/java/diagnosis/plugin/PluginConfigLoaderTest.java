package diagnosis.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The task-file loaders read the bundled asset, or a downloaded task file when it is newer.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginConfigLoaderTest {
    @Test
    public void aDownloadedTaskFileIsReadOnlyWhenNewerThanTheAsset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // nothing downloaded: the asset's detect items
        assertEquals(21, new PluginConfigLoader(app).loadDependencies("audio", "detect").size());
        // a task file downloaded by the config update, which stores its folder (not in this tree)
        File file = new File(app.getFilesDir(), "diagnosis_task.xml");
        app.getSharedPreferences("config_update_path", 0).edit()
            .putString("notifyConfig_notifyFaultTree", app.getFilesDir().getPath()).commit();
        String body = "<Device devicetype=\"audio\"><Diagnosis diagnosistype=\"detect\"><TaskRecord name=\"bt\""
            + " pluginname=\"phone.audioui\" taskname=\"RemoteBtTask\"/></Diagnosis></Device></diagnosisconfig>";
        // newer (version 2) than the asset (version 1): its one record
        Files.writeString(file.toPath(), "<diagnosisconfig version=\"2\">" + body);
        java.util.List<Plugin2> records = new PluginConfigLoader(app).loadDependencies("audio", "detect");
        assertEquals(1, records.size());
        assertEquals("bt", records.get(0).getName());
        // older (version 0): the asset's items
        Files.writeString(file.toPath(), "<diagnosisconfig version=\"0\">" + body);
        assertEquals(21, new PluginConfigLoader(app).loadDependencies("audio", "detect").size());
    }
}
