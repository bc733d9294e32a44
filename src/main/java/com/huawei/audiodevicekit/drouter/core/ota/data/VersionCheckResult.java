package com.huawei.audiodevicekit.drouter.core.ota.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the firmware version check: a status code and the components with a newer version,
 * each with its name, version, version id, description and the URL of its file list.
 */
public class VersionCheckResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;

    private List<Components> components;

    public String getStatus() {
        return status;
    }

    public List<Components> getComponents() {
        return components;
    }

    @Override
    public String toString() {
        return "VersionCheckResult{status='" + status + "', components=" + components + '}';
    }

    /**
     * One component of the answer.
     */
    public static class Components implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;

        private String version;

        private long versionID;

        private String url;

        private String description;

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public long getVersionID() {
            return versionID;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            return "Components{name='" + name + "', version='" + version + "', versionID=" + versionID + '}';
        }
    }
}
