/*
 * Mirrors a JSON payload with the same top-level keys as the date-check bean (type, deviceId,
 * enable, config), but with fuller config entries. Each entry holds an event type string, a params
 * object, an action type, lists of conditions, actions and inputs, and an enabled flag. Gson fills
 * and writes the fields by name and uses annotations only where a Java field name differs from its
 * key. Condition parameters use keys named year, month, day, dayOfWeek, startTime, endTime and
 * skipHoliday, each wrapped as an object with a modify string and a default value. The beans keep
 * no logic or shared state: getters hand back stored references, and setters replace them without
 * copying.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one. Every reference field starts
 * null and the flag starts false until a setter or Gson fills it.
 */
public class MorningGreetingBean {

    /**
     * type and deviceId are plain strings read and written under their own names.
     */
    private String type;
    private String deviceId;
    /**
     * Maps the JSON key enable onto isEnable, giving the same key the date-check bean gets from
     * its unannotated enable field. An absent key leaves it false.
     */
    @SerializedName("enable")
    private boolean isEnable;
    /**
     * Null when the config key is missing; entries keep the order of the JSON array.
     */
    private List<ConfigBean> config;

    public String getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Writes isEnable, the field serialized under enable.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    /**
     * One config entry. The key input appears both here and inside each ActionsBean with different
     * element types: InputBeanX here and InputBean there, so the two lists cannot be exchanged.
     */
    public static class ConfigBean {
        /**
         * A plain string here, while the params object below has its own eventType key holding a
         * modify and defaultValue object. They are separate keys at different levels.
         */
        private String eventType;
        private ParamsBean params;
        private String actionType;
        /**
         * Null when the conditions key is missing and an empty list when the JSON array is empty;
         * the same holds for actions and input below.
         */
        private List<ConditionsBean> conditions;
        private List<ActionsBean> actions;
        private List<InputBeanX> input;
        /**
         * The JSON key enabled fills isEnabled; an absent key leaves it false.
         */
        @SerializedName("enabled")
        private boolean isEnabled;

        public ParamsBean getParams() {
            return params;
        }

        public String getActionType() {
            return actionType;
        }

        public List<ConditionsBean> getConditions() {
            return conditions;
        }

        public List<ActionsBean> getActions() {
            return actions;
        }

