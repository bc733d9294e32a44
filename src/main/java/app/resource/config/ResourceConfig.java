/*
 * Supplies the resource server URL, the resource mode and network availability.
 */
package app.resource.config;

public interface ResourceConfig {
    String getResourceUrl();

    ResourceMode getMode();

    boolean isNetworkAvailable();

    enum ResourceMode {
        TEST, BETA, RELEASE
    }
}
