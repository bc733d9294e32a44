/*
 * Loads the task records for one device and diagnosis type. Each load call builds a fresh handler,
 * so no match state carries over between calls; deviceId is used as the handler's device type,
 * diagnosis_task.xml of the package is parsed through XmlFileReader, and the collected list is
 * returned.
 */
package app.diagnosis;

import android.content.Context;

import diagnosis.plugin.Plugin2;
import reader.XmlFileReader;

import java.util.List;

public class DiagnosisTaskLoader {

    private String packageName;
    private XmlFileReader reader;
    private Context context;

    public DiagnosisTaskLoader(Context context, String packageName) {
        this.packageName = packageName;
        this.context = context;
        this.reader = new XmlFileReader(context);
    }

    public List<Plugin2> load(String deviceId, String diagType) {
        DiagnosisTaskHandler handler = new DiagnosisTaskHandler(deviceId, diagType);
        reader.parseConfig(packageName, "diagnosis_task.xml", handler);
        return handler.getRecords();
    }
}
