/*
 * Models a device status reply: a device id and a list of services, each holding an sid and a list
 * of characteristics. Within this file the simple name Services resolves to the nested class
 * below, not to the top-level entity Services, because member types shadow same-package types.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

import java.util.List;

public class ResponseDevStatusBean {

    /**
     * 设备ID
     */
    private String devId;

    /**
     * 服务队列
     */
    private List<Services> services;

    public String getDevId() {
        return devId;
    }

    public List<Services> getServices() {
        return services;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setServices(List<Services> services) {
        this.services = services;
    }

    /**
     * Leaf of the status tree. The name, timestamp and value are all kept as strings, so nothing
     * is parsed or checked here.
     */
    public static class Characteristic {
        /**
         * 属性名
         */
        private String character;

        /**
         * 时间戳
         */
        private String ts;

        /**
         * 属性值
         */
        private String value;

        public String getCharacter() {
            return character;
        }

        public String getTs() {
            return ts;
        }

        public String getValue() {
            return value;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Groups characteristics under one sid. The list reference is stored as given, with no copy
     * and no null check, so changes made by the caller show through.
     */
    public static class Services {
        /**
         * sid
         */
        private String sid;

        /**
         * 细节属性
         */
        private List<Characteristic> characteristic;

        public List<Characteristic> getCharacteristic() {
            return characteristic;
        }

        public String getSid() {
            return sid;
        }

        public void setCharacteristic(List<Characteristic> characteristic) {
            this.characteristic = characteristic;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
