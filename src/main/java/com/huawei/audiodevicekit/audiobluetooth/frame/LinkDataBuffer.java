/*
 * Splits one received byte chunk into complete link-layer frames as soon as it is constructed. A
 * frame starts with 0x5A, has a length in bytes 1 and 2, a control byte in the range 0 to 3 at
 * byte 3, and is that length plus 5 bytes long. Complete frames are added to the list in order.
 * Parsing stops at the first tail that is too short, has a bad control byte, is incomplete or does
 * not start with 0x5A, and that whole tail is kept as leftData for later handling.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class LinkDataBuffer {
    private static final String TAG = "LinkData";
    private final byte[] rawData;
    private byte[] leftData;
    private final List<byte[]> linkDataList = new ArrayList<>();

    LinkDataBuffer(byte[] rawData) {
        this.rawData = rawData;
        // All parsing happens here, so the getters only return results and never recompute them.
        splitLinkData(rawData);
    }

    private void splitLinkData(byte[] linkData) {
        // 1、是否起始字符0x5A？
        if (linkData[0] == 0x5A) {
            // 2、判断是否达到最小长度
            if (linkData.length < 6) {
                Object[] args = new Object[0];
                LogUtils.errorInDebugging(TAG, "接收Link数据短于最小长度，留待后续处理", args);
                CompressLogger.instance().log(5, 748, TAG, "接收Link数据短于最小长度，留待后续处理", args);
                // 分包后续处理
                this.leftData = linkData;
                return;
            }

            // 3、获取Len
            int payloadLen = ByteUtils2.bytesToInt(linkData[1], linkData[2]);

            // 4、判断Control 合理性
            byte control = linkData[3];
            // A control byte outside 0 to 3 makes the rest of the chunk leftData; the code does
            // not search further for another 0x5A.
            boolean controlIsInRange = control == 0 ||
                    control == 1 ||
                    control == 2 ||
                    control == 3;
            if (!controlIsInRange) {
                Object[] args = new Object[0];
                LogUtils.errorInDebugging(TAG, "接收Link数据Control非链路层定义，留待后续处理", args);
                CompressLogger.instance().log(5, 749, TAG, "接收Link数据Control非链路层定义，留待后续处理", args);
                // 分包后续处理
                this.leftData = linkData;
                return;
            }

            // 5、数据是否完整
            int fullLen = payloadLen + 5;
            // 6.1、数据包是一包完整的Link数据
            if (fullLen == linkData.length) {
                linkDataList.add(linkData);
            } else if (linkData.length > fullLen) {// 6.2 数据包至少包含【一】包完整的Link数据
                // Example: a length of 3 gives fullLen 8, so a 10-byte chunk yields one 8-byte
                // frame, and the last 2 bytes are parsed again, fall below the 6-byte minimum and
                // become leftData. The recursion runs one level deeper for each frame in the
                // chunk.
                linkDataList.add(Arrays.copyOfRange(linkData, 0, fullLen));
                splitLinkData(Arrays.copyOfRange(linkData, fullLen, linkData.length));
            } else {// 6.3 数据包包含【不完整】包的Link数据
                // The frame header is valid but its bytes have not all arrived, so the whole tail
                // waits as leftData.
                this.leftData = linkData;
            }
        } else { // 7、没有找到起始字节0x5A
            // No search is made for a later 0x5A; everything from here on becomes leftData.
            this.leftData = linkData;
        }
    }

    /**
     * Null when every byte was consumed into complete frames.
     */
    public byte[] getLeftData() {
        return leftData;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<byte[]> getLinkDataList() {
        return linkDataList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(
                System.lineSeparator() +
                        "-----------------------MBB链路层解析结果-----------------------");
        sb.append(System.lineSeparator()).append("RawData：").append(ByteUtils2.bytesToHex(rawData));
        for (byte[] linkData : linkDataList) {
            sb.append(System.lineSeparator()).append("LinkData：").append(ByteUtils2.bytesToHex(linkData));
        }
        sb.append(System.lineSeparator()).append("LeftData：").append(ByteUtils2.bytesToHex(leftData));
        sb.append(System.lineSeparator()).append(
                "--------------------------------------------------------------");
        return sb.toString();
    }
}
