/*
 * Forwards each SDK outcome to a Unity GameObject through UnitySendMessage. Success callbacks send
 * the Bundle converted to JSON. Failure and cancel callbacks send the code and message as fail
 * JSON. Each outcome goes to a Unity method named Call plus the event, e.g. CallLoginFail. The
 * GameObject name is asked for on every send, so whatever name is in force at send time is used.
 */
package com.sy.sdk.unity;

import android.os.Bundle;

import com.sy.sdk.basics.ISQBusinessCallback;
import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.unity3d.player.UnityPlayer;

/**
 * 把 SDK 结果发给 Unity
 */
public class SQUnityCallback implements ISQBusinessCallback {

    /**
     * Queried on every send rather than copied here, so a name set after construction still takes
     * effect.
     */
    private final IGameObjectInterface mGameObjectInterface;

    public SQUnityCallback(IGameObjectInterface gameObjectInterface) {
        mGameObjectInterface = gameObjectInterface;
    }

    /**
     * Every callback below goes through this one call, which takes the target object name, the
     * method name and a single string message.
     */
    protected void invokeUnityMethod(String method, String message) {
        UnityPlayer.UnitySendMessage(mGameObjectInterface.getGameObjectName(), method, message);
    }

    @Override
    public void onInitSuccess(Bundle bundle) {
        invokeUnityMethod("CallInitSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onInitFail(int errorCode, String errorMsg) {
        // generateFailJson leaves msg out when it is null: code 5 with a null message gives
        // {"code":5}.
        invokeUnityMethod("CallInitFail", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }

    @Override
    public void onLoginSuccess(Bundle bundle) {
        invokeUnityMethod("CallLoginSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onLoginFail(int errorCode, String errorMsg) {
        invokeUnityMethod("CallLoginFail", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }

    @Override
    public void onChangeAccountSuccess(Bundle bundle) {
        invokeUnityMethod("CallChangeAccountSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onChangeAccountFail(int errorCode, String errorMsg) {
        invokeUnityMethod("CallChangeAccountFail", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }

    @Override
    public void onPaySuccess(Bundle bundle) {
        invokeUnityMethod("CallPaySuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onPayFail(int errorCode, String errorMsg) {
        invokeUnityMethod("CallPayFail", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }

    @Override
    public void onShareSuccess(Bundle bundle) {
        invokeUnityMethod("CallShareSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onShareFail(int errorCode, String errorMsg) {
        invokeUnityMethod("CallShareFail", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }

    @Override
    public void onShareCancel(int errorCode, String errorMsg) {
        // A cancel carries its code and message in the same fail-JSON shape as a failure, so only
        // the Unity method name tells the two apart.
        invokeUnityMethod("CallShareCancel", SQSDKUtils.generateFailJson(errorCode, errorMsg));
    }
}
