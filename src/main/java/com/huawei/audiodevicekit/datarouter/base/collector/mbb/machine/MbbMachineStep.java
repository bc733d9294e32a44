package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;

/**
 * MBB状态机的一步：以上一步的结果为输入，产生本步的结果
 *
 * @param <INPUT> 输入类型
 * @param <RESULT> 结果类型
 */
public interface MbbMachineStep<INPUT, RESULT> {
    /**
     * 执行本步
     *
     * @param context 状态机上下文
     * @param input 上一步的结果
     * @param args 附加参数
     * @return 本步的结果
     * @throws MbbTransportException 收发失败
     */
    RESULT next(MachineContext context, INPUT input, Object... args) throws MbbTransportException;

    /**
     * @param input 上一步的结果
     * @return 是否执行本步；不执行时以defaultNext()作为本步结果
     */
    boolean ifExecute(INPUT input);

    RESULT defaultNext();
}
