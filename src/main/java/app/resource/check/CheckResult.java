/*
 * Outcomes of a check: JSON config or resource, ready or failed.
 */
package app.resource.check;

public enum CheckResult
{
    JSON_CONFIG_READY, JSON_CONFIG_FAILED, RESOURCE_READY, RESOURCE_FAILED;
}
