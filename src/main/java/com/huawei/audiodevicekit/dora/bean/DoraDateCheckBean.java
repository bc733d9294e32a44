/*
 * Mirrors a JSON payload that holds a device id, a type string, an enable flag and a list of
 * config entries, and Gson reads and writes these fields by name. Each config entry carries event
 * and action strings, a params object, an enabled flag and a list of conditions. Every value
 * inside either params object is itself an object with two strings, modify and defaultValue. The
 * classes hold no logic and share no state: getters return the stored reference, and setters
 * replace it without copying. Nested objects whose JSON key is absent stay null, so a chained read
 * down the tree has to check each level.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level record. The field enable carries no annotation, so its JSON key is the field name
 * itself, enable.
 */
public class DoraDateCheckBean {
    private boolean enable;
    private String deviceId;
    private String type;
    /**
     * Entries keep the order of the JSON array. The field is null when the config key is missing
     * and an empty list when the array is empty.
     */
    private List<ConfigBean> config;

    /**
     * The only constructor sets enable and leaves deviceId, type and config null. A caller
     * building a payload fills those through the setters before serializing, and with Gson's
     * default settings any still null are left out of the output.
     */
    public DoraDateCheckBean(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes what this
     * bean serializes.
     */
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
        return enable;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One config entry. Its only annotated field is isEnabled, because that Java name differs from
     * the JSON key enabled.
     */
    public static class ConfigBean {
        private String eventType;
        private String actionType;
        private String sourceId;
        private ParamsBean params;
        /**
         * Maps the JSON key enabled onto isEnabled; without the annotation Gson would use the key
         * isEnabled, and an incoming enabled value would leave the flag false. Being a primitive,
         * it reads as false, not null, when the key is absent.
         */
        @SerializedName("enabled")
        private boolean isEnabled;
        /**
         * Null when the conditions key is missing; each element is parsed with ConditionsBean.
         */
        private List<ConditionsBean> conditions;
        private String eventEntity;
        private String eventId;
        private String source;

        public String getActionType() {
            return actionType;
        }

        public List<ConditionsBean> getConditions() {
            return conditions;
        }

        public String getEventEntity() {
            return eventEntity;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventType() {
            return eventType;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getSource() {
            return source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setConditions(List<ConditionsBean> conditions) {
            this.conditions = conditions;
        }

        /**
         * Writes the same field that the enabled key fills, so a value set here is what Gson
         * writes back under enabled.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setEventEntity(String eventEntity) {
            this.eventEntity = eventEntity;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * One condition. Its flag uses the same enabled-to-isEnabled mapping as the enclosing
         * entry. Its params use ParamsBeanX, whose keys (characteristicValue, deviceId,
         * macAddress) differ from the entry-level ParamsBean.
         */
        public static class ConditionsBean {
            private String conditionId;
            private String conditionUiid;
            private String description;
            private String capabilityId;
            private String conditionType;
            private String permission;
            private ParamsBeanX params;
            /**
             * The JSON key enabled fills isEnabled here as well; an absent key leaves it false.
             */
            @SerializedName("enabled")
            private boolean isEnabled;
            private String title;
            private String express;
            private String tags;
            private String version;

            public String getCapabilityId() {
                return capabilityId;
            }

            public String getConditionId() {
                return conditionId;
            }

            public String getConditionType() {
                return conditionType;
            }

            public String getConditionUiid() {
                return conditionUiid;
            }

            public String getDescription() {
                return description;
            }

            public String getExpress() {
                return express;
            }

            public ParamsBeanX getParams() {
                return params;
            }

            public String getPermission() {
                return permission;
            }

            public String getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }

            public String getVersion() {
                return version;
            }

            public boolean isEnabled() {
                return isEnabled;
            }

            public void setCapabilityId(String capabilityId) {
                this.capabilityId = capabilityId;
            }

            public void setConditionId(String conditionId) {
                this.conditionId = conditionId;
            }

            public void setConditionType(String conditionType) {
                this.conditionType = conditionType;
            }

            public void setConditionUiid(String conditionUiid) {
                this.conditionUiid = conditionUiid;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEnabled(boolean enabled) {
                isEnabled = enabled;
            }

            public void setExpress(String express) {
                this.express = express;
            }

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Condition parameters with three keys, each an object of modify and defaultValue
             * strings. Any of them is null when its key is absent.
             */
            public static class ParamsBeanX {
                private CharacteristicValueBean characteristicValue;
                private DeviceIdBean deviceId;
                private MacAddressBean macAddress;

                public CharacteristicValueBean getCharacteristicValue() {
                    return characteristicValue;
                }

                public DeviceIdBean getDeviceId() {
                    return deviceId;
                }

                public MacAddressBean getMacAddress() {
                    return macAddress;
                }

                public void setCharacteristicValue(CharacteristicValueBean characteristicValue) {
                    this.characteristicValue = characteristicValue;
                }

                public void setDeviceId(DeviceIdBean deviceId) {
                    this.deviceId = deviceId;
                }

                public void setMacAddress(MacAddressBean macAddress) {
                    this.macAddress = macAddress;
                }

                /**
                 * The three nested classes here have identical fields but are separate types, so a
                 * setter accepts only its own class.
                 */
                public static class MacAddressBean {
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

                public static class CharacteristicValueBean {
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

                public static class DeviceIdBean {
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
            }
        }

        /**
         * Entry-level parameters with two keys, fenceType and name, each wrapped in the same
         * modify and defaultValue shape as the condition parameters.
         */
        public static class ParamsBean {
            private FenceTypeBean fenceType;
            private NameBean name;

            public FenceTypeBean getFenceType() {
                return fenceType;
            }

            public NameBean getName() {
                return name;
            }

            public void setFenceType(FenceTypeBean fenceType) {
                this.fenceType = fenceType;
            }

            public void setName(NameBean name) {
                this.name = name;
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
        }
    }
}
