/*
 * Builds a fixed lookup from short code strings to longer identifier strings, filled with nine
 * distinct entries in the constructor. Callers read it through the getter.
 */
package com.huawei.audioaccessorymanager.nps.bean;

import java.util.HashMap;

public class ModelPbiMap {
    private HashMap<String, String> modelPbiMap = new HashMap<>();

    /**
     * 机型和PBI 映射 构造
     */
    public ModelPbiMap() {
        modelPbiMap.put("004O", "CM-H-SHARK");
        modelPbiMap.put("ZB02", "Walrus-AT020");
        modelPbiMap.put("ZA01", "CM530");
        modelPbiMap.put("ZA06", "M0001");
        modelPbiMap.put("ZA07", "MermaidTWS");
        modelPbiMap.put("ZA04", "Nile-CN020");
        modelPbiMap.put("ZA08", "OTTER-CT030");
        modelPbiMap.put("ZC02", "Fij-CG020");
        modelPbiMap.put("ZA09", "Hero-CT060");
    }

    /**
     * 机型pbi映射表
     *
     * @return HashMap
     */
    public HashMap<String, String> getModelPbiMap() {
        // Returns the field itself, not a copy, so a caller's put or remove changes the table for
        // every later reader.
        return modelPbiMap;
    }
}
