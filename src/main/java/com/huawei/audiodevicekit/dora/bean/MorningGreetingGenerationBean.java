/*
 * Gson data holder for a JSON object with an "enable" flag, a deviceId, a type and a list of
 * config entries, with no logic beyond field access. Gson reads and writes the fields directly by
 * reflection, so the JSON keys must match the field names except where @SerializedName renames
 * them. Each config entry nests a params object (address, fenceType and states, each a modify
 * string plus a default value), a list of inputs with a deeplinkType and command parameters, and a
 * list of actions whose inputs carry province, city and district strings. All nested types are
 * static members of the outer class, so they are named MorningGreetingGenerationBean.ConfigBean
 * and so on, and they are distinct from same-named types in the other beans.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MorningGreetingGenerationBean {

    /**
     * Gson maps the JSON key "enable" onto this field; without the annotation it would look for
     * "isEnable". A missing key leaves the primitive at false.
     */
    @SerializedName(value = "enable")
    private boolean isEnable;
    private String deviceId;
    private String type;
    /**
     * Stored and returned by reference with no copy, so a caller that changes the list after
     * setConfig or getConfig changes this bean's state; null when the key is absent from the JSON.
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

    /**
     * Writes the same field Gson fills from "enable", so code and JSON share one flag.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One entry of the config list, combining event and action type strings with params, input and
     * actions. Its flag key is "enabled", not the outer "enable", so a payload using the wrong
     * spelling is silently skipped and the flag stays false.
     */
    public static class ConfigBean {
        @SerializedName(value = "enabled")
        private boolean isEnabled;
        private String eventType;
        private String actionType;
        private ParamsBean params;
        private List<InputBean> input;
        /**
         * Holds ActionsBean items, whose own input list uses InputBeanX rather than InputBean, so
         * the two input lists deserialize to different shapes.
         */
        private List<ActionsBean> actions;

        public String getActionType() {
            return actionType;
        }

        public List<ActionsBean> getActions() {
            return actions;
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

        public void setActions(List<ActionsBean> actions) {
            this.actions = actions;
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
    }

    /**
     * Groups three settings as nested objects; address and fenceType each hold a single default
     * string, while states holds a list of default strings.
     */
    public static class ParamsBean {
        private AddressBean address;
        private FenceTypeBean fenceType;
        private StatesBean states;

        public AddressBean getAddress() {
            return address;
        }

        public FenceTypeBean getFenceType() {
            return fenceType;
        }

        public StatesBean getStates() {
            return states;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setFenceType(FenceTypeBean fenceType) {
            this.fenceType = fenceType;
        }

        public void setStates(StatesBean states) {
            this.states = states;
        }
    }

    /**
     * Pair of strings read from "modify" and "defaultValue". FenceTypeBean has the same shape but
     * is a separate type, so one cannot be passed where the other is expected.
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
     * Uses the same "modify" key as the other setting types, but "defaultValue" is a JSON array of
     * strings here, so a single string in that position makes Gson throw a syntax error.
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
     * Element of ConfigBean.input: a deeplinkType string plus a nested commandParams object.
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
    }

    /**
     * Element of ConfigBean.actions; its actionType is separate from the one on ConfigBean, so the
     * two can differ.
     */
    public static class ActionsBean {
        private String actionType;
        private List<InputBeanX> input;

        public String getActionType() {
            return actionType;
        }

        public List<InputBeanX> getInput() {
            return input;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setInput(List<InputBeanX> input) {
            this.input = input;
        }
    }

    /**
     * Element of ActionsBean.input, carrying province, city and district strings and its own
     * modify string; it shares no fields with InputBean.
     */
    public static class InputBeanX {
        private String city;
        private String district;
        private String province;
        private String modify;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getModify() {
            return modify;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setModify(String modify) {
            this.modify = modify;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    public static class CommandParamsBean {
        /**
         * Starts at "0", so an object Gson builds through the implicit no-arg constructor keeps
         * "0" when the JSON omits showPlayer, and serialization emits "0" even if nobody set it.
         * The other three strings stay null and are left out by Gson's default output.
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
