/*
 * Read-only holder of a device's product description: support flags, model, product and type ids,
 * names, icon resources for nearby detection outcomes, a dialog theme, noise-control counts and a
 * redirect flag. The class declares no constructor or setters. Every field therefore keeps its
 * Java default (false, 0 or null) unless it is assigned from outside this class's code, for
 * example by reflection.
 */
package com.huawei.commonutils.bean;

public class DeviceInformationBean {
    /**
     * The boolean getters share the field names, such as isSupportDevice() and isHwHeadPhones(),
     * rather than adding an is-prefix to the field name.
     */
    private boolean isSupportDevice;

    private boolean isSupportMenu;

    private String modelId;

    private String deviceType;

    private String productId;

    private String productName;

    private int equipmentType;

    private String productIconId;

    private String nearbyDetectIcon;

    private String nearbySuccessIcon;

    private String nearbyFailIcon;

    private String form;

    private boolean isHwHeadPhones;

    private String innerName;

    private String healthDeviceType;

    private String nearbyDialogTheme;

    /**
     * Both noise-control values are plain ints with no range enforced here; zero is also what an
     * unassigned field returns.
     */
    private int noiseCtrlModesNum;

    private int noiseCtrlProtocolType;

    private boolean isRedirectToAilife;

    private String deviceIcon;

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public String getForm() {
        return form;
    }

    public String getHealthDeviceType() {
        return healthDeviceType;
    }

    public String getInnerName() {
        return innerName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getNearbyDetectIcon() {
        return nearbyDetectIcon;
    }

    public String getNearbyDialogTheme() {
        return nearbyDialogTheme;
    }

    public String getNearbyFailIcon() {
        return nearbyFailIcon;
    }

    public String getNearbySuccessIcon() {
        return nearbySuccessIcon;
    }

    public int getNoiseCtrlModesNum() {
        return noiseCtrlModesNum;
    }

    public int getNoiseCtrlProtocolType() {
        return noiseCtrlProtocolType;
    }

    public String getProductIconId() {
        return productIconId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isHwHeadPhones() {
        return isHwHeadPhones;
    }

    public boolean isRedirectToAilife() {
        return isRedirectToAilife;
    }

    public boolean isSupportDevice() {
        return isSupportDevice;
    }

    public boolean isSupportMenu() {
        return isSupportMenu;
    }
}
