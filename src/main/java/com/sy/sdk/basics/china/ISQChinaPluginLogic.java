/*
 * Hooks a plugin can route activity launches and class or resource lookups through; the defaults
 * do nothing for launches and return the passed ClassLoader or Resources unchanged.
 */
package com.sy.sdk.basics.china;

import android.content.Intent;
import android.content.res.Resources;

/**
 * 提供由外部暴露给ChinaPluginSDK的逻辑接口
 *
 */
public interface ISQChinaPluginLogic {



    default void startActivityForResult(Intent intent, int requestCode) {
    }

    default void startActivity(Intent intent) {
    }

    default ClassLoader getClassLoader(ClassLoader classLoader) {
        return classLoader;
    }

    default Resources getResources(Resources res) {
        return res;
    }


}
