/*
 * Gson data holder for a JSON object with an "enable" flag, a deviceId, a type and a list of
 * config entries, with no logic beyond field access. Each entry carries event and action type
 * strings, a params object with address, fenceType and an "event_list" setting, and a list of
 * inputs, each with a deeplinkType and command parameters. The nested types sit two or three
 * levels deep, as in ShortAudioBean.ConfigBean.ParamsBean.AddressBean and
 * ShortAudioBean.ConfigBean.InputBean.CommandParamsBean. They are therefore distinct from the
 * same-named types in the other beans, even where the shapes match.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortAudioBean {
    /**
     * Mapped from the JSON key "enable"; a missing key leaves false.
     */
    @SerializedName(value = "enable")
    private boolean isEnable;
    private String deviceId;
    private String type;
    /**
     * Stored and returned by reference with no copy; null when absent from the JSON.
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
     * Entry with the same fields as the generation bean's entry except the actions list; its flag
     * key is "enabled".
     */
    public static class ConfigBean {
        @SerializedName(value = "enabled")
        private boolean isEnabled;
        private String eventType;
        private String actionType;
        private ParamsBean params;
        private List<InputBean> input;

        public String getActionType() {
            return actionType;
        }

        public String getEventType() {
            return eventType;
        }

        public List<InputBean> getInput() {
            return input;
        }

        public ParamsBean getParams() {
            return params;
        }

        public boolean isEnabled() {
            return isEnabled;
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

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public static class ParamsBean {
            private AddressBean address;
            private FenceTypeBean fenceType;
            /**
             * The JSON key is the snake-case "event_list", unlike the camel-case keys elsewhere.
             * Only the annotation value is registered, so a payload that sends "eventList" leaves
             * this field null.
             */
            @SerializedName(value = "event_list")
            private EventListBean eventList;

            public AddressBean getAddress() {
                return address;
            }

            public EventListBean getEventList() {
                return eventList;
            }

            public FenceTypeBean getFenceType() {
                return fenceType;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public void setEventList(EventListBean eventList) {
                this.eventList = eventList;
            }

            public void setFenceType(FenceTypeBean fenceType) {
                this.fenceType = fenceType;
            }

            /**
             * AddressBean and FenceTypeBean each hold a modify string and a single default string;
             * they are separate types with identical shapes.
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

            /**
             * Holds a list default, like StatesBean in the other beans; a single string under
             * defaultValue makes Gson throw.
             */
            public static class EventListBean {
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
        }

        /**
         * Pairs a deeplinkType string with nested command parameters.
         */
        public static class InputBean {
            private CommandParamsBean commandParams;
            private String deeplinkType;

            public CommandParamsBean getCommandParams() {
                return commandParams;
            }

            public String getDeeplinkType() {
                return deeplinkType;
            }

            public void setCommandParams(CommandParamsBean commandParams) {
                this.commandParams = commandParams;
            }

            public void setDeeplinkType(String deeplinkType) {
                this.deeplinkType = deeplinkType;
            }

            public static class CommandParamsBean {
                /**
                 * Starts at "0", so Gson keeps "0" when the key is missing, because it creates the
                 * object through the implicit no-arg constructor, and serialization always emits
                 * it. The other three fields start as null and are omitted by Gson unless null
                 * serialization is turned on.
                 */
                private String showPlayer = "0";
                private String musicType;
                private String name;
                private String columnType;

                public String getColumnType() {
                    return columnType;
                }

                public String getMusicType() {
                    return musicType;
                }

                public String getName() {
                    return name;
                }

                public String getShowPlayer() {
                    return showPlayer;
                }

                public void setColumnType(String columnType) {
                    this.columnType = columnType;
                }

                public void setMusicType(String musicType) {
                    this.musicType = musicType;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setShowPlayer(String showPlayer) {
                    this.showPlayer = showPlayer;
                }
            }
        }
    }
}
