/*
 * A lazily created singleton that maps hex command ids to Command handlers. Each id is bound to
 * one handler instance when the registry is built, and getCommand returns null for any id that is
 * not registered.
 */
package com.huawei.productfeature.basefeature.connectservice.command;

import java.util.HashMap;

public class CommandRegistry {

    private static volatile CommandRegistry instance;

    private final HashMap<String, Command> commands = new HashMap<String, Command>() {
        {
            // 设备信息上报
            put("0107", new DeviceInfoCommand());
            put("2b7f", new BatteryRemindCommand()); // 低电量提醒
            put("2b57", new DoraCapabilityCommand());
            put("2b91", new EarphoneMismatchCommand());
        }
    };

    private CommandRegistry() {
    }

    public static CommandRegistry getInstance() {
        // With double-checked locking on a volatile field, first calls that race still create only
        // one registry.
        if (instance == null) {
            synchronized (CommandRegistry.class) {
                if (instance == null) {
                    instance = new CommandRegistry();
                }
            }
        }
        return instance;
    }

    public Command getCommand(String commandId) {
        return commands.get(commandId);
    }
}
