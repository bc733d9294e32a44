/*
 * Configures a DocumentBuilderFactory using feature and attribute names read from the url config,
 * rather than names fixed in code. Two features are set to false, one to true, and one attribute
 * is set to 200. Any name that comes back empty is skipped. Each lookup re-reads the config asset,
 * so one call parses it four times.
 */
package com.huawei.diagnosis.oal.log;

import android.content.Context;
import android.text.TextUtils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Applies XML parser security settings read from the url config.
 *
 */
public class XmlSecurityConfigurer {

    private static final String TAG = "h";

    /**
     * Apply security features.
     *
     * @param factory factory 
     * @param context context 
     */
    public static void applySecurityFeatures(DocumentBuilderFactory factory, Context context) {

        // Without a context the config cannot be read, so the factory is left unchanged.
        if (context == null) {
            Logger2.error(TAG, "context is null, stop setFeature.");
            return;
        }
        String externalGeneralEntities = UrlConfigReader.getUrlConfigValue(context,
            "externalGeneralEntitiesUrl");
        String externalParamterEntities = UrlConfigReader.getUrlConfigValue(context,
            "externalParameterEntitiesUrl");
        String doctypeDecl = UrlConfigReader.getUrlConfigValue(context,
            "disallowDoctypeDeclUrl");
        String entityExpansionLimit = UrlConfigReader.getUrlConfigValue(context,
            "entityExpansionLimitUrl");
        // Each setting is applied on its own, so a rejected setting does not skip the later ones.
        setFeature(factory, externalGeneralEntities, false);
        // The first two looked-up features are turned off and the third is turned on.
        setFeature(factory, externalParamterEntities, false);
        setFeature(factory, doctypeDecl, true);
        try {
            if (!TextUtils.isEmpty(entityExpansionLimit)) {
                // setAttribute throws IllegalArgumentException for a name the parser does not
                // recognise; that is caught below and only logged.
                factory.setAttribute(entityExpansionLimit, 200);
            }
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, "occur illegal argument error.");
        }
    }

    /**
     * An empty feature name is skipped. A ParserConfigurationException from an unsupported feature
     * is logged and swallowed.
     */
    private static void setFeature(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            if (!TextUtils.isEmpty(feature)) {
                factory.setFeature(feature, value);
            }
        } catch (ParserConfigurationException e) {
            Logger2.error(TAG, "occur parser configuration error.");
        }
    }
}
