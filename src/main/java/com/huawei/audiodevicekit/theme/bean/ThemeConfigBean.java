/*
 * Carries one theme configuration entry: an id, a list of supported entries, a version, a priority
 * and an availability flag. Every accessor reads or writes its field directly with no checks, so
 * null ids or lists pass through as given.
 */
package com.huawei.audiodevicekit.theme.bean;

import java.util.List;

public class ThemeConfigBean
{
    private String id;

    private List<String> support;

    private int version;

    private int priority;

    private boolean available;

    public String getId()
    {
        return id;
    }


    public int getPriority()
    {
        return priority;
    }


    /**
     * Returns the held list reference itself, so a caller that edits it changes this bean's list
     * too.
     */
    public List<String> getSupports()
    {
        return support;
    }


    public int getVersion()
    {
        return version;
    }


    public boolean isAvailable()
    {
        return available;
    }


    public void setAvailable( boolean available )
    {
        this.available = available;
    }


    public void setId( String id )
    {
        this.id = id;
    }


    public void setPriority( int priority )
    {
        this.priority = priority;
    }


    public void setSupports( List<String> support )
    {
        this.support = support;
    }


    public void setVersion( int version )
    {
        this.version = version;
    }


    @Override
    public String toString()
    {
        return "ThemeConfigBean{" + "id='" + id + '\'' + ", support=" + support + ", version=" + version + ", priority="
            + priority + ", available=" + available + '}';
    }
}
