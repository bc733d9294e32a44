package com.huawei.diagnosis.pluginsdk;

/**
 * 信息基类
 * 每个具体信息为一个继承此类的子类
 */
public abstract class InfoBase {
    /**
     * 将信息转换为字符串
     *
     * @return 封装结果
     */
    @Override
    public abstract String toString();
}
