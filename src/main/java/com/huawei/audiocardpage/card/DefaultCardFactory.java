/*
 * Builds one card view per request from an AudioCardInfo. createCard reads the card's type string
 * and matches it exactly, case included, against the class names in the switch. It then constructs
 * that card with the caller's Context. A null info, an empty type and an unknown type all end the
 * same way: a warning logged under TAG and a null return instead of an exception.
 */
package com.huawei.audiocardpage.card;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiocardpage.bean.AudioCardInfo;
import com.huawei.audioaccessorymanager.offlinefind.view.OfflineFindView;
import com.huawei.audiodevicekit.dualconnect.view.DualConnectSwitchCard;
import com.huawei.audiodevicekit.dualconnect.view.PairedDeviceManageCard;
import com.huawei.audiodevicekit.eqadjust.widget.EqAdjustHorWidget;
import com.huawei.audiodevicekit.eqadjust.widget.EqCustomModeView;
import com.huawei.audiodevicekit.gamelowlatency.ui.view.GameLowLatencyCard;
import com.huawei.audiodevicekit.healthalerts.ui.view.HealthAlertsCard;
import com.huawei.audiodevicekit.leftrightearrecognition.ui.view.LeftRightEarRecognitionCard;
import com.huawei.audiodevicekit.spatialaudio.ui.widget.SpatialAudioWidget;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.voicewakeup.ui.view.VoiceWakeupCard;
import com.huawei.audiodevicekit.wearsetting.view.WearDetectionCard;

/********************************
 * 文件名称 : DefaultCardFactory
 * 功能描述 : 按卡片类型（卡片类名，见 card_pages 下的页面配置）构建卡片；AppInitHelper 启动时注册
 ********************************/
public class DefaultCardFactory implements CardFactory {
    private static final String TAG = "DefaultCardFactory";

    @Override
    public AudioCard createCard(Context context, AudioCardInfo cardInfo) {
        // A null cardInfo is folded into the missing-type path, so both reach the same warning and
        // null return.
        String cardType = cardInfo == null ? null : cardInfo.getCardType();
        // TextUtils.isEmpty is true for both null and "", so a blank type never reaches the
        // switch, where a null String would throw NullPointerException.
        if (TextUtils.isEmpty(cardType)) {
            LogUtils.logWarning(TAG, "createCard: no card type");
            return null;
        }
        // Matching uses String.equals, so a differently cased or padded name falls to default; a
        // new card needs a case whose label equals its type string.
        switch (cardType) {
            case "WearDetectionCard":
                return new WearDetectionCard(context);
            case "LeftRightEarRecognitionCard":
                // Some cards take a second constructor argument, passed here as null; the others
                // take only the Context.
                return new LeftRightEarRecognitionCard(context, null);
            case "GameLowLatencyCard":
                return new GameLowLatencyCard(context, null);
            case "VoiceWakeupCard":
                return new VoiceWakeupCard(context);
            case "HealthAlertsCard":
                return new HealthAlertsCard(context, null);
            case "EqAdjustHorWidget":
                return new EqAdjustHorWidget(context);
            case "EqCustomModeView":
                return new EqCustomModeView(context);
            case "SpatialAudioWidget":
                return new SpatialAudioWidget(context);
            case "DualConnectSwitchCard":
                return new DualConnectSwitchCard(context, null);
            case "PairedDeviceManageCard":
                return new PairedDeviceManageCard(context, null);
            case "OfflineFindView":
                return new OfflineFindView(context);
            // Unknown types also return null, so callers must check the result before using it.
            default:
                LogUtils.logWarning(TAG, "createCard: unknown card type %s", cardType);
                return null;
        }
    }
}
