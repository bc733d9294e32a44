/*
 * Cached state of one resource request: polling interval in seconds, last check time, the server's
 * ETag and the app version at request time. ResourceCheckRequest.getHeaders loads it through
 * CacheManager under paramId plus the check type name and sends its ETag.
 */
package app.resource.bean;

public class RequestCache
{
    private int secondInterval;
    private String lastCheckTime;
    private String eTag;
    private String apkVersionAtRequest;

    public String getApkVersionAtRequest()
    {
        return apkVersionAtRequest;
    }

    public String getETag()
    {
        return eTag;
    }

    public String getLastCheckTime()
    {
        return lastCheckTime;
    }

    public int getSecondInterval()
    {
        return secondInterval;
    }

    public void setApkVersionAtRequest(String apkVersionAtRequest)
    {
        this.apkVersionAtRequest = apkVersionAtRequest;
    }

    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    public void setLastCheckTime(String lastCheckTime)
    {
        this.lastCheckTime = lastCheckTime;
    }

    public void setSecondInterval(int secondInterval)
    {
        this.secondInterval = secondInterval;
    }

    public String toString()
    {
        return "RequestCacheBean{secondInterval=" + this.secondInterval + ", lastCheckTime=" + this.lastCheckTime + ", eTag=" + this.eTag + ", apkVersionAtRequest=" + this.apkVersionAtRequest + '}';
    }
}
