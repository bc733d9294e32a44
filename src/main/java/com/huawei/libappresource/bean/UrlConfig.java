/*
 * Read-only holder for a named URL split into a domain part and a content path. It has no setters,
 * so only code in this package can fill its package-private fields.
 */
package com.huawei.libappresource.bean;

public class UrlConfig {
    String contentPath;
    String domainPart;
    String name;

    public String getContentPath() {
        return this.contentPath;
    }

    public String getDomainPart() {
        return this.domainPart;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "UrlConfig{name='" + this.name + "', domainPart='" + this.domainPart + "', contentPath='" + this.contentPath + "'}";
    }
}
