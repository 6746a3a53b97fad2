package com.sy.sdk.basics.china;

/**
 * ChinaSDK接口
 *
 */
public interface ISQChinaLogic {
    /**
     * 显示中国退出框
     */
    default void showExitDialog(String isShowConfirm) {
    }

    /**
     * 显示用户协议
     */
    default void showUserAgreementDialog(String isShowConfirm) {
    }

    /**
     * 显示版号页面
     */
    default void showAuthResultCheckDialog(String propString) {
    }

    /**
     * 中国平台执行部分特性
     */
    default void performFeature(String type) {
    }
    /**
     * 跳转玩家交流页
     */
    default void performFeatureBBS(String propString) {
    }

    /**
     * 跳转vplayer
     */
    default void performFeatureVPlayer(String propString) {
    }

    /**
     * 截屏信息通知
     */
    default void screenshotNotify(byte[] byteArray) {
    }
    /**
     * 显示年龄适当弹框
     */
    default void showAgeAppropriateDialog(String isShowConfirm) {
    }
    /**
     * 获取年龄适当图标
     */
    default void getAgeAppropriateIcon() {
    }
}
