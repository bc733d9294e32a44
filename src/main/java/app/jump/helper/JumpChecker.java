/*
 * Single entry point that reports whether a click configuration can be jumped. A null config or an
 * unregistered jump type gives false; otherwise the type's validator decides.
 */
package app.jump.helper;

import app.jump.factory.JumpValidatorRegistry;

import com.huawei.operations.bean.ClickConfig;

/**
 * 校验主入口
 */
public class JumpChecker {

    public static boolean canJump(ClickConfig clickConfig) {
        if (clickConfig == null) {
            return false;
        }
        return JumpValidatorRegistry.hasValidator(clickConfig.getJumpType()) && JumpValidatorRegistry.getValidator(
            clickConfig.getJumpType()).validate(clickConfig);
    }
}
