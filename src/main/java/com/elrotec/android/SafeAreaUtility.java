/*
 * Reports the height of a screen cutout to Unity as an int, choosing one detection strategy per
 * device. GetNotchHeight asks GetNotchType for the strategy and dispatches to the matching reader.
 * Each reader starts from 0 and logs and swallows any exception, so it returns 0 when detection
 * fails. The readers query UnityPlayer.currentActivity, either through the platform's
 * DisplayCutout API or through vendor-specific system classes, properties and features reached by
 * reflection or the PackageManager.
 */
package com.elrotec.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;

public class SafeAreaUtility {

    private static String TAG = "SafeAreaUtility";
    /**
     * Feature id passed to FtFeature.isFeatureSupport in GetNotchHeightVivo.
     */
    public static final int VIVO_NOTCH = 32;

    private static enum NotchType {
        NONE,
        AndroidP,
        HuaWei,
        XiaoMi,
        OPPO,
        VIVO,
    }

    /**
     * Returns 0 for NotchType.NONE, which covers devices below API 28 whose manufacturer matches
     * none of the checks.
     */
    public static int GetNotchHeight(String data) {
        NotchType notchType = GetNotchType();
        if (notchType == NotchType.AndroidP)
        {
            return GetNotchHeightAndroidP();
        }
        else if (notchType == NotchType.HuaWei)
        {
            return GetNotchHeightHuaWei();
        }
        else if (notchType == NotchType.XiaoMi)
        {
            return GetNotchHeightXiaoMi();
        }
        else if (notchType == NotchType.OPPO)
        {
            return GetNotchHeightOPPO();
        }
        else if (notchType == NotchType.VIVO)
        {
            return GetNotchHeightVivo();
        }
        else {
            return 0;
        }
    }

    private static NotchType GetNotchType()
    {
        // API 28 and above always use the platform cutout API, whatever the manufacturer; the
        // vendor checks apply only to older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            return NotchType.AndroidP;
        }

        // Substring match on the upper-cased manufacturer, tested in this order, with the first
        // hit winning.
        String m = Build.MANUFACTURER.toUpperCase();
        if (m.contains("HUAWEI")) {
            return NotchType.HuaWei;
        }
        else if (m.contains("XIAOMI"))
        {
            return NotchType.XiaoMi;
        }
        else if (m.contains("OPPO"))
        {
            return NotchType.OPPO;
        }
        else if (m.contains("VIVO"))
        {
            return NotchType.VIVO;
        }

        return NotchType.NONE;
    }

    private static int GetNotchHeightAndroidP()
    {
        int statusBarHeight = 0;

        try
        {
            Activity act = UnityPlayer.currentActivity;
            // Insets can be null, for example before the decor view is attached, in which case the
            // method returns 0.
            WindowInsets insets = act.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null)
            {
                DisplayCutout displayCutout = insets.getDisplayCutout();
                if (displayCutout != null)
                {
                    // Takes the largest of the four safe insets, so a side cutout in landscape
                    // also counts; e.g. top 0, left 88, right 0 and bottom 0 give 88.
                    statusBarHeight = Math.max(statusBarHeight, displayCutout.getSafeInsetLeft());
                    statusBarHeight = Math.max(statusBarHeight, displayCutout.getSafeInsetRight());
                    statusBarHeight = Math.max(statusBarHeight, displayCutout.getSafeInsetTop());
                    statusBarHeight = Math.max(statusBarHeight, displayCutout.getSafeInsetBottom());
                }
            }
        }
        catch(Exception e)
        {
            Log.e(TAG, "GetNotchHeightAndroidP: ", e);
        }

        return statusBarHeight;
    }

    private static int GetNotchHeightHuaWei() {

        int statusBarHeight = 0;
        try
        {
            // Calls static methods on a class found by reflection, so the receiver passed to
            // invoke is ignored; on devices without the class the exception is logged and 0 is
            // returned.
            Class HwNotchSizeUtil = UnityPlayer.currentActivity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            boolean has = (boolean) HwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil);
            if(has)
            {
                int ret[] =  (int[]) HwNotchSizeUtil.getMethod("getNotchSize").invoke(HwNotchSizeUtil);
                // Expects a two-element array and takes index 1 as the height; any other shape
                // leaves the result at 0.
                if (ret != null && ret.length == 2)
                {
                    statusBarHeight = ret[1];
                }
            }
        }
        catch(Exception e)
        {
            Log.e(TAG, "GetNotchHeightHuaWei: ", e);
        }

        return statusBarHeight;
    }

    private static int GetNotchHeightXiaoMi() {
        int statusBarHeight = 0;

        try
        {
            Context ctx = UnityPlayer.currentActivity;

            Class SystemProperties = ctx.getClassLoader().loadClass("android.os.SystemProperties");
            // Reads a system property through the hidden SystemProperties class; only the exact
            // value "1" leads to the notch_height dimension lookup.
            String ret =  (String) SystemProperties.getMethod("get", String.class).invoke(SystemProperties, "ro.miui.notch");
            if(ret.compareTo("1") == 0)
            {
                int resourceId = ctx.getResources().getIdentifier("notch_height", "dimen", "android");
                // getIdentifier returns 0 when the resource is absent, which keeps the height at
                // 0.
                if (resourceId > 0) {
                    statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
                }
            }
        }
        catch(Exception e)
        {
            Log.e(TAG, "GetNotchHeightXiaoMi: ", e);
        }

        return statusBarHeight;
    }

    private static int GetNotchHeightOPPO()
    {
        int statusBarHeight = 0;

        try
        {
            Context ctx = UnityPlayer.currentActivity;

            final String FEATURE_OPPO = "com.oppo.feature.screen.heteromorphism";
            // When the feature is present, a fixed height of 80 is returned and no measurement is
            // taken.
            boolean ret = ctx.getPackageManager().hasSystemFeature(FEATURE_OPPO);
            if(ret)
            {
                statusBarHeight = 80;
            }
        }
        catch(Exception e)
        {
            Log.e(TAG, "GetNotchHeightOPPO: ", e);
        }

        return statusBarHeight;
    }

    private static int GetNotchHeightVivo() {
        int statusBarHeight = 0;
        try
        {
            Context ctx = UnityPlayer.currentActivity;
            Class FtFeature = ctx.getClassLoader().loadClass("android.util.FtFeature");
            boolean ret =  (boolean) FtFeature.getMethod("isFeatureSupport", int.class).invoke(FtFeature, VIVO_NOTCH);
            // Support for feature VIVO_NOTCH yields a fixed height of 50.
            if(ret)
            {
                statusBarHeight = 50;
            }
        }
        catch(Exception e)
        {
            Log.e(TAG, "GetNotchHeightVivo: ", e);
        }

        return statusBarHeight;
    }
}
