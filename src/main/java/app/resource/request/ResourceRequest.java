/*
 * Shared contract for resource requests: URL, headers, directory, check type, an ETag slot, and a
 * retry countdown in hasRetriesLeft, which FixedResourceRequest and ResourceCheckRequest decrement
 * on each call.
 */
package app.resource.request;

import app.resource.check.CheckType;

import java.util.Map;

public abstract interface ResourceRequest
{
    public abstract int getRetryCount();

    public abstract CheckType getCheckType();

    public abstract void setETag(String paramString);

    public abstract Map<String, String> getHeaders();

    public abstract long getTimestamp();

    public abstract String getAuxKey();

    public abstract String getParamId();

    public abstract boolean hasRetriesLeft();

    public abstract boolean isEnabled();

    public abstract String getUrl();

    public abstract String getETag();

    public abstract String getDirName();
}
