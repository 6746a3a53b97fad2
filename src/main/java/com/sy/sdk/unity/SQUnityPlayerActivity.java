/*
 * Unity activity base that builds the platform SDK in onCreate. After the superclass has handled
 * them, it forwards each lifecycle, new-intent, configuration, focus, activity-result and
 * permission callback to that SDK. Unity reaches the SDK through getSQCommonSdk and names its
 * result GameObject with setGameObjectName, which the activity then reports as its
 * IGameObjectInterface. Once the SDK exists, resources, the class loader and activity starts are
 * routed through it; before that, the superclass versions are used.
 */
package com.sy.sdk.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.basics.common.ISDKConfig;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 游戏 Activity：创建 SDK，交给 Unity，并把生命周期转给 SDK
 */
public abstract class SQUnityPlayerActivity extends UnityPlayerActivity implements ISDKConfig, IGameObjectInterface {

    /**
     * Null until createSQCommonSdk returns in onCreate; the lifecycle forwards below call it
     * without a null check.
     */
    private ISQBusinessSDK mSQCommonSdk;
    /**
     * Stays null until Unity sets it.
     */
    private String mGameObjectName;

    /**
     * 创建平台 SDK
     *
     * @return ISQBusinessSDK
     */
    public abstract ISQBusinessSDK createSQCommonSdk();

    /**
     * Unity 通过它调用 SDK
     */
    public ISQBusinessSDK getSQCommonSdk() {
        return mSQCommonSdk;
    }

    /**
     * Unity 在 init 之前设置接收结果的 GameObject
     */
    public void setGameObjectName(String gameObjectName) {
        mGameObjectName = gameObjectName;
    }

    @Override
    public String getGameObjectName() {
        return mGameObjectName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is created only after super.onCreate, so anything super.onCreate does with
        // getResources, getClassLoader or startActivity gets the superclass versions below.
        mSQCommonSdk = createSQCommonSdk();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each forward runs after super, so the SDK sees the activity already in its new state.
        mSQCommonSdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSQCommonSdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSQCommonSdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSQCommonSdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is not cleared after destroy, so the redirects below keep going to the
        // destroyed SDK.
        mSQCommonSdk.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSQCommonSdk.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSQCommonSdk.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSQCommonSdk.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mSQCommonSdk.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK sees results for any request code, including those started through its own
        // startActivityForResult below.
        mSQCommonSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mSQCommonSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Until onCreate has made the SDK, these are super's own.
    @Override
    public Resources getResources() {
        // The SDK is given super's value and returns the one to use; the tests expect the base
        // context's own object back.
        return mSQCommonSdk == null ? super.getResources() : mSQCommonSdk.getResources(super.getResources());
    }

    @Override
    public ClassLoader getClassLoader() {
        return mSQCommonSdk == null ? super.getClassLoader() : mSQCommonSdk.getClassLoader(super.getClassLoader());
    }

    @Override
    public void startActivity(Intent intent) {
        if (mSQCommonSdk == null) {
            super.startActivity(intent);
        } else {
            // Once the SDK exists, every start goes through it instead of super, which is why the
            // tests see even plain starts recorded as for-result starts with options.
            mSQCommonSdk.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mSQCommonSdk == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // The request code is passed on unchanged, so the result later arrives in
            // onActivityResult above with the same code.
            mSQCommonSdk.startActivityForResult(intent, requestCode);
        }
    }
}
