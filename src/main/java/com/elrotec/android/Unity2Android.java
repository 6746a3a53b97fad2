/*
 * Bridges Java back to the Unity player by reflection, so it needs no compile-time reference to
 * UnityPlayer. It answers a request by splitting an incoming "#SPLIT#"-joined string and running a
 * simulator check. It then sends the result back to a named Unity object and method, with the
 * caller's id prefixed.
 */
package com.elrotec.android;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Unity2Android {
    private Activity m_UnityActivity = null;

    /**
     * Looks up the static currentActivity field on first use and caches it; if the lookup fails,
     * the field stays null and the next call tries again.
     */
    public Activity getActivity() {
        if (m_UnityActivity == null) {
            Class<?> classtype = null;
            try {
                classtype = Class.forName("com.unity3d.player.UnityPlayer");
                Field activity = classtype.getDeclaredField("currentActivity");
                m_UnityActivity = (Activity) activity.get(classtype);
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
            } catch (NoSuchFieldException e) {
            }

        }

        return m_UnityActivity;
    }

    /**
     * Returns false only for the four caught reflection failures; other runtime exceptions
     * propagate.
     */
    public boolean CallUnity(String obj, String method, String data) {
        boolean hr = false;
        try {
            Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
            Method mdmethod = classtype.getMethod("UnitySendMessage", String.class, String.class, String.class);
            mdmethod.invoke(classtype, obj, method, data);
            hr = true;
        } catch (ClassNotFoundException e) {
            hr = false;
        } catch (NoSuchMethodException e) {
            hr = false;
        } catch (IllegalAccessException e) {
            hr = false;
        } catch (InvocationTargetException e) {
            hr = false;
        }
        return hr;
    }

    public String BuildResultContent(String src, String result) {
        // E.g. src "7" and result "true" give "7#SPLIT#true", which lets Unity match the reply to
        // its request.
        return src + "#SPLIT#" + result;
    }

    // ====================== 业务逻辑 ==========================

    public void IsSimulator(String data) {
        // Needs at least six fields: class name, method, callback id, then three comma-separated
        // lists for the check; fewer throws ArrayIndexOutOfBoundsException.
        String[] values = data.split("#SPLIT#");
        String className = values[0];
        String method = values[1];
        String cid = values[2];

        String[] deviceValues = values[3].split(",");
        String[] buildValues = values[4].split(",");
        String[] buildVersionValues = values[5].split(",");

        // The check's result is turned into text by string concatenation before it is sent back.
        String result = "" + CheckSimulator.isSimulator(getActivity(), deviceValues, buildValues, buildVersionValues);

        CallUnity(className, method, BuildResultContent(cid, result));
    }
}
