/*
 * Shows reminder notifications described by an asset JSON file and routes taps on them back as
 * in-package broadcasts. init and release register and unregister the two receivers as a pair.
 * getDataBean loads the whole config into an id-keyed map on first use. showNotification takes a
 * config, picks its text, and posts it under an id derived from the reminder id. Each tap target
 * carries the click config, that id, the device address and the reminder id.
 */
package com.huawei.healthyprompting.generalprompt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.FileUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthyprompting.PromptUtil;
import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;
import com.huawei.operations.bean.ClickConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 通用提醒管理：注册提醒广播与点击广播，按提醒id提供配置（assets/config/general_prompt_config.json），
 * 展示提醒通知，通知及按钮的点击由 GeneralPromptReceiver 处理
 */
public class GeneralPromptManager {
    private static final String TAG = "GeneralPromptManager";

    private static final String CONFIG_FILE = "config/general_prompt_config.json";

    private static final String CHANNEL_ID = "general_prompt";

    private final GeneralInfoReceiver infoReceiver = new GeneralInfoReceiver();

    private final GeneralPromptReceiver promptReceiver = new GeneralPromptReceiver();

    /**
     * Null until the first getDataBean call. After that it stays non-null even if parsing failed,
     * so the asset is read at most once.
     */
    private Map<String, GeneralPromptConfigBean.DataBean> dataBeans;

    private GeneralPromptManager() {
    }

    public static GeneralPromptManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 注册提醒广播（离线查找等）与通知点击广播
     */
    public void init() {
        LogUtils.logInfo(TAG, "GeneralPrompt init");
        infoReceiver.registerReceiver2();
        promptReceiver.registerReceiver3();
    }

    /**
     * 注销广播
     */
    public void release() {
        infoReceiver.unregisterReceiver2();
        promptReceiver.unregisterReceiver3();
    }

    /**
     * 按提醒id取配置，配置在首次使用时读取；未知id返回null
     *
     * @param id 提醒id
     * @return 提醒配置
     */
    public synchronized GeneralPromptConfigBean.DataBean getDataBean(String id) {
        // The check-then-fill runs under the method's lock, so concurrent first calls cannot load
        // the file twice or see a half-filled map.
        if (dataBeans == null) {
            dataBeans = new HashMap<>();
            String json = FileUtils.readAssetText(BaseUtils.getInstance().getContext(), CONFIG_FILE);
            GeneralPromptConfigBean config = null;
            try {
                config = GsonUtils.jsonToObj(json, GeneralPromptConfigBean.class);
            } catch (JsonSyntaxException e) {
                // On a parse failure config stays null, the map stays empty, and every later
                // lookup returns null.
                LogUtils.logError(TAG, "general prompt config parse fail");
            }
            if (config != null && config.getData() != null) {
                for (GeneralPromptConfigBean.DataBean bean : config.getData()) {
                    // If two entries share an id, the later one in the file replaces the earlier.
                    dataBeans.put(bean.getId(), bean);
                }
            }
        }
        // A null or empty id returns null without touching the map.
        return TextUtils.isEmpty(id) ? null : dataBeans.get(id);
    }

    /**
     * 展示提醒通知：标题与内容取本地资源或云端语言文件，按钮与通知点击带点击配置广播给 GeneralPromptReceiver
     *
     * @param context 上下文
     * @param dataBean 提醒配置
     * @param mac 设备地址
     */
    public void showNotification(Context context, GeneralPromptConfigBean.DataBean dataBean, String mac) {
        GeneralPromptConfigBean.DataBean.NotificationDisplayConfig display = dataBean.getNotificationDisplayConfig();
        String title;
        String content;
        // Only an explicit false selects the cloud language file. Null or true falls through to
        // the local text.
        if (Boolean.FALSE.equals(display.getLanguageLocal())) {
            HashMap<String, String> i18n = PromptUtil.parseLanguageJson(context, Locale.getDefault().toLanguageTag());
            title = PromptUtil.getCloudNotificationTitle(i18n, dataBean);
            content = PromptUtil.getCloudNotificationContent(i18n, dataBean);
        } else {
            title = PromptUtil.getLocalNotificationTitle(dataBean);
            content = PromptUtil.getLocalNotificationContent(dataBean);
        }
        // Using the id's hash as the notification id means showing the same reminder again
        // replaces the earlier notification instead of stacking a second one.
        int guid = dataBean.getId().hashCode();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Muted reminders get a low-importance channel and are also marked silent on the builder.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
            display.isMute() ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSilent(display.isMute())
            .setContentIntent(clickIntent(context, "generalPromptNotificationAction", dataBean.getClickConfig(),
                guid, mac, dataBean.getId()));
        // Buttons are optional. A config without positive or negative button entries produces a
        // notification with only the body tap.
        if (dataBean.getPositiveBtn() != null) {
            builder.addAction(0, dataBean.getPositiveBtn().getButtonText(), clickIntent(context,
                "generalPromptPositiveAction", dataBean.getPositiveBtn().getClickConfig(), guid, mac, dataBean.getId()));
        }
        if (dataBean.getNegativeBtn() != null) {
            builder.addAction(0, dataBean.getNegativeBtn().getButtonText(), clickIntent(context,
                "generalPromptNegativeAction", dataBean.getNegativeBtn().getClickConfig(), guid, mac, dataBean.getId()));
        }
        Notification notification = builder.build();
        manager.notify(guid, notification);
        LogUtils.logInfo(TAG, "show %s", dataBean.getId());
    }

    /**
     * Builds one broadcast for a tap target. The intent is limited to this app's package, and the
     * click config is sent as JSON text.
     */
    private static PendingIntent clickIntent(Context context, String action, ClickConfig clickConfig, int guid,
        String mac, String id) {
        Intent intent = new Intent(action).setPackage(context.getPackageName())
            .putExtra("generalPromptClickConfig", GsonUtils.objToJson(clickConfig))
            .putExtra("guid", guid)
            .putExtra("generalPromptMac", mac)
            .putExtra("notificationClickValue", id);
        // The request code mixes action and guid. For example, action generalPromptPositiveAction
        // with guid 42 hashes the string generalPromptPositiveAction42. FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching pending intent rather than keeping stale ones.
        return PendingIntent.getBroadcast(context, (action + guid).hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private static class InstanceHolder {
        private static final GeneralPromptManager INSTANCE = new GeneralPromptManager();
    }
}
