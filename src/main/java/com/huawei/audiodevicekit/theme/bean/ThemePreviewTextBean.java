/*
 * Holds a theme's preview name and description as read from JSON.
 */
package com.huawei.audiodevicekit.theme.bean;

import com.google.gson.annotations.SerializedName;

public class ThemePreviewTextBean
{
    /**
     * Gson fills these two private fields from the string_name and string_description keys; the
     * class itself offers no setter or constructor to set them.
     */
    @SerializedName("string_name")
    private String name;

    @SerializedName("string_description")
    private String description;

    public String getStringDescription()
    {
        return description;
    }


    public String getStringName()
    {
        return name;
    }


    @Override
    public String toString()
    {
        return "ThemePreviewText{" + "string_name='" + name + '\'' + ", string_description='" + description + '\'' + '}';
    }
}
