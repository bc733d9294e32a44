// Stand-in for the app-store update SDK class com.huawei.updatesdk.service.otaupdate.UpdateParams
// (not served by any registry): which packages to check, and how to show the result.
package com.huawei.updatesdk.service.otaupdate;

import java.util.ArrayList;
import java.util.List;

public class UpdateParams {
    private final List<String> packageList;
    private final String serviceZone;

    UpdateParams(Builder builder) {
        packageList = builder.packageList;
        serviceZone = builder.serviceZone;
    }

    public List<String> getPackageList() {
        return packageList;
    }

    /** Builds UpdateParams. */
    public static class Builder {
        private List<String> packageList = new ArrayList<>();
        private String serviceZone;
        private boolean isShowImmediate;
        private boolean mustBtnOne;
        private int minIntervalDay;

        public Builder setIsShowImmediate(boolean showImmediate) {
            isShowImmediate = showImmediate;
            return this;
        }

        public Builder setMustBtnOne(boolean mustBtnOne) {
            this.mustBtnOne = mustBtnOne;
            return this;
        }

        public Builder setMinIntervalDay(int days) {
            minIntervalDay = days;
            return this;
        }

        public Builder setPackageList(List<String> packages) {
            packageList = packages == null ? new ArrayList<>() : new ArrayList<>(packages);
            return this;
        }

        public Builder setServiceZone(String zone) {
            serviceZone = zone;
            return this;
        }

        public UpdateParams build() {
            return new UpdateParams(this);
        }
    }
}
