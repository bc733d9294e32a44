package com.huawei.audiocardpage;

import android.content.Context;

import com.huawei.audiocardpage.bean.AudioCardInfo;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.card.CardFactory;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/********************************
 * 文件名称 : AudioCardFactory
 * 功能描述 : 控制卡片构建的中心, 如果要新建卡片, 只需要注册CardFactory接口
 ********************************/
public class AudioCardFactory {
    private static final String TAG = "AudioCardFactory";

    /**
     * Set by registerCardFactory (AppInitHelper registers DefaultCardFactory at start). While it
     * stays null createCard logs an error and returns null.
     */
    private static CardFactory cardFactory;

    public static void registerCardFactory(CardFactory factory) {
        cardFactory = factory;
    }

    public static AudioCard createCard(Context context, AudioCardInfo cardInfo) {
        if (cardFactory == null) {
            Object[] args = new Object[0];
            LogUtils.e(TAG, "createCard: has not registerCardFactory!", args);
            CompressLogger.instance().log(5, 7244, TAG, "createCard: has not registerCardFactory!", args);
            return null;
        }
        // Callers get whatever the registered factory returns and must handle a null card from
        // either branch.
        return cardFactory.createCard(context, cardInfo);
    }
}
