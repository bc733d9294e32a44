/*
 * Describes one theme for preview screens: its identity, display text, supported entries,
 * priority, remote preview image references, their local paths, and download, update and in-use
 * flags. The fields are plain mutable state that is set and read through accessors with no
 * validation. The natural ordering from compareTo puts higher priorities first, so sorting a list
 * of these beans brings the most preferred themes to the front.
 */
package com.huawei.audiodevicekit.theme.bean;

import java.util.List;

public class ThemePreviewConfigBean implements Comparable<ThemePreviewConfigBean>
{
    private String id;

    private int version;

    private String name;

    private String description;

    private List<String> support;

    private int priority;

    private boolean available;

    private String resourceSize;

    private String previewSmall;

    private List<String> previewLarge;

    /**
     * Held separately from previewSmall and filled only through its own setter; nothing in this
     * bean derives one from the other.
     */
    private String previewSmallPath;

    /**
     * Kept apart from previewLarge; no check ties the size or order of the two lists together.
     */
    private List<String> previewLargePathList;

    /**
     * Both flags start false and change only through their setters; the bean itself never acts on
     * them.
     */
    private boolean isNeedDownloadFullResource;

    private boolean isNeedUpdateFullResource;

    /**
     * The explicit false matches the Java default that the other booleans get implicitly.
     */
    private boolean inUse = false;

    public String getDescription()
    {
        return description;
    }


    public String getId()
    {
        return id;
    }


    public String getName()
    {
        return name;
    }


    public List<String> getPreviewLarge()
    {
        return previewLarge;
    }


    public List<String> getPreviewLargePathList()
    {
        return previewLargePathList;
    }


    public String getPreviewSmall()
    {
        return previewSmall;
    }


    public String getPreviewSmallPath()
    {
        return previewSmallPath;
    }


    public int getPriority()
    {
        return priority;
    }


    public String getResourceSize()
    {
        return resourceSize;
    }


    public List<String> getSupport()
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


    public boolean isInUse()
    {
        return inUse;
    }


    public boolean isNeedDownloadFullResource()
    {
        return isNeedDownloadFullResource;
    }


    public boolean isNeedUpdateFullResource()
    {
        return isNeedUpdateFullResource;
    }


    public void setAvailable( boolean available )
    {
        this.available = available;
    }


    public void setDescription( String description )
    {
        this.description = description;
    }


    public void setId( String id )
    {
        this.id = id;
    }


    public void setInUse( boolean inUse )
    {
        this.inUse = inUse;
    }


    public void setName( String name )
    {
        this.name = name;
    }


    /**
     * The parameter drops the is prefix while the field keeps it, so the assignment needs no this
     * qualifier.
     */
    public void setNeedDownloadFullResource( boolean needDownloadFullResource )
    {
        isNeedDownloadFullResource = needDownloadFullResource;
    }


    public void setNeedUpdateFullResource( boolean needUpdateFullResource )
    {
        isNeedUpdateFullResource = needUpdateFullResource;
    }


    public void setPreviewLarge( List<String> previewLarge )
    {
        this.previewLarge = previewLarge;
    }


    public void setPreviewLargePathList( List<String> previewLargePathList )
    {
        this.previewLargePathList = previewLargePathList;
    }


    public void setPreviewSmall( String previewSmall )
    {
        this.previewSmall = previewSmall;
    }


    public void setPreviewSmallPath( String previewSmallPath )
    {
        this.previewSmallPath = previewSmallPath;
    }


    public void setPriority( int priority )
    {
        this.priority = priority;
    }


    public void setResourceSize( String resourceSize )
    {
        this.resourceSize = resourceSize;
    }


    public void setSupport( List<String> support )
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
        // Includes every field, among them both local path fields and all three flags.
        return "ThemePreviewConfigBean{" + "id='" + id + '\'' + ", version=" + version + ", name='" + name + '\''
            + ", description='" + description + '\'' + ", support=" + support + ", priority=" + priority
            + ", available=" + available + ", resourceSize='" + resourceSize + '\'' + ", previewSmall='" + previewSmall
            + '\'' + ", previewLarge=" + previewLarge + ", previewSmallPath='" + previewSmallPath + '\''
            + ", previewLargePathList=" + previewLargePathList + ", isNeedDownloadFullResource="
            + isNeedDownloadFullResource + ", isNeedUpdateFullResource=" + isNeedUpdateFullResource + ", inUse="
            + inUse + '}';
    }


    @Override
    public int compareTo( ThemePreviewConfigBean o )
    {
        // Subtracts this bean's priority from the other's, so the result is negative when this
        // bean has the higher priority. For example, this at 5 and o at 2 gives 2 - 5 = -3, so
        // this sorts before o. Equal priorities give 0.
        return o.getPriority() - getPriority();
    }
}
