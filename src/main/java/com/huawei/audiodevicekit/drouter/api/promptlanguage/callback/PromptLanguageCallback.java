package com.huawei.audiodevicekit.drouter.api.promptlanguage.callback;

/**
 * 语音包文件列表解析回调（PromptLanguageServiceApi.fetchFileList）。
 */
public interface PromptLanguageCallback {
}
