/*
 * Groups a scenario id, a card version, a string named vaIdAndVersionsMap and a product id, all
 * set at construction, each with its own getter and setter and no validation.
 */
package com.huawei.audiodevicekit.dora.bean;

/**
 * cloud scenario info bean
 *
 */
public class CloudBean {
    /**
     * scenarioId
     */
    private String scenarioId;

    /**
     * cardVersion
     */
    private String cardVersion;

    /**
     * Kept as one plain String rather than a Map; nothing in this class parses it.
     */
    private String vaIdAndVersionsMap;

    private String productId;

    /**
     * The arguments run scenarioId, cardVersion, vaIdAndVersionsMap, productId. All four are
     * Strings, so swapped arguments still compile and end up in the wrong fields.
     */
    public CloudBean(String scenarioId, String cardVersion, String vaIdAndVersionsMap, String productId) {
        this.scenarioId = scenarioId;
        this.cardVersion = cardVersion;
        this.vaIdAndVersionsMap = vaIdAndVersionsMap;
        this.productId = productId;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getProductId() {
        return productId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getVaIdAndVersionsMap() {
        return vaIdAndVersionsMap;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public void setVaIdAndVersionsMap(String vaIdAndVersionsMap) {
        this.vaIdAndVersionsMap = vaIdAndVersionsMap;
    }
}
