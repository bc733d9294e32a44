/*
 * Carries the settings of one detection run: scene, diagnosis tree tag and path, device details,
 * log paths, context, split name and code rule runner. Instances come only from
 * DetectConfigBuilder, which takes tag, path, device details and scene up front and optionally
 * context and both log paths. The split name and code rule runner are not on the builder and are
 * set afterwards through setters, and tree tag and path can be replaced the same way. Being
 * Serializable, it keeps every field across serialization except the transient context.
 */
package diagnosis;

import android.content.Context;

import java.io.Serializable;

/**
 * 侦测配置类
 */
public class DetectConfig implements Serializable {
    private static final long serialVersionUID = -6023000035716111678L;
    /**
     * Transient, so a deserialized copy returns null from getContext.
     */
    private transient Context context; // 上下文
    /**
     * The constructor always overwrites this with the builder's scene value.
     */
    private int mDetectScene = -1; // 侦测场景
    private String mTreeTag; // 诊断树标签
    private String mTreePath; // 故障树路径
    /**
     * Null after build; only setCodeRuleRunner assigns it, and the runner is serialized along with
     * the config.
     */
    private CodeRuleRunner mCodeRuleRunner = null; // 代码规则执行器
    private String mLogPath; // 日志存储路径
    private String mResetLogPath; // 重置日志存放路径
    private String mSplitName; // split包名称
    private DeviceDetails mDeviceDetails; // 设备详情信息

    /**
     * 代码规则执行器
     *
     * @return 代码规则执行器
     */
    public CodeRuleRunner getCodeRuleRunner() {
        return mCodeRuleRunner;
    }

    /** 获取上下文 */
    public Context getContext() {
        return context;
    }

    /** 侦测场景 */
    public int getDetectScene() {
        return mDetectScene;
    }

    /** 侦测设备信息 */
    public DeviceDetails getDeviceDetails() {
        return mDeviceDetails;
    }

    /** 日志的存储路径 */
    public String getLogPath() {
        return mLogPath;
    }

    /** 重置日志的存放路径 */
    public String getResetLogPath() {
        return mResetLogPath;
    }

    /** split包名称 */
    public String getSplitName() {
        return mSplitName;
    }

    /** 故障诊断树存储路径 */
    public String getTreePath() {
        return mTreePath;
    }

    /** 诊断树标签 */
    public String getTreeTag() {
        return mTreeTag;
    }

    /**
     * 设置代码规则执行器
     *
     * @param mCodeRuleRunner 代码规则
     */
    public void setCodeRuleRunner(CodeRuleRunner mCodeRuleRunner) {
        this.mCodeRuleRunner = mCodeRuleRunner;
    }

    /**
     * split包名称
     *
     * @param mSplitName split包名称
     */
    public void setSplitName(String mSplitName) {
        this.mSplitName = mSplitName;
    }

    /**
     * 故障诊断树存储路径
     *
     * @param mTreePath 故障树路径
     */
    public void setTreePath(String mTreePath) {
        this.mTreePath = mTreePath;
    }

    /**
     * 诊断树标签
     *
     * @param mTreeTag 诊断树标签
     */
    public void setTreeTag(String mTreeTag) {
        this.mTreeTag = mTreeTag;
    }

    /**
     * Copies the seven builder values; split name and code rule runner stay null here.
     */
    private DetectConfig(DetectConfigBuilder builder) {
        context = builder.context;
        mDetectScene = builder.detectScene;
        mTreeTag = builder.treeTag;
        mTreePath = builder.treePath;
        mLogPath = builder.logPath;
        mResetLogPath = builder.resetLogPath;
        mDeviceDetails = builder.deviceDetails;
    }

    /** 侦测配置构造器 */
    public static class DetectConfigBuilder {
        /**
         * Null unless context() is called before build.
         */
        private Context context; // 侦测主体使用的上下文
        private int detectScene; // 侦测场景
        private DeviceDetails deviceDetails; // 设备详情信息
        private String treeTag; // 诊断树标签
        private String treePath; // 故障树路径
        /**
         * Both log paths stay null when their setters are not called before build.
         */
        private String logPath; // 日志存储路径
        private String resetLogPath; // 重置日志存放路径

        /**
         * DetectConfigBuilder
         *
         * @param treeTag 诊断树标签
         * @param treePath 故障树路径
         * @param deviceDetails 设备信息
         * @param detectScene 侦测场景
         */
        public DetectConfigBuilder(String treeTag, String treePath, DeviceDetails deviceDetails, int detectScene) {
            this.treeTag = treeTag;
            this.treePath = treePath;
            this.deviceDetails = deviceDetails;
            this.detectScene = detectScene;
        }

        /** build */
        public DetectConfig build() {
            // Each call makes a new config from the builder's current values, so later builder
            // changes do not reach configs already built.
            return new DetectConfig(this);
        }

        /**
         * 侦测主体使用的上下文
         *
         * @param context 侦测上下文
         */
        public DetectConfigBuilder context(Context context) {
            // Returns the builder itself so calls can be chained before build.
            this.context = context;
            return this;
        }

        /**
         * 设置日志的存储路径
         *
         * @param logPath 日志存储路径
         */
        public DetectConfigBuilder logPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        /**
         * 设置重置日志存放路径
         *
         * @param resetLogPath 重置日志存放路径
         */
        public DetectConfigBuilder resetLogPath(String resetLogPath) {
            this.resetLogPath = resetLogPath;
            return this;
        }
    }
}
