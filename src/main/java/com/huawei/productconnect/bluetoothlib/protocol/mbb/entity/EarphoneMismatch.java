package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * 耳机不匹配信息.
 *
 */
public class EarphoneMismatch {
    /**
     * 机型前缀.
     */
    private static final String MODEID_PREFIX = "0";

    private String leftModelId;

    /**
     * Reads 0 until set and is stored without checks.
     */
    private int matchEarSide;

    private String rightModelId;

    private String subModelId;

    /**
     * Makes a model id exactly six characters long. Longer ids keep their last six characters, and
     * shorter ones are left-padded with '0'. Example: "12AB" becomes "0012AB", and "1234567"
     * becomes "234567". An empty id gives "".
     */
    private String fixModeld(String modelId) {
        if (StringUtils.isEmpty(modelId)) {
            return "";
        }
        int length = modelId.length();
        if (length > 6) {
            modelId = modelId.substring(length - 6);
        }
        if (length < 6) {
            for (int i = 0; i < 6 - length; i++) {
                modelId = MODEID_PREFIX + modelId;
            }
        }
        return modelId;
    }

    /**
     * get left modelId
     *
     * @return left modelId
     */
    public String getLeftModeld() {
        return leftModelId;
    }

    /**
     * get match ear side
     *
     * @return matchEarSide
     */
    public int getMatchEarSide() {
        return matchEarSide;
    }

    /**
     * get right modelId
     *
     * @return right modelId
     */
    public String getRightModelId() {
        return rightModelId;
    }

    /**
     * get subModelId
     *
     * @return subModelId
     */
    public String getSubModelId() {
        return subModelId;
    }

    /**
     * 设置左耳机型编码
     *
     * @param modelId modelId
     */
    public void setLeftModeld(String modelId) {
        leftModelId = fixModeld(modelId);
    }

    /**
     * set match ear side
     *
     * @param matchEarSide matchEarSide
     */
    public void setMatchEarSide(int matchEarSide) {
        this.matchEarSide = matchEarSide;
    }

    /**
     * 设置右耳机型编码
     *
     * @param modelId modelId
     */
    public void setRightModelId(String modelId) {
        rightModelId = fixModeld(modelId);
    }

    /**
     * set subModelId
     *
     * @param subModelId subModelId
     */
    public void setSubModelId(String subModelId) {
        // Stored as given, unlike the left and right ids, which pass through fixModeld.
        this.subModelId = subModelId;
    }
}
