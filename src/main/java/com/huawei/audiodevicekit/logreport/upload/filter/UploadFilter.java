package com.huawei.audiodevicekit.logreport.upload.filter;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicy;

/**
 * 日志上传filter
 *
 */
public interface UploadFilter extends Priority {

    /**
     * 可以拦截掉某次日志上传
     * @param context 上下文
     * @param policy 日志上传策略
     * @param dirAppender 日志附着目录
     * @return 过滤结果
     */
    FilterResult filter(Context context, UploadPolicy policy, DirAppender dirAppender);
}
