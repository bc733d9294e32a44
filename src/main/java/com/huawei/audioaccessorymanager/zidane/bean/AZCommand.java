/*
 * Maps the command names exchanged as strings to enum constants. Each constant returns its fixed
 * lowercase name from getCommand. getCommandByStr does the reverse lookup by a linear scan and
 * falls back to UNKNOWN, so callers can switch on the result without a null check.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

public enum AZCommand {
    CONNECT {
        @Override
        public String getCommand() {
            return "connect";
        }
    },
    DISCONNECT {
        @Override
        public String getCommand() {
            return "disconnect";
        }
    },
    PASSIVE_DISCONNECT {
        @Override public String getCommand() {
            return "passive_disconnect";
        }
    },
    NOTIFY {
        @Override
        public String getCommand() {
            return "notify";
        }
    },
    TEST {
        @Override
        public String getCommand() {
            return "test";
        }
    },
    UNKNOWN {
        @Override
        public String getCommand() {
            return "unknown";
        }
    },
    GET_BATTERY {
        @Override
        public String getCommand() {
            return "get_battery";
        }
    },
    SHOW_TOAST {
        @Override
        public String getCommand() {
            return "show_toast";
        }
    },
    REPORT_EVENT_DOTTING {
        @Override
        public String getCommand() {
            return "report_event_dotting";
        }
    },
    AUDIO_SPATIAL_COMMAND {
        @Override
        public String getCommand() {
            return "audio_spatial_command";
        }
    },
    AUDIO_BATTERY_COMMAND {
        @Override
        public String getCommand() {
            return "audio_battery_command";
        }
    },
    ;

    /**
     * 获取命令
     *
     * @return {@link String}
     */
    public abstract String getCommand();

    /**
     * Calls equals on each constant's own name, so a null input or one that differs only in case,
     * such as "Connect", matches nothing and yields UNKNOWN rather than throwing.
     */
    public static AZCommand getCommandByStr(String commandStr) {
        for (AZCommand command: AZCommand.values()) {
            if (command.getCommand().equals(commandStr)) {
                return command;
            }
        }
        return UNKNOWN;
    }
}
