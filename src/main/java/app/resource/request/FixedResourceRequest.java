/*
 * Request for a resource at a fixed URL, given at construction with its directory and auxiliary
 * key. It sends no headers and starts enabled, and setETag stores an ETag that getETag returns.
 */
package app.resource.request;

import app.resource.check.CheckType;

import java.util.HashMap;
import java.util.Map;

public class FixedResourceRequest
        implements ResourceRequest
{
    private String paramId;
    private String dirName;
    private String url;
    private String eTag;
    private long timestamp;
    private String auxKey;
    private CheckType checkType;
    private boolean enabled = true;
    private int retryCount = 5;

    /**
     * Folds the check type into a download kind: JSON_CONFIG_CHECK and DOWNLOAD_JSON become
     * DOWNLOAD_JSON, while APP_RESOURCE_CHECK, NEARBY_RESOURCE_CHECK and DOWNLOAD_ZIP become
     * DOWNLOAD_ZIP. A null type throws NullPointerException in the switch.
     */
    public FixedResourceRequest(long timestamp, String paramId, String dirName, String url, String auxKey, CheckType checkType)
    {
        this.timestamp = timestamp;
        this.paramId = paramId;
        this.dirName = dirName;
        this.url = url;
        this.auxKey = auxKey;
        switch (checkType)
        {
            case JSON_CONFIG_CHECK:
            case DOWNLOAD_JSON:
                this.checkType = CheckType.DOWNLOAD_JSON;
                break;
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
            case DOWNLOAD_ZIP:
                this.checkType = CheckType.DOWNLOAD_ZIP;
                break;
            default:
                break;
        }
    }

    public int getRetryCount()
    {
        return retryCount;
    }

    public CheckType getCheckType()
    {
        return checkType;
    }

    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    public Map<String, String> getHeaders()
    {
        return new HashMap<String, String>(0);
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public String getAuxKey()
    {
        return auxKey;
    }

    public String getParamId()
    {
        return paramId;
    }

    /**
     * Each call uses up one retry before the test: starting from 5, the first four calls return
     * true and every later call returns false.
     */
    public boolean hasRetriesLeft()
    {
        retryCount = (--retryCount);
        return retryCount > 0;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public String getUrl()
    {
        return url;
    }

    public String getETag()
    {
        return eTag;
    }

    public String getDirName()
    {
        return dirName;
    }
}
