package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.net.model.PlaylistBean;

import d.a.a.b.k;

import j.b0.a;
import j.b0.b_2;
import j.b0.f_2;
import j.b0.o;
import j.b0.r;
import j.b0.t;

import java.util.Map;

/**
 * 音频云耳机歌单接口定义
 */
@AudioCloudApiServer(description = "音频云耳机歌单接口定义")
public interface PlaylistApi extends CloudApi {

    /**
     * 获取用户的歌单列表
     *
     * @param queries 查询参数
     * @return 返回歌单列表数据
     */
    @f_2("/audiocloud/data-service/v1/playlist")
    k<ArrayResponse<Object>> getPlaylist(@t Map<String, String> queries);

    /**
     * 上传用户的歌单数据
     *
     * @param playlistBean 歌单数据
     * @return 上传结果信息
     */
    @o("/audiocloud/data-service/v1/playlist")
    k<BaseResponse> putPlaylist(@a PlaylistBean playlistBean);

    /**
     * 删除用户指定歌单
     *
     * @param id 歌单ID
     * @return 删除结果信息
     */
    @b_2("/audiocloud/data-service/v1/playlist/{id}")
    k<BaseResponse> deletePlaylist(@r("id") String id);

    /**
     * 清空用户歌单
     *
     * @return 清空结果信息
     */
    @b_2("/audiocloud/data-service/v1/playlist")
    k<BaseResponse> clearPlaylist();
}
