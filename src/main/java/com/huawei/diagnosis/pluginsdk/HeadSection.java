/*
 * Holds an element tag and a name-to-value attribute map that ResultXmlWriter writes as one head
 * element, with names kept in insertion order.
 */
package com.huawei.diagnosis.pluginsdk;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class HeadSection {

    private String tag;
    private HashMap<String, String> attributes = new LinkedHashMap<>();

    public Set<String> getAttributeNames(){
        return attributes.keySet();
    }


    public String getTag() {
        return tag;
    }

    public String getAttribute(String key) {
        // Absent keys yield an empty string rather than null.
        return attributes.getOrDefault(key, "");
    }
}
