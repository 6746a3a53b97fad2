package com.sy.sdk.basics.overseas;

import android.os.Bundle;

/**
 * Every method defaults to a no-op, so an implementer overrides only the rewarded-ad results it
 * needs.
 */
public interface ISQOverseasCallback {
    /**
     * 创建激励视频广告成功
     *
     * @param callbackInfo
     */
    default void onRewardedAdSuccess(Bundle callbackInfo) {
    }

    /**
     * 创建激励视频广告失败
     *
     * @param state
     * @param message
     */
    default void onRewardedAdFail(int state, String message) {
    }

    /**
     * 取消看激励视频广告
     *
     * @param state
     * @param message
     */
    default void onRewardedAdCancel(int state, String message) {
    }
}
