/*
 * Maps one-byte method codes to readable Chinese method names, filled once in a static
 * initializer. describe returns the name for a code, or a fixed unknown-method text when the code
 * has no entry.
 */
package com.huawei.audioaccessoryservice.binder;

import java.util.HashMap;
import java.util.Map;

/**
 * 类功能描述
 * 方法码名称对照表
 */
public class MethodCodeDescriptions {
    /**
     * Keys are boxed Byte values, so lookups must pass a byte; an Integer with the same number
     * would match no entry. A repeated put for a code would replace the earlier name.
     */
    public static final Map<Byte, String> descriptions = new HashMap<>();

    static {
        // Entries are grouped by feature rather than sorted. Every code used lies between 1 and
        // 119, so each (byte) cast keeps its positive value and no two entries collide.
        descriptions.put((byte) 1, "读取智能语音播报开关");
        descriptions.put((byte) 2, "设置智能语音播报开关");
        descriptions.put((byte) 3, "读取高清录音状态");
        descriptions.put((byte) 4, "设置高清录音开关");
        descriptions.put((byte) 5, "读取高清音质状态");
        descriptions.put((byte) 6, "设置高清音质开关");

        descriptions.put((byte) 7, "读取来电语音播报开关");
        descriptions.put((byte) 8, "设置来电语音播报开关");

        descriptions.put((byte) 58, "读取听感优化信息");
        descriptions.put((byte) 59, "设置听感优化信息");
        descriptions.put((byte) 60, "读取音频通道信息");

        descriptions.put((byte) 68, "获取通知播报配置");
        descriptions.put((byte) 67, "设置通知播报属性");
        descriptions.put((byte) 66, "获取某个APP的通知播报属性");
        descriptions.put((byte) 65, "设置通知播报开关");
        descriptions.put((byte) 64, "获取当前通知播报开关");
        descriptions.put((byte) 69, "打开某个应用的通知");
        descriptions.put((byte) 70, "跳转到某个应用的通知设置");
        descriptions.put((byte) 71, "打开音频管家通知使用权");
        descriptions.put((byte) 72,
                "查询系统通知权限的Service是否打开");

        descriptions.put((byte) 105,
                "畅连查询捏聊消息播放条件");
        descriptions.put((byte) 103,
                "畅连回复捏聊握手或录音指令");
        descriptions.put((byte) 104,
                "畅连回复捏聊发送指令");
        descriptions.put((byte) 18, "查询在位设备");
        descriptions.put((byte) 19, "查询设备是否在位");
        descriptions.put((byte) 20, "查询佩戴设备");
        descriptions.put((byte) 21, "查询设备是否佩戴");
        descriptions.put((byte) 22, "查询设备基础信息");

        descriptions.put((byte) 90, "空间音效业务调用");
        descriptions.put((byte) 73, "系统通知播报发布");
        descriptions.put((byte) 80, "系统通知播报取消");
        descriptions.put((byte) 116,
                "查询耳机是否支持智能解锁增强模式");
        descriptions.put((byte) 112,
                "智能解锁“增强模式”-设置耳机/眼镜“增强模式”Token");
        descriptions.put((byte) 114,
                "智能解锁“增强模式”-设置耳机/眼镜Challenge");
        descriptions.put((byte) 115,
                "智能解锁“增强模式”-设备是否佩戴监听");
        descriptions.put((byte) 74, "跳转服务卡片管理页面");
        descriptions.put((byte) 113,
                "查询指定设备智能解锁“增强模式”是否可用");
        descriptions.put((byte) 82,
                "音频管家广播发出去的回调接口请求");
        descriptions.put((byte) 49, "查询耳机连接设备个数");
        descriptions.put((byte) 75, "HIPLAYSDK同步方法");
        descriptions.put((byte) 76, "HIPLAYSDK异步方法");
        descriptions.put((byte) 83, "获取耳机在运动健康的绑定状态");
        descriptions.put((byte) 84, "监听运动健康当前运动模式");
        descriptions.put((byte) 85, "获取耳机身份认证状态");
        descriptions.put((byte) 86, "获取健康数据解密msgKey");
        descriptions.put((byte) 87, "清除耳机中authKey的索引");
        descriptions.put((byte) 88, "查询运动健康当前运动模式");
        descriptions.put((byte) 89, "重新发起身份认证");
        descriptions.put((byte) 96, "设置隐私协议签署状态");
        descriptions.put((byte) 97, "播控查询靠近发现资源");
        descriptions.put((byte) 118, "打开音质音效页面");
        descriptions.put((byte) 119, "大数据打点");
    }

    /**
     * The byte argument autoboxes to Byte and so matches the map's keys. For example,
     * describe((byte) 2) returns the entry put for 2, while describe((byte) 9) finds no entry and
     * returns the fallback text.
     */
    public static String describe(byte method) {
        return descriptions.get(method) == null ? "未知方法" : descriptions.get(method);
    }
}
