package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.net.model.PlaylistBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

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
    @GET("/audiocloud/data-service/v1/playlist")
    Observable<ArrayResponse<Object>> getPlaylist(@QueryMap Map<String, String> queries);

    /**
     * 上传用户的歌单数据
     *
     * @param playlistBean 歌单数据
     * @return 上传结果信息
     */
    @PUT("/audiocloud/data-service/v1/playlist")
    Observable<BaseResponse> putPlaylist(@Body PlaylistBean playlistBean);

    /**
     * 删除用户指定歌单
     *
     * @param id 歌单ID
     * @return 删除结果信息
     */
    @DELETE("/audiocloud/data-service/v1/playlist/{id}")
    Observable<BaseResponse> deletePlaylist(@Path("id") String id);

    /**
     * 清空用户歌单
     *
     * @return 清空结果信息
     */
    @DELETE("/audiocloud/data-service/v1/playlist")
    Observable<BaseResponse> clearPlaylist();
}
