package com.sy.sdk.basics.common;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity是需要监听的生命周期回调
 *
 */
public interface IActivityCallback {
    /**
     * 用户离开当前Activity时被调用
     */
    default void onPause(){

    }

    /**
     * 当Activity处于停止的状态时，系统调用此方法
     */
    default void onStop(){

    }

    /**
     * 再次启动Activity时调用,从stop状态到active状态之前调用
     */
    default void onRestart(){

    }

    /**
     * 当活动即将开始与用户交互时，系统调用此回调。Activity此时处于Activity 堆栈的顶部，并接收用户输入。
     * 操作Activity 时，系统始终调用此方法。
     */
    default void onResume(){

    }

    /**
     * 当Activity 即将对用户可见时，系统调用此回调。
     */
    default void onStart(){

    }

    /**
     * 当系统即将销毁[Activity]时,调用此回调
     */
    default void onDestroy(){

    }

    /**
     * Activity收到新的Intent时调用
     * @param intent Intent
     */
    default void onNewIntent(Intent intent) {

    }

    /**
     *配置发生改变时调用
     * @param newConfig [Configuration]
     */
    default void onConfigurationChanged(Configuration newConfig){

    }

    /**
     * Activity获取或者失去焦点时执行
     */
    default void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * 当从待捕获Activity中获取请求权限结果时执行
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 授权结果
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    /**
     * 当从待捕获Activity中获取返回数据时执行
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
