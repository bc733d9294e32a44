/*
 * Head of a machine chain: it ignores its Void input and always returns the fixed initial value,
 * which is null for newMachine().
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;

/**
 * 此步骤, 为状态机初始化时的初始状态, 用于为指定类型数据生成默认数据以及类型转换
 *
 */
public class InitStep<INIT> extends AbstractStep<Void, INIT> {
    private final INIT initData;

    public InitStep(AbstractStep<?, Void> previousStep, INIT initData) {
        super(previousStep);
        this.initData = initData;
    }

    @Override
    public INIT next(MachineContext context, Void data, Object... param1) {
        return initData;
    }
}
