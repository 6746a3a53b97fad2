package com.sy.sdk.basics.overseas;

/**
 * 游戏业务能力
 */

public interface ISQOverseasLogic {
    /**
     * 展示激励视频广告
     * @param adData    广告数据
     */
    default void showRewardedAd(String adData){}

    /**
     * 分析事件上报
     * @param eventData 事件数据
     */
    default void reportGameEvent(String eventData){}

    /**
     * 打开客服中心
     * @param eventData 事件数据
     */
    default void openCustomerService(String eventData){}

    /**
     * 自定义事件上报
     * @param eventData 事件数据
     */
    default void reportCustomEvent(String eventData){}
    /**
     * 账号管理
     * @param eventData 事件数据
     */
    default void manageAccount(String eventData){}
}
