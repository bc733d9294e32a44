package com.huawei.audiocardpage.card;

import android.content.Context;

import com.huawei.audiocardpage.bean.AudioCardInfo;

/********************************
 * 文件名称 : CardFactory
 * 功能描述 : 构建卡片
 ********************************/
public interface CardFactory {
    /**
     * 根据卡片数据构建对应的卡片
     *
     * @param context 上下文
     * @param cardInfo 卡片数据
     * @return 卡片
     */
    AudioCard createCard(Context context, AudioCardInfo cardInfo);
}
