/*
 * Declares a Model contract for setting scenario options and flags, starting and stopping
 * services, toggling the lens, switching pages, updating scenes, opening configuration and showing
 * a card. The nested Listener reports results as a language, a selector and any number of boolean
 * flags, and reports selection changes by check id and position.
 */
package com.huawei.audiodevicekit.dora.shortaudio;

import android.content.Context;

import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface DoraView extends Model {
    void setOptions(boolean isLeft, int maxLength, int lineCount, String[] comboData);
    void initServices(Context context);
    void stopServices();
    void setLensEnabled(boolean isChecked);
    void setPage(int id);
    void setFlags(boolean isNewTask, boolean isLeft, boolean isRateCard, String[] texts);
    void updateScene(String lang, boolean isLeft, boolean isJoyBtn, boolean isRateCard, String[] sceneUuid);

    void openConfig(Context context, String lang, String which, String startType, ConfigBean configBean);

    void showCard(String wearingTip, boolean isLeft, boolean onBind);

    interface Listener {
        /**
         * flags is varargs, so a caller may pass none; implementers must handle an empty array.
         */
        void onResult(String lang, String which, boolean... flags);
        void onChange(int checkId, int position, boolean flag);
    }
}
