/*
 * Manages diagnosis plugins through one process-wide instance. It checks which requested plugins
 * exist in the cloud and reports their status and download size, starts and cancels installs and
 * uninstalls, and loads plugins as TaskFactory objects. A status query flows from initPlugin to
 * queryBasicInfo to BasicQueryCallback to queryPlugins. From there it either asks the server
 * through DetailQueryCallback, which caches the reply in SharedPreferences, or reads that cache
 * while it is under five minutes old, and it ends in handleDetailResult. A 5000 ms timeout message
 * on a private HandlerThread races the query, and the timedOut flag, guarded by the instance lock,
 * keeps a success result and a timeout result from both reaching the caller. Static sets and flags
 * shared with InstallStateListener record which plugins were loaded before and after the last
 * successful install, so loadPlugin can release and reload them.
 */
package com.huawei.diagnosis.callback2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.oal.device.NetworkUtils2;
import com.huawei.diagnosis.oal.device.PlatformInfo;
import com.huawei.diagnosis.oal.device.SplitVersionUtils;
import com.huawei.diagnosis.pluginsdk.TaskFactory;
import com.huawei.diagnosis.util2.DateUtil;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.pluginmanager.CloudPluginDetailInfo;
import com.huawei.pluginmanager.CloudPluginInfo;
import com.huawei.pluginmanager.IPlugin;
import com.huawei.pluginmanager.IPluginQueryCallback;
import com.huawei.pluginmanager.IPluginQueryDetailCallback;
import com.huawei.pluginmanager.IPluginUpdateStateListener;
import com.huawei.pluginmanager.PluginInfo;
import com.huawei.pluginmanager.PluginLoader;
import com.huawei.pluginmanager.PluginManager;
import com.huawei.pluginmanager.PluginUpdateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisPluginManager {
    private static final String LOG_TAG = "DiagnosisPluginManager";

    /**
     * Only used as the name of the SharedPreferences file; the cache entries inside it use the two
     * keys below.
     */
    private static final String SERVER_PLUGIN_INFO_KEY = "server_plugin_info";

    /**
     * Key of the cached detail query: a JSON object mapping each plugin name to
     * "versionCode,packageSize", written by saveQueryResult and parsed by queryFromLocal.
     */
    private static final String SERVER_DETAIL_INFO_KEY = "server_plugin_info_detail";

    /**
     * Key of the DateUtil.now() string stored with each save; isQueryExpired adds five minutes to
     * it and compares the result with the current time.
     */
    private static final String LAST_QUERY_TIME_KEY = "last_query_time";

    /**
     * Boolean read from startInstall's param JSON; when it is true, startInstall never adds the
     * low flag bit.
     */
    private static final String IS_UPDATE_KILL_PROCESS = "is_update_kill_process";

    /**
     * Field names of the result JSON built by buildResultJson and buildFailResult.
     */
    private static final String PLUGIN_INFO = "plugin_info";

    private static final String FAIL_REASON = "failReason";

    private static final String COUNT_SIZE = "count_size";

    private static final int THOUSAND = 1000;

    private static final String BUNDLE_KEY_CALLBACK = "callback";

    private static final String DELIMITER = ",";

    private static final String EMPTY_STRING = "";

    /**
     * Result codes passed as the first argument of TaskCallback.onResult; the second argument
     * carries the JSON detail or a status.
     */
    private static final String RESULT_SUCCESS = "0";

    private static final String RESULT_FAIL = "-1";

    /**
     * Number of attempts loadPluginWithRetry makes before it returns null.
     */
    private static final int MAX_LOAD_PLUGIN_TIMES = 3;

    private static final String PHONE_ENTRY = "phone.entry";

    private static final String BUILD_CHARACTERISTICS_DEFAULT = "default";

    /**
     * Maps the lowercased build characteristics to the entry plugin name. All three keys map to
     * the same name, and any other value yields null, which the contains check in startInstall
     * then does not find.
     */
    private static final Map<String, String> DEVICE_ENTRY_MAP = Collections
            .unmodifiableMap(new HashMap<String, String>() {
                {
                    put("phone", PHONE_ENTRY);
                    put("tablet", PHONE_ENTRY);
                    put(BUILD_CHARACTERISTICS_DEFAULT, PHONE_ENTRY);
                }
            });

    /**
     * Used as indices into the "version,size" parts and, elsewhere, as the value zero in size and
     * status comparisons.
     */
    private static final int VALUE_FIRST = 0;

    private static final int VALUE_SECOND = 1;

    /**
     * Upper bound on the names initPlugin accepts; a list of 129 names fails with -11, just like
     * an empty list.
     */
    private static final int MAX_PLUGIN_SIZE = 128;

    /**
     * Negative codes sent in the failReason field; zero or negative statuses from the update
     * service are passed through as they are.
     */
    private static final int QUERY_NETWORK_LIMIT_WITH_NET_OPEN = -2;

    private static final int ERROR_INVALID_PARAMETER = -11;

    private static final int ERROR_TIME_OUT = -3;

    private static final int FAILURE = -1;

    /**
     * Delay of the timeout message posted by startTimeout; one timer covers both the basic query
     * and the detail query.
     */
    private static final long QUERY_TIME_OUT_MILLIS = 5000L;

    /**
     * Status codes written before the comma in each plugin_info entry; the package size follows
     * the comma.
     */
    private static final int NOT_INSTALLED = 1;

    private static final int INSTALLED = 2;

    private static final int NEED_UPDATE = 3;

    /**
     * 保存加载过的插件名称，插件安装成功后用于判断该插件是否需要先释放再重新加载
     */
    private static Set<String> loadedPlugins = new CopyOnWriteArraySet<>();

    /**
     * 保存本次安装之后加载过的插件名称，这些插件等到插件安装完成后，再全部在记录到loadedPlugins中
     */
    private static Set<String> pendingPlugins = new CopyOnWriteArraySet<>();

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile DiagnosisPluginManager instance;

    /**
     * Set by InstallStateListener after an install succeeds, and cleared by loadPlugin once every
     * plugin loaded before that install has been released.
     */
    private static boolean hasInstalledFlag = false;

    /**
     * Makes loadPluginWithRetry sleep before each attempt after an install; the first successful
     * load clears it.
     */
    private static boolean loadDelayNeeded = false;

    /**
     * Stays null when PluginUpdateManager cannot be resolved; queryBasicInfo checks for that and
     * fails at once.
     */
    private PluginUpdateManager updateManager = null;

    /**
     * True once a timeout result or a success result has been delivered for the current query.
     * startTimeout resets it, and handleDetailResult and TimeoutHandler read and write it under
     * the instance lock.
     */
    private boolean timedOut;

    /**
     * Names requested by the last initPlugin call; filterUpdatable and BasicQueryCallback match
     * cloud results against them.
     */
    private List<String> pluginNames;

    /**
     * Partition of the requested names, built by splitInstalledPlugins from the names
     * PluginManager reports as present on the device.
     */
    private List<String> installedNames;

    private List<String> notInstalledNames;

    private Context context;

    private SharedPreferences prefs;

    private HandlerThread handlerThread;

    /**
     * Runs TimeoutHandler on handlerThread, so the timeout callback arrives on that background
     * thread.
     */
    private Handler handler;

    /**
     * Latest query callbacks; a callback object that no longer matches its field is stale, and its
     * replies are dropped.
     */
    private BasicQueryCallback basicQueryCallback;

    private DetailQueryCallback detailQueryCallback;

    /**
     * Receives the application context from getInstance, opens the preference file, resolves both
     * plugin frameworks and starts the timeout thread.
     */
    private DiagnosisPluginManager(Context context1) {
        // Copy-on-write lists tolerate iteration by one thread while another thread clears them or
        // adds to them.
        pluginNames = new CopyOnWriteArrayList<>(new ArrayList<>(10));
        installedNames = new CopyOnWriteArrayList<>(new ArrayList<>(10));
        notInstalledNames = new CopyOnWriteArrayList<>(new ArrayList<>(10));
        timedOut = false;
        handlerThread = null;
        handler = null;
        this.context = context1;
        prefs = context.getSharedPreferences(SERVER_PLUGIN_INFO_KEY, Context.MODE_PRIVATE);
        initPluginManager(context);
        initUpdateManager(context);
        initHandler();
    }

    /**
     * 构造插件包大小的字符串
     */
    private String buildPluginJson(List<String> list, List<String> list2, List<String> list3,
            List<PluginRecord> list4) {
        // A record whose name is in list2 gets status 2 with its package size, and one whose name
        // is in list3 gets status 3. putPluginStatus keeps the first value written, so a name in
        // both lists stays at 2. Names of list then get status 1 and size 0 unless already
        // present. Example: list2 [a] with record a of size 100 gives {"a":"2,100"}.
        JSONObject jsonObject = new JSONObject();
        for (PluginRecord pluginInfo1 : list4) {
            String pluginName = pluginInfo1.getName();
            if (list2.contains(pluginName)) {
                putPluginStatus(jsonObject, pluginName, INSTALLED, pluginInfo1.getPackageSize());
            }
            if (list3.contains(pluginName)) {
                putPluginStatus(jsonObject, pluginName, NEED_UPDATE, pluginInfo1.getPackageSize());
            }
        }
        return addNotInstalledStatus(jsonObject, list);
    }

    /**
     * Adds the package size of every record whose name is in names. A name matching two records
     * counts twice, and a name with no record adds nothing. Example: names [a, b] with records
     * a=100 and b=50 gives 150.
     */
    private long sumPluginSize(List<String> names, List<PluginRecord> pluginRecords) {
        long totalSize = 0;
        for (String name : names) {
            for (PluginRecord pluginInfo : pluginRecords) {
                if (name.equals(pluginInfo.getName())) {
                    totalSize += pluginInfo.getPackageSize();
                }
            }
        }
        return totalSize;
    }

    /**
     * Keeps only the name, version code and package size of each cloud detail entry, in the same
     * order.
     */
    private List<PluginRecord> toPluginRecords(List<CloudPluginDetailInfo> list) {
        List<PluginRecord> pluginRecordList = new ArrayList<>(list.size());
        for (CloudPluginDetailInfo cloudPluginDetailInfo : list) {
            pluginRecordList.add(new PluginRecord(cloudPluginDetailInfo.getPluginName(),
                    cloudPluginDetailInfo.getVersionCode(), cloudPluginDetailInfo.getPackageSize()));
        }
        return pluginRecordList;
    }

    /**
     * Walks the requested pluginNames rather than all records, so a cloud plugin that was not
     * requested is never reported as updatable; null records are skipped.
     */
    private List<String> filterUpdatable(List<PluginRecord> infoList) {
        List<String> list = new ArrayList<>(10);
        for (String name : pluginNames) {
            for (PluginRecord pluginInfo : infoList) {
                if (pluginInfo != null && name.equals(pluginInfo.getName()) && needsUpdate(pluginInfo)) {
                    list.add(pluginInfo.getName());
                }
            }
        }
        return list;
    }

    /**
     * Compares the version on the device, from SplitVersionUtils, with the remote one; a local
     * value of -1 yields false. Example: local 3 and remote 5 give true, while local 5 and remote
     * 5 give false.
     */
    private boolean needsUpdate(PluginRecord pluginInfo) {
        if (pluginInfo == null) {
            return false;
        }
        boolean needUpdate = false;
        String splitName = pluginInfo.getName();
        int localVer = SplitVersionUtils.getSplitVersionCode(splitName);
        if (localVer == -1) {
            return false;
        }
        Log.i(LOG_TAG, splitName + " version local: " + localVer + ",remote:" + pluginInfo.getVersionCode());
        if (localVer < pluginInfo.getVersionCode()) {
            needUpdate = true;
        }
        return needUpdate;
    }

    /**
     * Rebuilds both lists from scratch on each call, so names from an earlier initPlugin do not
     * linger, and every name in list lands in exactly one of them.
     */
    private void splitInstalledPlugins(List<String> list) {
        installedNames.clear();
        notInstalledNames.clear();
        List<String> installedPluginNames = getInstalledPluginNames();
        for (String name : list) {
            if (installedPluginNames.contains(name)) {
                installedNames.add(name);
            } else {
                notInstalledNames.add(name);
            }
        }
    }

    /**
     * Returns false instead of throwing when the PluginManager class cannot be resolved at
     * runtime.
     */
    private boolean initPluginManager(Context context) {
        boolean isSuccess;
        try {
            isSuccess = PluginManager.init(context);
        } catch (NoClassDefFoundError error) {
            isSuccess = false;
            Log.w(LOG_TAG, "initPluginManager failed");
        }
        return isSuccess;
    }

    private void initUpdateManager(Context context) {
        try {
            updateManager = PluginUpdateManager.getInstance(context);
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "get PluginUpdateManager failed,no api");
        }
    }

    /**
     * The null check starts the thread once per instance; because the instance is a singleton, one
     * thread serves every query.
     */
    private void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(DiagnosisPluginManager.class.getSimpleName());
            handlerThread.start();
            handler = new TimeoutHandler(handlerThread.getLooper());
        }
    }

    /**
     * The cache stays fresh for 5 * 60 * 1000 = 300000 ms after the stored time, so a save made
     * four minutes ago is reused and one made six minutes ago is not. A missing stored time or an
     * empty current time counts as expired, which forces a server query.
     */
    private boolean isQueryExpired() {
        String mLastUpdateTimeStr = prefs.getString(LAST_QUERY_TIME_KEY, EMPTY_STRING);
        Log.i(LOG_TAG, "last query time: " + mLastUpdateTimeStr);
        String curDateString = DateUtil.now();
        Log.i(LOG_TAG, "current time: " + curDateString);
        if (TextUtils.isEmpty(mLastUpdateTimeStr) || TextUtils.isEmpty(curDateString)) {
            return true;
        }
        String expiredTime = DateUtil.addMillisToString(mLastUpdateTimeStr, 5 * 60 * THOUSAND);
        return DateUtil.isAfter(curDateString, expiredTime);
    }

    /**
     * 获取标识该升级是否是更新升级，即杀进程升级
     */
    private boolean isUpdateKillProcess(String param) {
        // Reads a boolean from the JSON in param; empty or malformed input yields false, while
        // {"is_update_kill_process":true} yields true.
        if (TextUtils.isEmpty(param)) {
            return false;
        }
        boolean isUpdateKillProcess;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(param);
            isUpdateKillProcess = jsonObject.optBoolean(IS_UPDATE_KILL_PROCESS, false);
        } catch (JSONException e) {
            isUpdateKillProcess = false;
            Log.e(LOG_TAG, "JSONException occur");
        }
        return isUpdateKillProcess;
    }

    private void queryFromLocal(List<String> list, TaskCallback taskCallback) {
        // Serves the detail query from the cache when saveQueryResult has stored one. A missing,
        // short or non-numeric entry falls back to queryFromServer, which leaves the running
        // timeout armed.
        String jsonString = prefs.getString(SERVER_DETAIL_INFO_KEY, EMPTY_STRING);
        if (TextUtils.isEmpty(jsonString)) {
            Log.e(LOG_TAG, "server detail is null");
            queryFromServer(list, taskCallback);
            return;
        }
        Log.i(LOG_TAG, "query from local");
        List<PluginRecord> pluginInfoList = new ArrayList<>(list.size());
        int version = -1;
        int size = -1;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            // Every cached entry becomes a record, whether or not its name is in list; list only
            // sizes the result and is passed on if the server must be asked.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                String info = jsonObject.getString(name);
                // Example: "12,2048" splits into version 12 and size 2048, while a value with no
                // comma has one part and triggers the server fallback.
                String[] parts = info.split(DELIMITER);
                if (parts.length < 2) {
                    Log.e(LOG_TAG, "server detail is invalid");
                    queryFromServer(list, taskCallback);
                    return;
                }
                version = Integer.parseInt(parts[VALUE_FIRST]);
                size = Integer.parseInt(parts[VALUE_SECOND]);
                pluginInfoList.add(new PluginRecord(name, version, size));
            }
        } catch (JSONException | NumberFormatException e) {
            Log.e(LOG_TAG, "analysis local data failed");
            queryFromServer(list, taskCallback);
            return;
        }
        // The answer is local and synchronous, so the pending timeout is removed before the result
        // is built.
        cancelTimeout();
        handleDetailResult(pluginInfoList, taskCallback);
    }

    /**
     * Replacing detailQueryCallback makes any earlier detail callback stale. updateManager is
     * non-null here because queryBasicInfo returned early when it was null. No new timer starts;
     * the one posted by queryBasicInfo still covers this call.
     */
    private void queryFromServer(List<String> list, TaskCallback taskCallback) {
        Log.i(LOG_TAG, "query from server");
        detailQueryCallback = new DetailQueryCallback(taskCallback);
        Log.i(LOG_TAG, "queryFromServer: mQueryDetailCallback = " + detailQueryCallback);
        updateManager.queryPluginDetailInfo(list, detailQueryCallback);
    }

    private void queryBasicInfo(List<String> list, TaskCallback taskCallback) {
        Log.i(LOG_TAG, "queryPluginBasicInfoByCategory: query base info start!");
        // Without an update manager, the caller gets -1 at once and no timer is started.
        if (updateManager == null) {
            if (taskCallback != null) {
                taskCallback.onResult(RESULT_FAIL,
                        buildFailResult(addNotInstalledStatus(null, installedNames), String.valueOf(FAILURE)));
            }
            return;
        }
        // The timer is armed before the query is sent, so a reply that never comes still produces
        // a -3 result after 5000 ms.
        startTimeout(taskCallback);
        // Storing the new callback in the field makes any reply to an earlier basic query stale.
        basicQueryCallback = new BasicQueryCallback(taskCallback);
        Log.i(LOG_TAG, "queryPluginBasicInfoByCategory: mQueryBasicCallback = " + basicQueryCallback);
        updateManager.queryPluginBasicInfoByCategory(list, basicQueryCallback);
    }

    private void queryPlugins(List<String> list, TaskCallback taskCallback) {
        // Picks the source of the detail data: no network fails with -2 after the timer is
        // removed, an expired cache goes to the server, and a fresh cache is read locally.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            Log.e(LOG_TAG, "query without network");
            cancelTimeout();
            String res = String.valueOf(QUERY_NETWORK_LIMIT_WITH_NET_OPEN);
            String failRes = buildFailResult(addNotInstalledStatus(null, installedNames), res);
            taskCallback.onResult(RESULT_FAIL, failRes);
        } else if (isQueryExpired()) {
            queryFromServer(list, taskCallback);
        } else {
            queryFromLocal(list, taskCallback);
        }
    }

    /**
     * Writes each record as name -> "version,size", the format queryFromLocal parses, and stamps
     * the time. The whole cached object is replaced rather than merged, and apply commits
     * asynchronously. On a JSON error nothing is written, so the old cache and its time stay.
     */
    private void saveQueryResult(List<PluginRecord> pluginRecords) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (PluginRecord pluginInfo : pluginRecords) {
                jsonObject.put(pluginInfo.getName(),
                        pluginInfo.getVersionCode() + DELIMITER + pluginInfo.getPackageSize());
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "save plugin info failed");
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(SERVER_DETAIL_INFO_KEY, jsonObject.toString());
        edit.putString(LAST_QUERY_TIME_KEY, DateUtil.now());
        edit.apply();
    }

    /**
     * Resets timedOut for the new query and posts one delayed message carrying the callback in a
     * Bundle; TimeoutHandler reads it back under the same key. Without a handler, no timer runs.
     */
    private void startTimeout(TaskCallback taskCallback) {
        timedOut = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_CALLBACK, taskCallback);
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, QUERY_TIME_OUT_MILLIS);
    }

    /**
     * Returns the plugin only when it implements TaskFactory; any other result, or a missing
     * framework class, gives null and records nothing. A load made after an install goes into
     * pendingPlugins, and any other load goes into loadedPlugins.
     */
    private TaskFactory loadPluginOnce(String pluginName) {
        TaskFactory taskFactory = null;
        try {
            IPlugin plugin = PluginLoader.loadPlugin(context, pluginName);
            if (plugin instanceof TaskFactory) {
                taskFactory = (TaskFactory) plugin;
                if (hasInstalledFlag) {
                    pendingPlugins.add(pluginName);
                } else {
                    loadedPlugins.add(pluginName);
                }
            }
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "loadPlugin failed");
        }
        return taskFactory;
    }

    /**
     * Makes up to three attempts. While an install has just finished and no load has yet
     * succeeded, each attempt first waits 500 ms, so the worst case sleeps 1500 ms. An interrupt
     * is logged and the loop continues.
     */
    private TaskFactory loadPluginWithRetry(String pluginName) {
        Log.i(LOG_TAG, "[hw plugin] loadPlugin pluginName: " + pluginName);
        TaskFactory taskFactory = null;
        for (int i = 0; i < MAX_LOAD_PLUGIN_TIMES; i++) {
            if (hasInstalledFlag && loadDelayNeeded) {
                Log.i(LOG_TAG, "load plugin delay");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException exception) {
                    Log.e(LOG_TAG, "InterruptedException");
                }
            }
            taskFactory = loadPluginOnce(pluginName);
            if (taskFactory != null) {
                loadDelayNeeded = false;
                break;
            }
        }
        return taskFactory;
    }

    /**
     * Totals the download size of the not-installed and updatable plugins, builds the status JSON
     * and delivers it once. Example: notInstalledNames [a] with a=100 and updatable [b] with b=50
     * give count_size "150". plugin_info holds the status JSON as a string, not as a nested
     * object.
     */
    private void handleDetailResult(List<PluginRecord> pluginRecords, TaskCallback taskCallback) {
        long notInstalledPluginSize = sumPluginSize(notInstalledNames, pluginRecords);

        List<String> needUpdatePluginNames = filterUpdatable(pluginRecords);
        long needUpdateSize = sumPluginSize(needUpdatePluginNames, pluginRecords);

        String res = buildPluginJson(installedNames, notInstalledNames, needUpdatePluginNames, pluginRecords);

        JSONObject jsonObject = buildResultJson(res, notInstalledPluginSize + needUpdateSize);

        Log.i(LOG_TAG, "PluginQueryDetailCallback result = " + jsonObject);
        if (taskCallback != null) {
            // Here timedOut also means a result was delivered. If the timeout fired first, this
            // result is dropped; otherwise setting the flag stops a late timeout message from
            // reporting -3.
            synchronized (this) {
                if (timedOut) {
                    return;
                }
                timedOut = true;
            }
            taskCallback.onResult(RESULT_SUCCESS, jsonObject.toString());
        }
    }

    /**
     * Removes every pending message of the handler; the only messages this class posts there are
     * timeouts.
     */
    private void cancelTimeout() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Skips names already present, so the first status written for a name wins; the value has the
     * form "status,size", for example "3,50".
     */
    private void putPluginStatus(JSONObject jsonObject, String pluginName, int status, long packageSize) {
        if (jsonObject.has(pluginName)) {
            return;
        }
        try {
            jsonObject.put(pluginName, status + DELIMITER + packageSize);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "JSONException occur");
        }
    }

    /**
     * Builds an object with plugin_info and failReason; count_size is never added because the size
     * passed is zero. Example: json {"a":"1,0"} and reason "-3" give plugin_info set to that
     * string and failReason "-3". If json is not valid JSON, the parse throws and "{}" is
     * returned.
     */
    private String buildFailResult(String json, String failReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject(json);
            }
            jsonObject = buildResultJson(json, VALUE_FIRST);
            jsonObject.put(FAIL_REASON, failReason);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "status occur");
        }
        return jsonObject.toString();
    }

    /**
     * An empty json omits plugin_info and a size of zero or below omits count_size, so the
     * receiver must treat both fields as optional; the size is stored as a string.
     */
    private JSONObject buildResultJson(String json, long totalSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(json)) {
                jsonObject.put(PLUGIN_INFO, json);
            }
            if (totalSize > 0) {
                jsonObject.put(COUNT_SIZE, String.valueOf(totalSize));
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "JSONException occur");
        }
        return jsonObject;
    }

    /**
     * A null or empty list returns the object's text, or "" when the object is null too, and
     * buildResultJson then leaves out plugin_info. Otherwise every name gets status 1 and size 0
     * unless it is already present.
     */
    private String addNotInstalledStatus(JSONObject jsonObject, List<String> list) {
        if (ObjectChecks.isEmptyList(list)) {
            return jsonObject == null ? EMPTY_STRING : jsonObject.toString();
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        for (String pluginName : list) {
            putPluginStatus(jsonObject, pluginName, NOT_INSTALLED, VALUE_FIRST);
        }
        return jsonObject.toString();
    }

    /**
     * Double-checked locking builds one instance per process; only the application context is
     * kept, so an Activity passed in is not retained.
     */
    public static DiagnosisPluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DiagnosisPluginManager.class) {
                if (instance == null) {
                    instance = new DiagnosisPluginManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the PluginLoader class cannot be resolved; otherwise it returns what
     * PluginLoader gives.
     */
    public PluginInfo getPluginInfo(String pluginName) {
        PluginInfo pluginInfo = null;
        try {
            pluginInfo = PluginLoader.getPluginInfo(pluginName);
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "getPluginInfo failed");
        }
        return pluginInfo;
    }

    public boolean hasPlugin() {
        return PluginManager.hasPlugin(context);
    }

    /**
     * Entry point of the status query. The list replaces pluginNames and is split into installed
     * and not installed before validation, so even a rejected call refreshes those lists. An empty
     * list or one with more than 128 names fails with -11.
     */
    public void initPlugin(List<String> list, TaskCallback taskCallback) {
        Log.i(LOG_TAG, "initPlugin = " + list.size());
        pluginNames = list;
        splitInstalledPlugins(list);
        if (ObjectChecks.isEmptyList(pluginNames) || pluginNames.size() > MAX_PLUGIN_SIZE) {
            if (taskCallback != null) {
                String errorCode = String.valueOf(ERROR_INVALID_PARAMETER);
                taskCallback.onResult(RESULT_FAIL,
                        buildFailResult(addNotInstalledStatus(null, installedNames), errorCode));
            }
            return;
        }
        // The basic query is sent with an empty list, and BasicQueryCallback then matches the
        // returned cloud names against pluginNames.
        queryBasicInfo(new ArrayList<>(0), taskCallback);
    }

    public Optional<TaskFactory> loadPlugin(String pluginName) {
        if (ObjectChecks.isEmptyString(pluginName)) {
            return Optional.empty();
        }
        // After an install, a plugin loaded before it is released before it is reloaded. Example:
        // loadedPlugins holds {a, b} and an install succeeds. loadPlugin(a) releases a, leaving
        // {b}, and reloads a into pendingPlugins. loadPlugin(b) empties loadedPlugins, which
        // clears the flag, moves a back and then reloads b into loadedPlugins.
        if (hasInstalledFlag) {
            if (loadedPlugins.contains(pluginName)) {
                releasePlugin(pluginName);
                if (loadedPlugins.isEmpty()) {
                    hasInstalledFlag = false;
                    loadedPlugins.addAll(pendingPlugins);
                    pendingPlugins.clear();
                }
            }
        }
        return Optional.ofNullable(loadPluginWithRetry(pluginName));
    }

    /**
     * The name leaves loadedPlugins only if PluginLoader.releasePlugin does not throw
     * NoClassDefFoundError.
     */
    public void releasePlugin(String pluginName) {
        if (ObjectChecks.isEmptyString(pluginName)) {
            return;
        }
        try {
            PluginLoader.releasePlugin(pluginName);
            loadedPlugins.remove(pluginName);
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "releasePlugin failed");
        }
    }

    /**
     * Returns the task id from the update manager, or -1 when its class cannot be resolved;
     * progress and status reach taskCallback through UninstallStateListener.
     */
    public int uninstallPlugins(List<String> list, int flags, TaskCallback taskCallback) {
        int taskId = FAILURE;
        try {
            Log.d(LOG_TAG, "uninstallPlugins");
            IPluginUpdateStateListener uninstallListener = new UninstallStateListener(taskCallback);
            taskId = updateManager.uninstall(list, flags, uninstallListener);
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "uninstall plugin failed,no api");
        }
        return taskId;
    }

    public void startInstall(List<String> pluginNames, TaskCallback mTaskCallback, String param) {
        int networkType = NetworkUtils2.getNetworkType(context);
        boolean isWifiConnected = NetworkUtils2.isMeteredNetwork(context);
        Log.i(LOG_TAG, "networkType = " + networkType);
        Log.i(LOG_TAG, "isConnectHotspot = " + isWifiConnected);
        int flags;
        // Flags start at 8 when getNetworkType returns 1 and the network is not metered, and at 10
        // otherwise.
        if (networkType == 1 && !NetworkUtils2.isMeteredNetwork(context)) {
            flags = 8;
        } else {
            flags = 10;
        }
        boolean isUpdateKillProcess = isUpdateKillProcess(param);
        Log.i(LOG_TAG, "isUpdateKillProcess = " + isUpdateKillProcess);
        // Bit 1 is added unless the list holds the entry plugin for this device type or param asks
        // for a kill-process update; for example, 8 becomes 9 and 10 becomes 11. An unmapped
        // device type gives null, which a list without null does not contain, so the bit is added.
        if (!pluginNames.contains(DEVICE_ENTRY_MAP.get(PlatformInfo.getBuildCharacteristics().toLowerCase(Locale.ROOT)))
                && !isUpdateKillProcess) {
            flags = flags | 1;
        }
        try {
            IPluginUpdateStateListener installListener = new InstallStateListener(mTaskCallback);
            updateManager.startInstall(pluginNames, flags, installListener);
        } catch (NoClassDefFoundError error) {
            Log.w(LOG_TAG, "startInstall failed,no api");
        }
    }

    /**
     * Returns the update manager's answer, or false when its class cannot be resolved.
     */
    public boolean cancelInstall(int flags) {
        boolean isCanCancelInstall;
        try {
            isCanCancelInstall = updateManager.cancelInstall(flags);
        } catch (NoClassDefFoundError error) {
            isCanCancelInstall = false;
            Log.w(LOG_TAG, "cancelInstall failed,no api");
        }
        return isCanCancelInstall;
    }

    /**
     * Never returns null, because no names or an unresolvable PluginManager give an empty list. A
     * non-empty result is a fixed-size view of the array, so callers must not add to it.
     */
    public List<String> getInstalledPluginNames() {
        List<String> pluginNames;
        try {
            String[] names = PluginManager.getPluginNames(context);
            if (names != null && names.length > 0) {
                pluginNames = Arrays.asList(names);
            } else {
                pluginNames = new ArrayList<>();
            }
        } catch (NoClassDefFoundError error) {
            pluginNames = new ArrayList<>();
            Log.w(LOG_TAG, "getPluginNames failed");
        }
        return pluginNames;
    }

    /**
     * Value holder for one plugin's name, version code and package size, filled from the cloud
     * reply or the local cache.
     */
    private static class PluginRecord {
        private String name;

        private int versionCode;

        private long packageSize;

        public PluginRecord(String name, int versionCode, long packageSize) {
            this.name = name;
            this.versionCode = versionCode;
            this.packageSize = packageSize;
        }

        public String getName() {
            return name;
        }

        public long getPackageSize() {
            return packageSize;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    /**
     * Runs on handlerThread and delivers the -3 timeout result through the callback carried in the
     * message Bundle.
     */
    private class TimeoutHandler extends Handler {
        TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Log.i(LOG_TAG, "query timeout");
            // Once this is set, later query results are suppressed, so the caller receives only
            // this timeout result. It is reset only by startTimeout. If a success result was
            // already delivered, the timeout is not reported.
            synchronized (DiagnosisPluginManager.this) {
                if (timedOut) {
                    return;
                }
                timedOut = true;
            }
            // A message without a bundle or a callback is dropped after timedOut is already set,
            // so the query's later result is still suppressed.
            Bundle bundle = message.getData();
            if (bundle == null) {
                Log.e(LOG_TAG, "bundle is null");
                return;
            }
            Serializable callback = bundle.getSerializable(BUNDLE_KEY_CALLBACK);
            TaskCallback taskCallback = null;
            if (callback instanceof TaskCallback) {
                taskCallback = (TaskCallback) callback;
            }
            if (taskCallback == null) {
                Log.e(LOG_TAG, "initCbFunc is null");
                return;
            }
            timedOut = true;
            String failReason = String.valueOf(ERROR_TIME_OUT);
            taskCallback.onResult(RESULT_FAIL,
                    buildFailResult(addNotInstalledStatus(null, installedNames), failReason));
        }
    }

    /**
     * Forwards uninstall progress and every status to the caller, with the status as the result
     * code; unlike InstallStateListener, it passes positive statuses on too.
     */
    private static class UninstallStateListener extends IPluginUpdateStateListener.Stub {
        private final TaskCallback callback;

        public UninstallStateListener(TaskCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int taskID, int percent) {
            Log.i(LOG_TAG, "uninstall taskId:" + taskID + ", percent: " + percent);
            // 将卸载任务的处理进度传递给上层回调接口
            if (callback != null) {
                callback.onProcess(taskID, percent);
            }
        }

        @Override
        public void onStatus(int taskID, int status, String msg) {
            // Statuses of zero or below are only logged as warnings here; they are still forwarded
            // below.
            if (status <= VALUE_FIRST) {
                Log.w(LOG_TAG, "uninstall taskId:" + taskID + ", status: " + status + "msg:" + msg);
            }

            // 将卸载任务的处理结果传递给上层回调接口
            if (callback != null) {
                callback.onResult(String.valueOf(status), msg);
            }
        }
    }

    /**
     * Static, so besides its callback it reaches only the static load bookkeeping, not the query
     * state.
     */
    private static class InstallStateListener extends IPluginUpdateStateListener.Stub {
        private TaskCallback callback;

        InstallStateListener(TaskCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int taskID, int percent) {
            Log.w(LOG_TAG, "startInstall-onProgress taskId:" + taskID + ", percent: " + percent);
            if (callback != null) {
                callback.onProcess(taskID, percent);
            }
        }

        @Override
        public void onStatus(int taskID, int status, String msg) {
            Log.w(LOG_TAG, "Install onStatus taskId:" + taskID + ",status:" + status + ",message:" + msg);
            // Positive statuses stop here without reaching the caller; only zero and negative
            // values produce a result.
            if (status > VALUE_FIRST) {
                return;
            }
            if (callback == null) {
                Log.w(LOG_TAG, "install time out, quit callback");
                return;
            }
            // Status 0 counts as success. From here on, a load of a plugin in loadedPlugins
            // releases and reloads it, and loads sleep 500 ms per attempt until one succeeds.
            // Plugins loaded since the previous install join loadedPlugins, so they are reloaded
            // too.
            if (status == VALUE_FIRST) {
                hasInstalledFlag = true;
                loadDelayNeeded = true;
                loadedPlugins.addAll(pendingPlugins);
                pendingPlugins.clear();
                callback.onResult(RESULT_SUCCESS, String.valueOf(status));
            } else {
                // A negative status is reported as a failure, with the status as its detail.
                callback.onResult(RESULT_FAIL, String.valueOf(status));
            }
        }
    }

    /**
     * Handles the reply to queryBasicInfo. An empty cloud list, or one without any requested name,
     * becomes -11; otherwise all cloud names go to queryPlugins.
     */
    private class BasicQueryCallback extends IPluginQueryCallback.Stub {
        private TaskCallback callback;

        BasicQueryCallback(TaskCallback callback) {
            this.callback = callback;
        }

        /**
         * True when a newer basic query has replaced this callback, in which case its replies are
         * ignored.
         */
        private boolean isStaleCallback(BasicQueryCallback callback) {
            return basicQueryCallback == null || basicQueryCallback != callback;
        }

        @Override
        public void onResult(int taskID, List<CloudPluginInfo> list) {
            Log.i(LOG_TAG, "PluginQueryCallback onResult callback " + this);
            if (isStaleCallback(this)) {
                Log.i(LOG_TAG, "PluginQueryCallback onResult: invalid callback!");
                return;
            }
            if (list.size() == VALUE_FIRST) {
                Log.w(LOG_TAG, "there has no plugin in cloud");
                if (callback != null) {
                    // The timer is removed before timedOut is checked, so no timeout can follow
                    // this failure; if the timeout already ran, the caller has its answer and
                    // nothing more is sent.
                    cancelTimeout();
                    if (timedOut) {
                        return;
                    }
                    String invalidParam = String.valueOf(ERROR_INVALID_PARAMETER);
                    callback.onResult(RESULT_FAIL,
                            buildFailResult(addNotInstalledStatus(null, installedNames), invalidParam));
                }
                return;
            }
            List<String> matchedNames = new ArrayList<>(10);
            List<String> cloudPluginNames = new ArrayList<>(list.size());
            for (CloudPluginInfo info : list) {
                StringBuilder sb = new StringBuilder();
                sb.append("QueryCallback name:");
                sb.append(info.getPluginName());
                sb.append(":");
                sb.append(info.getVersionCode());
                sb.append(" forceUpdate:");
                sb.append(info.isForceUpdate());
                Log.d(LOG_TAG, sb.toString());
                cloudPluginNames.add(info.getPluginName());
                // The detail query receives every name the cloud returned. matchedNames
                // only checks that at least one of the requested names is among them.
                if (pluginNames.contains(info.getPluginName())) {
                    matchedNames.add(info.getPluginName());
                }
            }

            // Example: for requested names [a] and cloud names [b, c], matchedNames stays empty
            // and the caller gets -11.
            if (matchedNames.size() == VALUE_FIRST && callback != null) {
                cancelTimeout();
                if (timedOut) {
                    return;
                }
                String errorParam = String.valueOf(ERROR_INVALID_PARAMETER);
                callback.onResult(RESULT_FAIL,
                        buildFailResult(addNotInstalledStatus(null, installedNames), errorParam));
                return;
            }
            // The timer stays armed here; it keeps covering the detail query until queryPlugins or
            // queryFromLocal removes it.
            queryPlugins(cloudPluginNames, callback);
        }

        @Override
        public void onStatus(int taskID, int status, String msg) {
            Log.i(LOG_TAG, "PluginQueryCallback status = " + status + ", message = " + msg);
            if (isStaleCallback(this)) {
                Log.i(LOG_TAG, "PluginQueryCallback onResult: invalid callback!");
                return;
            }
            // Statuses above zero are ignored here, while zero or below end the query with that
            // status as failReason.
            if (status <= VALUE_FIRST) {
                Log.d(LOG_TAG, "taskId: " + taskID + " status: " + status + " msg: " + msg);
                if (callback != null) {
                    cancelTimeout();
                    if (timedOut) {
                        return;
                    }
                    callback.onResult(RESULT_FAIL,
                            buildFailResult(addNotInstalledStatus(null, installedNames), String.valueOf(status)));
                }
            }
        }
    }

    /**
     * Handles the reply to queryFromServer; a non-empty list is cached and turned into the success
     * result.
     */
    private class DetailQueryCallback extends IPluginQueryDetailCallback.Stub {
        private TaskCallback callback;

        DetailQueryCallback(TaskCallback callback) {
            this.callback = callback;
        }

        private boolean isStaleCallback(DetailQueryCallback callback) {
            return detailQueryCallback == null || detailQueryCallback != callback;
        }

        @Override
        public void onResult(int taskID, List<CloudPluginDetailInfo> list) {
            Log.i(LOG_TAG, "PluginQueryDetailCallback onResult callback = " + this);
            if (isStaleCallback(this)) {
                Log.i(LOG_TAG, "PluginQueryDetailCallback onResult: invalid callback!");
                return;
            }
            // Unlike BasicQueryCallback, this removes the timer before the list is checked,
            // because this reply ends the query either way.
            cancelTimeout();
            if (list.size() == VALUE_FIRST) {
                Log.w(LOG_TAG, "query detail fail");
                if (callback != null) {
                    if (timedOut) {
                        return;
                    }
                    String invalidParam = String.valueOf(ERROR_INVALID_PARAMETER);
                    callback.onResult(RESULT_FAIL,
                            buildFailResult(addNotInstalledStatus(null, installedNames), invalidParam));
                }
            } else {
                List<PluginRecord> pluginInfos = toPluginRecords(list);
                // Saving before handleDetailResult refreshes the cache even when the timeout has
                // already answered the caller.
                saveQueryResult(pluginInfos);
                handleDetailResult(pluginInfos, callback);
            }
        }

        @Override
        public void onStatus(int taskID, int status, String msg) {
            Log.i(LOG_TAG, "PluginQueryDetailCallback status = " + status + ", message = " + msg);
            if (isStaleCallback(this)) {
                Log.i(LOG_TAG, "PluginQueryDetailCallback onStatus: invalid callback!");
                return;
            }

            cancelTimeout();
            // Statuses of zero or below end the query as a failure, with that status as
            // failReason.
            if (status <= VALUE_FIRST) {
                Log.d(LOG_TAG, "taskId: " + taskID + " status: " + status + " msg: " + msg);
                if (callback != null) {
                    if (timedOut) {
                        return;
                    }
                    callback.onResult(RESULT_FAIL,
                            buildFailResult(addNotInstalledStatus(null, installedNames), String.valueOf(status)));
                }
            }
        }
    }
}
