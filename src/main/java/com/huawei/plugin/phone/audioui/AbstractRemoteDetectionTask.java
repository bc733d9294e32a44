/*
 * Turns the reply of a remote diagnosis command into a DetectionResult for subclasses that send
 * such commands. A subclass runs its command through syncExecuteItem on the shared
 * REMOTE_EXECUTOR, which blocks until a TaskResultBean comes back, then passes that bean and a
 * regex to getDetectionResult. That method takes the first regex match from the reply's extra
 * info, judges it with isPass, and asks getPassItemResult or getFailItemResult for the advice
 * list. Subclasses override these three hooks to change the verdict or the fault ids reported.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.thread.ThreadPools;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 远程诊断的抽象类，封装诊断结果的公共处理方法
 *
 */
public abstract class AbstractRemoteDetectionTask extends AbstractDetectionTask {
    /**
     * 诊断通过信息标记
     */
    public static final String PASS_INFO = "OK";

    /**
     * 电池电量阈值
     */
    public static final int BATTERY_LEVEL_LOW = 30;

    /**
     * 诊断失败信息标记
     */
    public static final String ERROR_INFO = "ERRINFO";

    /**
     * 线程池名称
     */
    public static final String THREAD_POOL_NAME = "remote_task_pool";

    /**
     * 远程任务线程池
     */
    protected static final ThreadPoolExecutor REMOTE_EXECUTOR = ThreadPools.createExecutor(THREAD_POOL_NAME, false);

    private static final String TAG = AbstractRemoteDetectionTask.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public AbstractRemoteDetectionTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    /**
     * Compiles the regex on every call and returns the whole first match (group 0), not a capture
     * group. With no match it returns an empty string, which the default isPass treats as a
     * failure. A null msg makes Pattern.matcher throw.
     */
    private String regexValue(String msg, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(msg);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * 返回默认的异常结果
     *
     * @return 默认的异常结果建议信息列表
     */
    protected List<RepairAdvice> getDefaultFail() {
        // Wraps the advice from getDefaultFailId in a new list, so a subclass that overrides only
        // getDefaultFailId also changes this default failure list.
        RepairAdvice defaultFailId = getDefaultFailId();
        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(defaultFailId);
        return repairAdviceList;
    }

    /**
     * 返回默认的异常结果的建议信息
     *
     * @return 默认的异常结果的建议信息
     */
    protected RepairAdvice getDefaultFailId() {
        return new RepairAdvice();
    }

    /**
     * 返回默认的无该指令结果
     *
     * @return 默认的无该指令结果建议信息列表
     */
    protected List<RepairAdvice> getDefaultNoSupport() {
        // Builds a new one-element list on every call, with level 2 and fixed fault and advice
        // ids.
        RepairAdvice repairAdvice = new RepairAdvice();
        repairAdvice.setLevel(2);
        repairAdvice.setFaultId("801000000");
        repairAdvice.setAdviceId("501000000");
        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(repairAdvice);
        return repairAdviceList;
    }

    /**
     * 返回默认的诊断通过结果
     *
     * @return 默认的诊断通过建议信息列表
     */
    protected List<RepairAdvice> getDefaultPass() {
        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(new RepairAdvice());
        return repairAdviceList;
    }

    /**
     * 接口数据拼装
     *
     * @param taskResultBean 诊断指令的返回信息
     * @param regex 用于解析字符串的正则表达式
     * @return 诊断结果
     */
    protected DetectionResult getDetectionResult(@Nullable TaskResultBean taskResultBean, String regex) {
        // A null bean, as syncExecuteItem returns after a caught exception, gives a
        // DetectionResult with none of its fields set here.
        if (taskResultBean == null) {
            return new DetectionResult();
        }
        // 0 通过，1 不通过，-1 不支持
        int resultType = 1;
        List<RepairAdvice> advices;
        DetectionResult detectionResult = new DetectionResult();
        // On the no-support branch no errors are set and the bean's execute flag is not touched,
        // so the description set below reflects whatever flag the bean already held.
        if (DeviceFormatter.isMatch(taskResultBean.getExtraInfo(), "no_support")) {
            resultType = -1;
            Log.w(TAG, "not support");
        } else {
            // Example: with regex (\\^TSELF:)[\\s\\S]* and extra info "ack ^TSELF:OK", value
            // becomes "^TSELF:OK". The default isPass accepts this because it is non-empty and
            // lacks ERRINFO.
            String value = regexValue(taskResultBean.getExtraInfo(), regex);
            Log.i(TAG, "value: " + value);
            if (isPass(value)) {
                taskResultBean.setExecuteSucc(true);
                advices = getPassItemResult(value);
                resultType = 0;
            } else {
                taskResultBean.setExecuteSucc(false);
                advices = getFailItemResult(value);
            }
            detectionResult.setErrors(advices);
        }
        // Every non-null bean gets result code 1. resultType is 0 for pass, 1 for fail or -1 for
        // unsupported, and the description is the string 2 when the bean's flag is true, otherwise
        // 3.
        detectionResult.setResultCode(1);
        detectionResult.setResultType(resultType);
        detectionResult.setDescription(taskResultBean.getIsExecuteSucc() ? String.valueOf(2)
            : String.valueOf(3));
        return detectionResult;
    }

    /**
     * 获取诊断不通过的建议信息
     *
     * @param result 需要处理的信息
     * @return 诊断不通过的建议信息
     */
    protected List<RepairAdvice> getFailItemResult(String result) {
        return getDefaultFail();
    }

    /**
     * 获取诊断通过的建议信息
     *
     * @param result 需要处理的信息
     * @return 诊断通过的建议信息
     */
    protected List<RepairAdvice> getPassItemResult(String result) {
        return getDefaultPass();
    }

    /**
     * 判断诊断目标结果是否为通过
     *
     * @param resultData 诊断结果信息
     * @return boolean true是诊断通过，false是诊断不通过
     */
    protected boolean isPass(String resultData) {
        // Passes only on a non-empty match that does not contain ERROR_INFO. For example, "OK"
        // passes, while "" and "x ERRINFO" fail.
        return (!DeviceFormatter.isEmpty(resultData)) && (!resultData.contains(ERROR_INFO));
    }

    /**
     * 同步执行诊断项
     *
     * @param detectionCallable 要同步执行的诊断项
     * @param <T> 结果集
     * @return T 泛型类型的结果
     */
    protected <T> T syncExecuteItem(Callable<T> detectionCallable) {
        // Runs the callable on the pool that all remote tasks share, and blocks the calling thread
        // in get() until it finishes.
        FutureTask<T> futureTask = new FutureTask<>(detectionCallable);
        REMOTE_EXECUTOR.execute(futureTask);
        try {
            return futureTask.get();
        } catch (ExecutionException e) {
            Log.e(TAG, "ExecutionException");
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
        }
        // Reached when the callable threw or the wait was interrupted. The null returned here
        // becomes an empty result in getDetectionResult.
        return null;
    }
}
