/*
 * Turns business callbacks into messages for Unity. Each override serializes its arguments to JSON
 * and calls invokeUnityMethod with a fixed name made of "Call" plus the event. Bundles go through
 * SQSDKUtils.bundleToJson, and a code with a message goes through SQSDKUtils.generateFailJson. The
 * listeners in SQChinaListener call these methods. SQChinaSDKImpl creates one instance and shares
 * it across all of its operations.
 */
package com.sy.sdk.chinese;

import android.os.Bundle;

import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.unity.SQUnityCallback;

/**
 * SQChinaSDK 回调处理
 */
public class SQChinaCallback extends SQUnityCallback {

    /**
     * The game object interface is handed to SQUnityCallback, where invokeUnityMethod is defined.
     */
    public SQChinaCallback(IGameObjectInterface gameObjectInterface) {
        super(gameObjectInterface);
    }

    @Override
    public void onScreenshot(Bundle callbackInfo) {
        invokeUnityMethod("CallScreenshot", SQSDKUtils.bundleToJson(callbackInfo));
    }

    @Override
    public void onLogoutSuccess(Bundle callbackInfo) {
        invokeUnityMethod("CallLogoutSuccess", SQSDKUtils.bundleToJson(callbackInfo));
    }

    @Override
    public void onLogoutFail(int resultCode, String msg) {
        invokeUnityMethod("CallLogoutFail", SQSDKUtils.generateFailJson(resultCode, msg));
    }

    @Override
    public void onExitConfirm(Bundle callbackInfo) {
        invokeUnityMethod("CallExitConfirm", SQSDKUtils.bundleToJson(callbackInfo));
    }

    /**
     * Exit cancel uses the fail-style payload because ExitListener routes onFailture here.
     */
    @Override
    public void onExitCancel(int resultCode, String msg) {
        invokeUnityMethod("CallExitCancel", SQSDKUtils.generateFailJson(resultCode, msg));
    }

    @Override
    public void onAuthResultCheckSuccess(Bundle callbackInfo) {
        // The auth check result can arrive right after init, because init starts that check
        // itself.
        invokeUnityMethod("CallAuthResultCheckSuccess", SQSDKUtils.bundleToJson(callbackInfo));
    }

    @Override
    public void onAuthResultCheckFail(int resultCode, String msg) {
        invokeUnityMethod("CallAuthResultCheckFail", SQSDKUtils.generateFailJson(resultCode, msg));
    }

    @Override
    public void onAgeAppropriateIconSuccess(Bundle callbackInfo) {
        invokeUnityMethod("CallAgeAppropriateIconSuccess", SQSDKUtils.bundleToJson(callbackInfo));
    }

    @Override
    public void onAgeAppropriateIconFail(int resultCode, String msg) {
        invokeUnityMethod("CallAgeAppropriateIconFail", SQSDKUtils.generateFailJson(resultCode, msg));
    }

    @Override
    public void onPerformFeatureSuccess(Bundle callbackInfo) {
        invokeUnityMethod("CallPerformFeatureSuccess", SQSDKUtils.bundleToJson(callbackInfo));
    }

    @Override
    public void onPerformFeatureFail(int resultCode, String msg) {
        invokeUnityMethod("CallPerformFeatureFail", SQSDKUtils.generateFailJson(resultCode, msg));
    }
}
