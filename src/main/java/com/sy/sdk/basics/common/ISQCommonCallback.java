package com.sy.sdk.basics.common;

import android.os.Bundle;

/**
 * 通用回调接口
 *
 */
public interface ISQCommonCallback {
    /**
     * 初始化成功回调
     *
     * @param bundle Bundle
     */
    void onInitSuccess(Bundle bundle);

    /**
     * 初始化失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onInitFail(int errorCode, String errorMsg);

    /**
     * 登录成功回调
     *
     * @param bundle Bundle
     */
    void onLoginSuccess(Bundle bundle);

    /**
     * 登录失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onLoginFail(int errorCode, String errorMsg);

    /**
     * 切换账号成功回调
     *
     * @param bundle Bundle
     */
    void onChangeAccountSuccess(Bundle bundle);

    /**
     * 切换账号失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onChangeAccountFail(int errorCode, String errorMsg);

    /**
     * 支付成功回调
     *
     * @param bundle Bundle
     */
    void onPaySuccess(Bundle bundle);

    /**
     * 支付失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onPayFail(int errorCode, String errorMsg);

    /**
     * 分享成功回调
     *
     * @param bundle Bundle
     */
    void onShareSuccess(Bundle bundle);

    /**
     * 分享失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onShareFail(int errorCode, String errorMsg);

    /**
     * 取消分享回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onShareCancel(int errorCode, String errorMsg);
}
