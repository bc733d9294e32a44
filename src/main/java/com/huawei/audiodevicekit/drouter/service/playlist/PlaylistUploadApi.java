package com.huawei.audiodevicekit.drouter.service.playlist;

/**
 * Router contract of the song-list upload service ("/playlistupload/service/SongListUploadApi"):
 * a caller binds a callback and starts the upload.
 */
public interface PlaylistUploadApi {
    void bindCallback(Callback callback);

    void startUpload();

    /**
     * Receives the upload results.
     */
    interface Callback {
    }
}
