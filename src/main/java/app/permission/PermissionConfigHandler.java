/*
 * Turns the permission configuration XML into PermissionTask objects. Device and Diagnosis
 * elements set the current device type and diagnosis type. Each TaskRecord creates a task stamped
 * with those current values and its own name, and each uses-permission element adds to the task
 * created last. The values persist across elements, so a TaskRecord takes the nearest preceding
 * Device and Diagnosis values in document order.
 */
package app.permission;

import com.huawei.diagnosis.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 权限配置的xml解析类，将xml按tag类型转换为PermissonTask对象。
 */
class PermissionConfigHandler extends DefaultHandler {
    private String taskName;
    private String deviceType;
    private String diagnosisType;
    private List<PermissionTask> tasks;
    private PermissionTask currentTask;

    /**
     * 构造函数
     */
    PermissionConfigHandler() {
        this.tasks = new CopyOnWriteArrayList<>(new ArrayList<>(10));
    }

    private PermissionTask createTask() {
        PermissionTask task = new PermissionTask();
        task.setTaskName(taskName);
        task.setDeviceType(deviceType);
        task.setDiagnosisType(diagnosisType);
        return task;
    }

    private void addPermission(Attributes attributes) {
        // A uses-permission element that comes before any TaskRecord has no task to join and is
        // dropped.
        if (currentTask == null) {
            return;
        }
        String permission = attributes.getValue("name");
        // A dangerous permission goes into both lists, and any other type goes only into the full
        // list. Repeated entries are not filtered, so they appear twice.
        if ("dangerous".equals(attributes.getValue("type"))) {
            currentTask.getDangerousPermissions().add(permission);
        }
        currentTask.getAllPermissions().add(permission);
    }

    /**
     * 获取权限树。
     *
     * @return 权限树
     */
    public List<PermissionTask> getTasks() {
        return tasks;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (StringUtils2.isBlank(qName)) {
            return;
        }
        switch (qName) {
            case "Device":
                // SAX returns null for a missing attribute. A Device without devicetype therefore
                // leaves later tasks with a null device type, and PermissionTask.matches then
                // never matches them.
                deviceType = attributes.getValue("devicetype");
                break;
            case "Diagnosis":
                diagnosisType = attributes.getValue("diagnosistype");
                break;
            case "TaskRecord":
                taskName = attributes.getValue("name");
                currentTask = createTask();
                tasks.add(currentTask);
                break;
            case "uses-permission":
                addPermission(attributes);
                break;
            default:
        }
    }
}
