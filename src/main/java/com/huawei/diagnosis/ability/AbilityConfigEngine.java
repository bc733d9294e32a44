/*
 * Maps a detection ability name to a fully qualified task class name. getTaskClass loads the
 * DetectionRecord entries for one device type from the asset ability_config.xml, using XmlParser
 * and AbilityConfigHandler. It caches them in abilities and builds the class name from the
 * matching entry's ability type and task name. The device type comes from the deviceType key of
 * the asset config.properties and is cached too. The single instance keeps the Context passed to
 * the first getInstance call.
 */
package com.huawei.diagnosis.ability;

import android.content.Context;

import com.huawei.diagnosis.util.EmptyChecker;
import com.huawei.diagnosis.util.FileLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class AbilityConfigEngine {

    private static volatile AbilityConfigEngine instance;
    private String deviceType = "";
    /**
     * Filled once, by the first getTaskClass call; later calls reuse it whatever device type they
     * pass.
     */
    private List<AbilityEntity> abilities = new CopyOnWriteArrayList<>(new ArrayList<>(10));
    private Context context;

    private AbilityConfigEngine(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field builds one instance; the context arguments of
     * later calls are ignored.
     */
    public static AbilityConfigEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (AbilityConfigEngine.class) {
                if (instance == null) {
                    instance = new AbilityConfigEngine(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the file loads but lacks the key, and "" when the asset cannot be read.
     */
    private String readProperty(Context context, String fileName, String property) {
        String value = "";
        Properties props = new Properties();
        try (InputStream inStream = context.getAssets().open(fileName)) {
            props.load(inStream);
            value = props.getProperty(property);
        } catch (IOException e) {
            FileLogger.logError("AbilityConfigEngine", "read properties IOException");
        }

        return value;
    }

    private List<AbilityEntity> loadAbilities(String deviceType) {
        AbilityConfigHandler handler = new AbilityConfigHandler(deviceType);
        XmlParser xmlRead = new XmlParser(context);
        xmlRead.parseAsset("ability_config.xml", handler);
        return handler.getEntries();
    }

    public String getDeviceType() {
        // Read lazily and kept; while the stored value is empty, the file is read again on each
        // call.
        if (EmptyChecker.isEmpty(deviceType)) {
            deviceType = readProperty(context, "config.properties", "deviceType");
        }
        return deviceType;
    }

    /**
     * 根据设备类型和检测子项获取类名
     *
     * @param isActivity true 表示 activity 类，false 表示 detections 类
     */
    public String getTaskClass(String ability, String deviceType, boolean isActivity) {
        if (abilities.isEmpty()) {
            abilities.addAll(loadAbilities(deviceType));
        }
        FileLogger.logInfo("AbilityConfigEngine", "size:" + abilities.size());
        // Any entry whose name equals ability is taken; with duplicate names, which one is
        // returned is not fixed.
        AbilityEntity taskEntity = abilities.stream().filter(item -> item.getName().equals(ability)).findAny().orElse(null);
        if (taskEntity != null) {
            StringBuffer buffer = new StringBuffer();
            // Example: ability type "cpu", device "phone", isActivity false and task "CpuCheck"
            // give the fixed prefix followed by "cpuability.phone.detections.CpuCheck"; the
            // ability type is joined to "ability." with no dot.
            return buffer
                    .append("com.huawei.diagnosis.")
                    .append(taskEntity.getAbilityType())
                    .append("ability.")
                    .append(deviceType)
                    .append(isActivity ? ".activity." : ".detections.")
                    .append(taskEntity.getTaskName()).toString();
        }
        FileLogger.logError("AbilityConfigEngine", "getTaskClass is null");
        // Empty string when no entry matches, including when the config yielded no entries at all.
        return "";
    }
}
