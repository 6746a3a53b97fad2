package com.sy.sdk.basics.common;

/**
 * 接收 SDK 结果的 Unity GameObject
 */
public interface IGameObjectInterface {
    /**
     * 获取 GameObject 名称
     *
     * @return String
     */
    String getGameObjectName();
}
