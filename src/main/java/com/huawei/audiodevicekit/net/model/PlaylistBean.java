package com.huawei.audiodevicekit.net.model;

/**
 * Body of PlaylistApi.putPlaylist; no caller in the tree builds one yet, so it carries no fields.
 */
public class PlaylistBean {
}
