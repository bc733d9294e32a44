package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;

import d.a.a.b.k;

import g.c0;

import j.b0.a;
import j.b0.b_2;
import j.b0.f_2;
import j.b0.n;
import j.b0.s;

/**
 * 音频云颈椎健康接口定义
 */
@AudioCloudApiServer(description = "音频云颈椎健康接口定义", grayVersion = "2022108300")
public interface CervicalHealthyApi extends CloudApi {

    /**
     * 查询眼镜历史数据
     *
     * @param from 开始时间
     * @param to 结束时间
     * @param dataType 数据类型
     *
     * @return 历史数据
     */
    @f_2("/audiocloud/health-data-service/v1/health-raw-data")
    k<String> queryGlassHistoryData(
            @s("dataType") String dataType,
            @s("from") String from,
            @s("to") String to
    );

    /**
     * 查询眼镜压力历史数据
     *
     * @param collectTime 收集时间
     * @param timeDim 时间维度
     * @param dataType 数据类型
     *
     * @return 统计数据
     */
    @f_2("/audiocloud/health-data-service/v1/health-stat-infos")
    k<String> queryGlassPressureHistoryData(
            @s("dataType") String dataType,
            @s("timeDim") String timeDim,
            @s("collectTime") String collectTime
    );

    /**
     * 上传眼镜历史数据
     *
     * @param body 统计数据
     */
    @n("/audiocloud/health-data-service/v1/health-stat-infos")
    k<String> uploadGlassHistoryData(@a c0 body);

    /**
     * 删除存储在云上的颈椎健康数据
     *
     * @param dataType 数据类型
     */
    @b_2("/audiocloud/health-data-service/v1/health-data")
    k<String> deleteCloudCervicalData(@s("dataType") String dataType);
}
