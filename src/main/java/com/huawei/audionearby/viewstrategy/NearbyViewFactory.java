/*
 * Decides the layout config and the view class for the nearby connection dialog. getLayoutBean
 * never returns null: when the bean carries no layout it borrows one from the default bean with
 * the same id, else an empty NearbyLayoutBean. createNearbyView asks each ViewStrategy in
 * declaration order and builds the first match, with a vector view as the last resort.
 * createVideoBean picks an ink-screen or LED video bean from the display type.
 */
package com.huawei.audionearby.viewstrategy;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.InkVideoBean;
import com.huawei.audionearby.bean.LedVideoBean;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.audionearby.ui.view.vector.NearbyVectorView;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;

import java.util.List;

/**
 * Nearby界面工厂类，匹配对应的样式策略
 */
public class NearbyViewFactory {
    /**
     * 获得配网界面布局
     *
     * @param nearbyBean nearbyBean
     * @return 对应布局参数
     */
    public static NearbyLayoutBean getLayoutBean(NearbyBean nearbyBean) {
        if (nearbyBean == null) {
            return new NearbyLayoutBean();
        }
        // Only beans without their own layout are swapped for the default bean with a matching id;
        // if none matches, the original bean is kept.
        if (nearbyBean.getConfigLayout() == null) {
            List<NearbyBean> defaultNearbyBeans = NearbyBean.getDefaultNearByBeanList();
            if (defaultNearbyBeans == null) {
                return new NearbyLayoutBean();
            }
            for (NearbyBean defaultBean : defaultNearbyBeans) {
                if (defaultBean != null && defaultBean.getId().equals(nearbyBean.getId())) {
                    nearbyBean = defaultBean;
                    break;
                }
            }
        }
        NearbyLayoutBean nearbyLayoutBean = nearbyBean.getConfigLayout();
        if (nearbyLayoutBean == null) {
            nearbyLayoutBean = new NearbyLayoutBean();
        }
        return nearbyLayoutBean;
    }

    /**
     * 创建配网界面
     *
     * @param nearbyBean nearbyBean
     * @param connectDialog connectDialog
     * @param context context
     * @param videoBean videoBean
     * @return 配网界面
     */
    public static NearbyView createNearbyView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
        VideoBean videoBean) {
        // values() follows declaration order, so earlier constants win when several match;
        // videoBean must not be null because isVideo is read for each constant.
        for (ViewStrategy strategy : ViewStrategy.values()) {
            if (strategy.isAdaptStrategy(nearbyBean, connectDialog, context, videoBean.isVideo())) {
                LogUtils.logInfo("AudioNearby", "createNearbyView Strategy: %s", strategy);
                CompressLogger.instance().log(3, 1857, "AudioNearby", "createNearbyView Strategy: %s",
                    new Object[] {strategy});
                return strategy.createView(nearbyBean, connectDialog, context, videoBean);
            }
        }
        // Only reached if no constant matches.
        return new NearbyVectorView(context, nearbyBean, connectDialog, videoBean);
    }

    /**
     * 创建视频化bean
     */
    public static VideoBean createVideoBean(NearbyBean nearbyBean, int startMode) {
        // Ink screens get InkVideoBean and others LedVideoBean, both built from the same bean and
        // startMode.
        VideoBean videoBean = DisplayUtils.isInkScreen() ? new InkVideoBean(nearbyBean, startMode) :
            new LedVideoBean(nearbyBean, startMode);
        return videoBean;
    }
}