        /**
         * Returns the stored list, so edits made through it change what this entry serializes.
         */
        public List<InputBeanX> getInput() {
            return input;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setConditions(List<ConditionsBean> conditions) {
            this.conditions = conditions;
        }

        /**
         * Stores the caller's list reference rather than a copy.
         */
        public void setActions(List<ActionsBean> actions) {
            this.actions = actions;
        }

        public void setInput(List<InputBeanX> input) {
            this.input = input;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        /**
         * Entry parameters with six keys, each an object of modify and defaultValue. Five of them
         * hold a string default; states holds a list.
         */
        public static class ParamsBean {
            private AddressBean address;
            private EventTypeBean eventType;
            private FenceTypeBean fenceType;
            private NameBean name;
            private StatesBean states;
            private NamespaceBean namespace;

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

            public StatesBean getStates() {
                return states;
            }

            public NamespaceBean getNamespace() {
                return namespace;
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

            public void setStates(StatesBean states) {
                this.states = states;
            }

            public void setNamespace(NamespaceBean namespace) {
                this.namespace = namespace;
            }

            public static class NamespaceBean {
                private String defaultValue;
                private String modify;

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
             * Unlike its siblings, defaultValue here is a list of strings, so the JSON must carry
             * an array under this key, and Gson rejects a single string there.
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
             * FenceTypeBean and NameBean share their shape with the date-check bean's classes of
             * the same names, but they are separate nested types, so values cannot move between
             * the two files' classes without copying field by field.
             */
            public static class FenceTypeBean {
                private String defaultValue;
                private String modify;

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
                private String defaultValue;
                private String modify;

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
                private String defaultValue;
                private String modify;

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

            public static class AddressBean {
                private String defaultValue;
                private String modify;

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

        /**
         * One condition: an id, a type string and a params object with the date and time keys.
         */
        public static class ConditionsBean {
            private String conditionId;
            private String conditionType;

            public String getConditionId() {
                return conditionId;
            }

            public String getConditionType() {
                return conditionType;
            }

            public ParamsBeanX getParams() {
                return params;
            }

            /**
             * Declared among the accessors; where it sits in the class does not change how Gson
             * maps it to the params key.
             */
            private ParamsBeanX params;

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setConditionId(String conditionId) {
                this.conditionId = conditionId;
            }

            public void setConditionType(String conditionType) {
                this.conditionType = conditionType;
            }


            /**
             * Condition parameters. Each of the seven keys holds an object of modify and
             * defaultValue. Every default is a string except skipHoliday's, which is a boolean.
             */
            public static class ParamsBeanX {
                private DayOfWeekBean dayOfWeek;
                private MonthBean month;
                private EndTimeBean endTime;
                private YearBean year;
                private StartTimeBean startTime;
                private DayBean day;
                private SkipHolidayBean skipHoliday;

                public DayOfWeekBean getDayOfWeek() {
                    return dayOfWeek;
                }

                public MonthBean getMonth() {
                    return month;
                }

                public EndTimeBean getEndTime() {
                    return endTime;
                }

                public YearBean getYear() {
                    return year;
                }

                public StartTimeBean getStartTime() {
                    return startTime;
                }

                public DayBean getDay() {
                    return day;
                }

                public SkipHolidayBean getSkipHoliday() {
                    return skipHoliday;
                }

                public void setDayOfWeek(DayOfWeekBean dayOfWeek) {
                    this.dayOfWeek = dayOfWeek;
                }

                public void setMonth(MonthBean month) {
                    this.month = month;
                }

                public void setEndTime(EndTimeBean endTime) {
                    this.endTime = endTime;
                }

                public void setYear(YearBean year) {
                    this.year = year;
                }

                public void setStartTime(StartTimeBean startTime) {
                    this.startTime = startTime;
                }

                public void setDay(DayBean day) {
                    this.day = day;
                }

                public void setSkipHoliday(SkipHolidayBean skipHoliday) {
                    this.skipHoliday = skipHoliday;
                }

                /**
                 * The six string-valued classes that follow share one shape but are distinct
                 * types, so each setter above accepts only its own class.
                 */
                public static class DayOfWeekBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                public static class MonthBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                public static class EndTimeBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                public static class YearBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                public static class StartTimeBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                public static class DayBean {
                    private String modify;
                    private String defaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public String getDefaultValue() {
                        return defaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    public void setDefaultValue(String defaultValue) {
                        this.defaultValue = defaultValue;
                    }
                }

                /**
                 * The only parameter class here whose default is a boolean rather than a string.
                 */
                public static class SkipHolidayBean {
                    private String modify;
                    /**
                     * Maps the JSON key defaultValue onto isDefaultValue; being a primitive, it
                     * reads as false when the key is absent.
                     */
                    @SerializedName("defaultValue")
                    private boolean isDefaultValue;

                    public String getModify() {
                        return modify;
                    }

                    public boolean isDefaultValue() {
                        return isDefaultValue;
                    }

                    public void setModify(String modify) {
                        this.modify = modify;
                    }

                    /**
                     * Named after the JSON key defaultValue, though the field it writes is
                     * isDefaultValue.
                     */
                    public void setDefaultValue(boolean defaultValue) {
                        isDefaultValue = defaultValue;
                    }
                }
            }
        }

        /**
         * One action: an action type and its input list, whose elements carry a modify string plus
         * city, province and district strings.
         */
        public static class ActionsBean {
            private String actionType;
            private List<InputBean> input;

            public String getActionType() {
                return actionType;
            }

            public List<InputBean> getInput() {
                return input;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public void setInput(List<InputBean> input) {
                this.input = input;
            }

            /**
             * Any of the four strings is null when its key is missing, and with Gson's default
             * settings such nulls are left out when written back.
             */
            public static class InputBean {
                private String modify;
                private String city;
                private String province;
                private String district;

                public String getModify() {
                    return modify;
                }

                public void setModify(String modify) {
                    this.modify = modify;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }
            }
        }

        /**
         * One element of the entry-level input list: a deeplink type, a modify string, a text and
         * an optional command-params object, which is null when absent.
         */
        public static class InputBeanX {
            private String deeplinkType;
            private String modify;
            private String text;
            private CommandParamsBean commandParams;

            public String getDeeplinkType() {
                return deeplinkType;
            }

            public String getModify() {
                return modify;
            }

            public String getText() {
                return text;
            }

            public CommandParamsBean getCommandParams() {
                return commandParams;
            }

            public void setDeeplinkType(String deeplinkType) {
                this.deeplinkType = deeplinkType;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setCommandParams(CommandParamsBean commandParams) {
                this.commandParams = commandParams;
            }

            /**
             * Command parameters. Only showPlayer has an initial value; the other three start
             * null.
             */
            public static class CommandParamsBean {
                /**
                 * Starts as "0". The implicit no-argument constructor runs this initializer, so
                 * when Gson builds the object and the JSON has no showPlayer key, the value stays
                 * "0": {"name":"a"} yields showPlayer "0" and name "a", while {"showPlayer":"1"}
                 * yields "1". A bean built with new and never given a showPlayer value also
                 * serializes with showPlayer "0".
                 */
                private String showPlayer = "0";
                private String name;
                private String musicType;
                private String columnType;

                public String getShowPlayer() {
                    return showPlayer;
                }

                public String getName() {
                    return name;
                }

                public String getMusicType() {
                    return musicType;
                }

                public String getColumnType() {
                    return columnType;
                }

                /**
                 * Replaces the initial "0"; passing null drops the key from Gson's default output.
                 */
                public void setShowPlayer(String showPlayer) {
                    this.showPlayer = showPlayer;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setMusicType(String musicType) {
                    this.musicType = musicType;
                }

                public void setColumnType(String columnType) {
                    this.columnType = columnType;
                }
            }
        }
    }
}
