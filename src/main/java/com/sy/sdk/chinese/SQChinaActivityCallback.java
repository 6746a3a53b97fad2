/*
 * Forwards every Activity lifecycle, result and permission callback from IActivityCallback to the
 * SQwanCore singleton as default methods, with no logic of its own. SQChinaSDKImpl implements it,
 * so the host only has to call these methods for the SDK to follow the activity.
 */
package com.sy.sdk.chinese;

import android.content.Intent;
import android.content.res.Configuration;

import com.sqwan.msdk.SQwanCore;
import com.sy.sdk.basics.common.IActivityCallback;

/**
 * 回调 Activity 生命周期
 */
interface SQChinaActivityCallback extends IActivityCallback {
    @Override
    default void onStart() {
        SQwanCore.getInstance().onStart();
    }

    @Override
    default void onResume() {
        SQwanCore.getInstance().onResume();
    }

    @Override
    default void onPause() {
        SQwanCore.getInstance().onPause();
    }

    @Override
    default void onStop() {
        SQwanCore.getInstance().onStop();
    }

    @Override
    default void onDestroy() {
        SQwanCore.getInstance().onDestroy();
    }

    @Override
    default void onRestart() {
        SQwanCore.getInstance().onRestart();
    }

    @Override
    default void onNewIntent(Intent intent) {
        SQwanCore.getInstance().onNewIntent(intent);
    }

    @Override
    default void onWindowFocusChanged(boolean hasFocus) {
        SQwanCore.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    default void onConfigurationChanged(Configuration newConfig) {
        SQwanCore.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Arguments pass through unchanged, and nothing filters request codes. Every result the host
     * forwards here reaches SQwanCore.
     */
    @Override
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
        SQwanCore.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SQwanCore.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
