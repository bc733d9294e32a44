/*
 * Gson data holder for a JSON object with an "enable" flag, a deviceId, a type and a list of
 * config entries, with no behaviour beyond getters and setters. Its entries differ from the other
 * beans' entries: each also carries targetId, actionId, version and an output object, its params
 * hold six settings, and its input entries carry extension, scenarioId and vaIds strings rather
 * than command parameters. Every type other than ConfigBean is nested inside ConfigBean, so the
 * full names are MorningGreetingsCloseBean.ConfigBean.ParamsBean and so on, and none of them can
 * be passed where another bean's same-named type is expected. Gson reads and writes the fields
 * directly, so the field names, or the @SerializedName values, fix the JSON keys.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MorningGreetingsCloseBean {
    /**
     * The JSON key is "enable"; a missing key leaves false, which is also the value for a bean
     * built in code without calling setEnable.
     */
    @SerializedName(value = "enable")
    private boolean isEnable;
    private String deviceId;
    private String type;
    /**
     * The same list reference is stored and returned with no copy; it is null when the key is
     * absent.
     */
    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One config entry; its flag maps to "enabled", not "enable", and every other key is the field
     * name as written.
     */
    public static class ConfigBean {
        @SerializedName(value = "enabled")
        private boolean isEnabled;
        private OutputBean output;
        private String eventType;
        /**
         * targetId, actionId and version are kept as raw strings; nothing in the bean parses or
         * checks them.
         */
        private String targetId;
        private String actionId;
        private String version;
        private String actionType;
        private ParamsBean params;
        /**
         * Holds this class's own InputBean, whose entries carry extension, scenarioId and vaIds,
         * unlike the command-parameter inputs of the other beans.
         */
        private List<InputBean> input;

        public String getActionId() {
            return actionId;
        }

        public String getActionType() {
            return actionType;
        }

        public String getEventType() {
            return eventType;
        }

        public List<InputBean> getInput() {
            return input;
        }

        public OutputBean getOutput() {
            return output;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getVersion() {
            return version;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setInput(List<InputBean> input) {
            this.input = input;
        }

        public void setOutput(OutputBean output) {
            this.output = output;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Has no fields, so Gson ignores whatever keys the JSON object holds here and writes it
         * back as an empty object. The output field is non-null only when the payload supplies an
         * object under "output".
         */
        public static class OutputBean {
        }

        /**
         * Six settings, each a nested object; states holds a list default, while the other five
         * each hold a single default string.
         */
        public static class ParamsBean {
            private AddressBean address;
            private FenceTypeBean fenceType;
            private NameBean name;
            private NamespaceBean namespace;
            /**
             * This eventType is a settings object under params, separate from ConfigBean's own
             * eventType string. Both can appear in one entry because they sit at different JSON
             * levels.
             */
            private EventTypeBean eventType;
            private StatesBean states;

            public AddressBean getAddress() {
                return address;
            }

            public EventTypeBean getEventType() {
                return eventType;
            }

            public FenceTypeBean getFenceType() {
                return fenceType;
            }

            public NameBean getName() {
                return name;
            }

            public NamespaceBean getNamespace() {
                return namespace;
            }

            public StatesBean getStates() {
                return states;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public void setEventType(EventTypeBean eventType) {
                this.eventType = eventType;
            }

            public void setFenceType(FenceTypeBean fenceType) {
                this.fenceType = fenceType;
            }

            public void setName(NameBean name) {
                this.name = name;
            }

            public void setNamespace(NamespaceBean namespace) {
                this.namespace = namespace;
            }

            public void setStates(StatesBean states) {
                this.states = states;
            }
        }

        /**
         * The Address, FenceType, Name, Namespace and EventType beans share the same modify and
         * defaultValue string pair but are separate classes. A value of one cannot be set where
         * another is expected, and a change to the shared shape must be repeated in each.
         */
        public static class AddressBean {
            private String modify;
            private String defaultValue;

            public String getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        public static class FenceTypeBean {
            private String modify;
            private String defaultValue;

            public String getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        public static class NameBean {
            private String modify;
            private String defaultValue;

            public String getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        public static class NamespaceBean {
            private String modify;
            private String defaultValue;

            public String getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        public static class EventTypeBean {
            private String modify;
            private String defaultValue;

            public String getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        /**
         * Unlike its siblings, defaultValue is a JSON array of strings; Gson throws a syntax error
         * if the payload gives a single string there.
         */
        public static class StatesBean {
            private String modify;
            private List<String> defaultValue;

            public List<String> getDefaultValue() {
                return defaultValue;
            }

            public String getModify() {
                return modify;
            }

            public void setDefaultValue(List<String> defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }
        }

        /**
         * Input entry with three plain strings. vaIds is one string, not a list, so a JSON array
         * under "vaIds" makes Gson fail to deserialize.
         */
        public static class InputBean {
            private String extension;
            private String scenarioId;
            private String vaIds;

            public String getExtension() {
                return extension;
            }

            public String getScenarioId() {
                return scenarioId;
            }

            public String getVaIds() {
                return vaIds;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public void setScenarioId(String scenarioId) {
                this.scenarioId = scenarioId;
            }

            public void setVaIds(String vaIds) {
                this.vaIds = vaIds;
            }
        }
    }
}
