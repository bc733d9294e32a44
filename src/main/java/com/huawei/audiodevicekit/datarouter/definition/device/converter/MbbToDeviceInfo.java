/*
 * Turns an MBB device-info reply into a DataDeviceInfo. convert parses the bytes into TLVs,
 * indexes them by tag, then for each known tag runs a value converter and a setter through set or
 * setString. Tags missing from the reply leave their fields untouched. The model-name tag also
 * fills modelId and productId through the Product plugin.
 */
package com.huawei.audiodevicekit.datarouter.definition.device.converter;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.product.Product;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class MbbToDeviceInfo implements Converter<DataBytes, DeviceInfo> {
    private static final String TAG = "DataRouter_MbbToDeviceInfo";
    /**
     * Length handed to StringUtils.subString when cutting the model id out of the reported model
     * name.
     */
    private static final int STANDARD_MODEL_LENGTH = 6;

    private void setString(Map<Byte, MbbTLV> tlvMap, byte type, Consumer<String> setter) {
        set(tlvMap, type, (mbbTLV) -> mbbTLV.getString(0), setter);
    }

    /**
     * Runs converter then setter only when the tag is present, so an absent tag leaves its field
     * null, or 0 for deviceType.
     */
    private <T> void set(
        Map<Byte, MbbTLV> tlvMap,
        byte type,
        Function<MbbTLV, T> converter,
        Consumer<T> setter
    ) {
        if (!tlvMap.containsKey(type)) {
            return;
        }

        MbbTLV tlv = tlvMap.get(type);
        setter.accept(converter.apply(tlv));
    }

    /**
     * One model-name tag fills three fields: the name itself, the id cut from it, and the product
     * id the Product plugin maps that id to.
     */
    private void parseModelName(DataDeviceInfo data, String modelName) {
        data.setModelName(modelName);
        String modelId = StringUtils.subString(modelName, STANDARD_MODEL_LENGTH);
        String productId = Plugin.get(Product.class).getProductIdByModelId(modelId);
        Plugin.get(Logger.class).d(TAG, ObjectUtils.format("device modelName: %s modelId: %s productId: %s",
            modelName, modelId, productId));
        data.setModelId(modelId);
        data.setProductId(productId);
    }

    @Override
    public DeviceInfo convert(DataBytes dataBytes, Object... args) {
        List<MbbTLV> tlvs = MbbUtils.parseTLVs(dataBytes);
        Plugin.get(Logger.class).d(TAG, ObjectUtils.format("receive mbb device info tlvs, size=%d", tlvs.size()));
        Map<Byte, MbbTLV> tlvMap = Streams.toMap(tlvs, MbbTV::type);
        DataDeviceInfo deviceInfo = new DataDeviceInfo();
        // Each tag maps to one setter; for deviceType the first value byte is masked with 0xFF so
        // it reads 0 to 255, e.g. byte -1 gives 255 rather than -1.
        setString(tlvMap, (byte) 0x01, deviceInfo::setBtVersion);
        set(tlvMap, (byte) 0x02, (tlv) -> tlv.valueAt(0) & 0xFF, deviceInfo::setDeviceType);
        setString(tlvMap, (byte) 0x03, deviceInfo::setHardwareVersion);
        setString(tlvMap, (byte) 0x05, deviceInfo::setMac);
        setString(tlvMap, (byte) 0x06, deviceInfo::setImei);
        setString(tlvMap, (byte) 0x07, deviceInfo::setSoftwareVersion);
        setString(tlvMap, (byte) 0x08, deviceInfo::setOpenSourceVersion);
        setString(tlvMap, (byte) 0x09, deviceInfo::setSn);
        setString(tlvMap, (byte) 0x0A, (modelName) -> parseModelName(deviceInfo, modelName));
        setString(tlvMap, (byte) 0x0B, deviceInfo::setEmmc);
        setString(tlvMap, (byte) 0x0C, deviceInfo::setName);
        // The line after this one turns the first value byte of tag 0x19 into subModelId through
        // ByteUtils.toHexValue.
        setString(tlvMap, (byte) 0x0F, deviceInfo::setOtaPackageName);
        set(tlvMap, (byte) 0x19, (tlv) -> ByteUtils.toHexValue(tlv.valueAt(0)), deviceInfo::setSubModelId);
        // Without a MAC from the reply, args[0] is used, or an empty string when that lookup
        // yields null, so mac ends non-null for its primary-key role.
        if (StringUtils.isEmpty(deviceInfo.getMac())) {
            deviceInfo.setMac((String) ObjectUtils.defaultIfNull(ObjectUtils.getInArray(args, 0), ""));
        }
        return deviceInfo;
    }
}
