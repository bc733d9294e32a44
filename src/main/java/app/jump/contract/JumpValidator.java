package app.jump.contract;

import com.huawei.operations.bean.ClickConfig;

/**
 * 利用策略开发模式来对跳转类型进行校验
 */
public interface JumpValidator {
    /**
     * 要求所有校验器必须实现这个方法
     */
    boolean validate(ClickConfig clickConfig);
}
