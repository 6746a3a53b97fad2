// Stand-in for Unity's engine, which can't be had here: no player is rebuilt. It keeps the
// current activity as Unity's own does and logs each message for the game (tag "Unity").
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
