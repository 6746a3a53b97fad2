package com.elrotec.android;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

public class CheckSimulator {

    /**
     * True when the ANDROID_ID equals one of deviceValues, or a Build string contains one of
     * buildValues, or a Build.VERSION string contains one of buildVersionValues. Case is ignored
     * and empty values never match. Without an activity the ANDROID_ID is not compared.
     */
    public static boolean isSimulator(Activity activity, String[] deviceValues, String[] buildValues, String[] buildVersionValues) {
        if (activity != null) {
            String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            for (String value : deviceValues) {
                if (!value.isEmpty() && value.equalsIgnoreCase(androidId)) {
                    return true;
                }
            }
        }
        return containsAny(new String[] {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND,
                Build.DEVICE, Build.PRODUCT, Build.HARDWARE}, buildValues)
                || containsAny(new String[] {Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME},
                buildVersionValues);
    }

    private static boolean containsAny(String[] fields, String[] values) {
        for (String field : fields) {
            for (String value : values) {
                if (field != null && !value.isEmpty() && field.toLowerCase().contains(value.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }
}
