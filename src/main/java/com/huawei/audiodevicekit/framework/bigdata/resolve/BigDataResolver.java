package com.huawei.audiodevicekit.framework.bigdata.resolve;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;

import java.util.List;

/**
 * BigDataResolver
 *
 */
public interface BigDataResolver {
    /**
     * resolve
     *
     * @param context BigDataContext
     * @param head head
     * @param data origin data
     * @return resolve result data
     */
    List<EarphoneData> resolve(BigDataContext context, @NonNull EarphoneData.Head head, @NonNull ByteArr data);
}
