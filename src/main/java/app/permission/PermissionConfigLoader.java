/*
 * Loads the permission configuration. It parses permission_config.xml of the given package through
 * XmlFileReader with a PermissionConfigHandler and returns the handler's task list.
 */
package app.permission;

import android.content.Context;

import reader.XmlFileReader;

import java.util.List;

/**
 * 权限配置加载类，将xml加载为内存对象。
 */
public class PermissionConfigLoader {
    private String packageName;
    private XmlFileReader reader;
    private Context context;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public PermissionConfigLoader(Context context, String packageName) {
        this.packageName = packageName;
        this.context = context;
        this.reader = new XmlFileReader(context);
    }

    /**
     * 将xml加载为内存树结构。
     *
     * @return 权限树
     * @see XmlFileReader
     * @see PermissionConfigHandler
     */
    public List<PermissionTask> load() {
        // A fresh handler per call means each load builds a new list from the file; tasks from
        // earlier calls are not merged in.
        PermissionConfigHandler handler = new PermissionConfigHandler();
        reader.parseConfig(packageName, "permission_config.xml", handler);
        return handler.getTasks();
    }
}
