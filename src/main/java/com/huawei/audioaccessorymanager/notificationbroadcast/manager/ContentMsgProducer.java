/*
 * Publishes an already prepared processedBean without filtering. check always passes, prepare
 * rejects a missing bean and reports status 2 for empty content, and publish reports status 1
 * after the base class offers the bean.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;

import java.util.concurrent.BlockingQueue;

/**
 * Producer: insert msg into queue
 */
public class ContentMsgProducer extends BaseMsgProducer {
    public ContentMsgProducer(BlockingQueue<ProcessedNotificationBean> queue) {
        super(queue);
    }

    @Override
    public boolean prepare() {
        // When no bean was set, the run ends with no status report.
        if (processedBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(processedBean.getContent())) {
            NBManager.getInstance()
                    .notifyMsgStatusChange(processedBean.getMsgOriginalId(), false,
                            (byte) 2);
            return false;
        }
        return true;
    }

    @Override
    public void publish() {
        super.publish();
        NBManager.getInstance().notifyMsgStatusChange(processedBean.getMsgOriginalId(), false,
                (byte) 1);
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public void run() {
        super.run();
    }
}
