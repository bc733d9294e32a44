/*
 * Kinds of check; FixedResourceRequest folds the three checks into download kinds.
 */
package app.resource.check;

public enum CheckType
{
    APP_RESOURCE_CHECK, JSON_CONFIG_CHECK, NEARBY_RESOURCE_CHECK, DOWNLOAD_JSON, DOWNLOAD_ZIP;
}
