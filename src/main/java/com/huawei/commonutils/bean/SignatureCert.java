/*
 * Pairs a package name with a sha string as a plain data holder; both start null and are set only
 * through the setters.
 */
package com.huawei.commonutils.bean;

/**
 * 签名证书dto
 */
public class SignatureCert {
    private String packageName;

    /**
     * Stored and returned exactly as given; no format, length or case is checked or normalised
     * here.
     */
    private String sha;

    /**
     * <tt>packageName</tt>的Getter方法
     *
     * @return 返回属性<tt>packageName</tt>
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * <tt>sha</tt>的Getter方法
     *
     * @return 返回属性<tt>sha</tt>
     */
    public String getSha() {
        return sha;
    }

    /**
     * <tt>packageName</tt>的Setter方法
     *
     * @param packageName 把属性<tt>packageName</tt>设置成<tt>packageName</tt>
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * <tt>sha</tt>的Setter方法
     *
     * @param sha 把属性<tt>sha</tt>设置成<tt>sha</tt>
     */
    public void setSha(String sha) {
        this.sha = sha;
    }
}
