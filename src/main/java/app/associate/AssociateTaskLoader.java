/*
 * Loads the associate task records. It builds a handler at level 2 so record elements are
 * collected, not just the root, then parses associate_task.xml of the given package through
 * XmlFileReader and returns the handler's list.
 */
package app.associate;

import android.content.Context;

import diagnosis.plugin.Plugin2;
import reader.XmlFileReader;

import java.util.List;

public class AssociateTaskLoader {
    private String packageName;
    private XmlFileReader reader;

    public AssociateTaskLoader(Context context, String packageName) {
        this.packageName = packageName;
        this.reader = new XmlFileReader(context);
    }

    public List<Plugin2> load() {
        AssociateTaskHandler handler = new AssociateTaskHandler(2);
        reader.parseConfig(packageName, "associate_task.xml", handler);
        return handler.getRecords();
    }
}
