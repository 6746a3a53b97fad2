package com.sy.sdk.basics.common;

/**
 *平台模块需要用到的信息
 */
public interface ISDKConfig {
    /**
     * 获取平台id
     *
     * @return int
     */
    int getSDKType();

    /**
     * 获取平台密钥
     *
     * @return String
     */
    String getAppKey();
}
