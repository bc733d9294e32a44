/*
 * Request that checks a parameter id against the update server. The environment mode is read once
 * at construction and decides both the TestId header and whether the URL uses TestParamId or
 * ParamId; the server base URL is read fresh on each getUrl call. isEnabled reports the
 * force-update flag set through withForceUpdate.
 */
package app.resource.request;

import app.resource.CloudResourceManager;
import app.resource.bean.RequestCache;
import app.resource.check.CheckType;
import app.resource.config.ResourceConfig;

import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ResourceCheckRequest
  implements ResourceRequest
{
  boolean forceUpdate = false;
  
  private int retryCount = 5;
  
  private long timestamp;
  
  private String paramId;
  
  private String dirName;
  
  private CheckType checkType;
  
  private ResourceConfig.ResourceMode environment;
  
  public ResourceCheckRequest(long timestamp, String paramId, String dirName, CheckType checkType)
  {
    this.timestamp = timestamp;
    this.paramId = paramId;
    this.dirName = dirName;
    this.checkType = checkType;
    this.environment = CloudResourceManager.getInstance().getResourceConfig().getMode();
  }
  
  public int getRetryCount()
  {
    return this.retryCount;
  }
  
  public CheckType getCheckType()
  {
    return this.checkType;
  }
  
  /**
   * The cache key joins paramId and the check name, e.g. paramId P1 with APP_RESOURCE_CHECK reads
   * "P1APP_RESOURCE_CHECK"; with no cached entry the ETag header is empty. A new traceId is made
   * on each call, so repeated calls give different headers.
   */
  public Map<String, String> getHeaders()
  {
    // ETag of the last cached response for this param and check type
    RequestCache requestCache = CacheManager.getObject(getParamId() + getCheckType().name(), RequestCache.class, AppContextHolder.getContext());
    String eTag = requestCache != null ? requestCache.getETag() : "";
    HashMap<String, String> headers = new HashMap<>(4);
    ResourceConfig.ResourceMode environment = this.environment;
    if (environment == ResourceConfig.ResourceMode.TEST)
    {
      headers.put("TestId", "54321");
    }
    else if (environment == ResourceConfig.ResourceMode.BETA)
    {
      headers.put("TestId", "12345");
    }
    headers.put("ETag", eTag);
    headers.put("App-ID", "YOUR_APP_ID");
    headers.put("traceId", UUID.randomUUID().toString());
    return headers;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public String getParamId()
  {
    return this.paramId;
  }
  
  /**
   * Same countdown as FixedResourceRequest: from 5, four true results, then false.
   */
  public boolean hasRetriesLeft()
  {
    return --this.retryCount > 0;
  }
  
  public boolean isEnabled()
  {
    return this.forceUpdate;
  }
  
  public String getUrl()
  {
    String serverUrl = CloudResourceManager.getInstance().getResourceConfig().getResourceUrl();
    if (this.environment == ResourceConfig.ResourceMode.TEST)
    {
      return serverUrl + "servicesupport/updateserver/data/com.example.audiodevicemanager_Settings_Config?TestParamId="
          + getParamId();
    }
    return serverUrl + "servicesupport/updateserver/data/com.example.audiodevicemanager_Settings_Config?ParamId=" + getParamId();
  }
  
  public String getDirName()
  {
    return this.dirName;
  }
  
  /**
   * Returns this, so the call can be chained onto the constructor.
   */
  public ResourceCheckRequest withForceUpdate(boolean forceUpdate)
  {
    this.forceUpdate = forceUpdate;
    return this;
  }
  
  /**
   * Ignores its argument, and getETag returns an empty string; the ETag actually sent comes from
   * the cache lookup in getHeaders.
   */
  public void setETag(String eTag)
  {
  }
  
  public String getAuxKey()
  {
    return "";
  }
  
  public String getETag()
  {
    return "";
  }
}
