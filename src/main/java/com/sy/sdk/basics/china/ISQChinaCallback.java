package com.sy.sdk.basics.china;

import android.os.Bundle;

/**
 * ChinaSDK回调
 *
 */
public interface ISQChinaCallback {
    /**
     * 显示退出回调成功
     *
     * @param bundle Bundle
     */
    default void onExitConfirm(Bundle bundle) {
    }

    /**
     * 显示退出回调取消
     *
     * @param code    错误码
     * @param message 错误信息
     */
    default void onExitCancel(int code, String message) {
    }

    /**
     * 版号-显示版号成功回调
     *
     * @param bundle Bundle
     */
    default void onAuthResultCheckSuccess(Bundle bundle) {
    }

    /**
     * 版号-显示版号失败回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    default void onAuthResultCheckFail(int code, String message) {
    }

    /**
     * 中国平台执行特定功能成功回调
     *
     * @param bundle Bundle
     */
    default void onPerformFeatureSuccess(Bundle bundle) {
    }

    /**
     * 中国平台执行特定功能失败回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    default void onPerformFeatureFail(int code, String message) {
    }

    /**
     * 截屏回调
     *
     * @param bundle Bundle
     */
    default void onScreenshot(Bundle bundle) {
    }

    /**
     * 注销回调成功
     *
     * @param bundle Bundle
     */
    default void onLogoutSuccess(Bundle bundle) {
    }

    /**
     * 注销回调失败
     *
     * @param code    错误码
     * @param message 错误信息
     */
    default void onLogoutFail(int code, String message) {
    }

    /**
     * 获取年龄适当图标回调成功
     *
     * @param bundle Bundle
     */
    default void onAgeAppropriateIconSuccess(Bundle bundle) {
    }

    /**
     * 获取年龄适当图标回调失败
     *
     * @param code    错误码
     * @param message 错误信息
     */
    default void onAgeAppropriateIconFail(int code, String message) {
    }
}
