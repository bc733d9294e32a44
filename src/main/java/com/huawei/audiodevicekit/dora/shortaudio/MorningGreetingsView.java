/*
 * Declares a Model contract for the morning greeting feature: service lifecycle, notices, closing
 * the dusk and night cards, opening scenes and greeting pages, applying check configuration and
 * toggling enable and visibility flags. In the implementation shown, each method forwards to a
 * routed service and does nothing when that service is unavailable.
 */
package com.huawei.audiodevicekit.dora.shortaudio;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface MorningGreetingsView extends Model {
    void clearUser(String serviceName);

    void initServices(Context context);

    void stopServices();

    void showNotice(String notice);

    /**
     * The implementation shown handles both later-day cards from the one model.
     */
    void closeDuskAndNightCards(DoraCheckFijLiteBean model);

    void openScene(Context context, String value, String checkType, boolean isLandscape);

    void applyConfig(DoraCheckFijLiteBean model, String[] checkResult, String[] correctPosture);

    /**
     * The implementation shown forwards this flag as the weather selection state.
     */
    void setEnabled(boolean empty);

    void setLensEnabled(boolean capable);

    void refresh();

    void setVisible(boolean isSelected);

    void updateItems(DoraCheckFijSettings feature, String[] checkResult, String[] correctPosture);

    void showGreetings(Context context, boolean isLandscape);
}
