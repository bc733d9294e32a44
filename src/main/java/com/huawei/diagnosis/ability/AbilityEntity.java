/*
 * Holds one DetectionRecord's name and task name, read from its XML attributes, plus the ability
 * type that the handler sets afterwards from the enclosing Ability element.
 */
package com.huawei.diagnosis.ability;

import com.huawei.diagnosis.util.FileLogger;

import org.xml.sax.Attributes;

/**
 * ability_config.xml 中一条 DetectionRecord 配置的实体
 */
public class AbilityEntity {
    private String name = "";
    private String taskName = "";

    private String abilityType = "";

    private void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Attributes other than name and taskname are skipped. A missing one keeps its "" default, and
     * null attrs leaves both fields unchanged.
     */
    public void parseAttributes(Attributes attrs) {
        if (attrs == null) {
            FileLogger.logError("AbilityEntity", "createOperationEntity error");
            return;
        }

        for (int i = 0; i < attrs.getLength(); i++) {
            String attrName = attrs.getQName(i);
            // Switches on the qualified name, so attribute matching is case-sensitive.
            switch (attrName) {
                case "name":
                    setName(attrs.getValue("name"));
                    break;
                case "taskname":
                    setTaskName(attrs.getValue("taskname"));
                    break;
                default:
                    break;
            }
        }
    }

    public String getAbilityType() {
        return abilityType;
    }

    public String getName() {
        return name;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setAbilityType(String abilityType) {
        this.abilityType = abilityType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
