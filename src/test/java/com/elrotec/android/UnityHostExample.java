package com.elrotec.android;

import com.sqwan.msdk.SQwanCore;
import com.sy.sdk.unity.SQUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: Android (Robolectric) starts GamePlayerActivity under the manifest's application,
 * then this plays Unity's part, making the calls that the game's C# makes through
 * AndroidJavaObject, one per line of the file named by -Dcalls: "TARGET METHOD ARGS".
 * TARGET is activity, sdk, Unity2Android, SQwanCore (the SDK stand-in's own window) or a class
 * of com.elrotec.android for a static call. The last argument takes the rest of the line, a
 * missing one is ""; an int is parsed; a byte[] is read from the file whose path is given.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GamePlayerActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.trim().split("\\s+", 3);
            Object target = target(parts[0]);
            Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
            Method method = find(type, parts[1]);
            Class<?>[] params = method.getParameterTypes();
            String[] words = parts.length < 3 ? new String[0] : parts[2].split("\\s+", params.length);
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                String word = i < words.length ? words[i] : "";
                args[i] = params[i] == int.class ? Integer.parseInt(word)
                        : params[i] == byte[].class ? Files.readAllBytes(Paths.get(word)) : word;
            }
            Object result = method.invoke(target instanceof Class ? null : target, args);
            System.out.println("= " + (method.getReturnType() == void.class ? "(void)" : result));
        }
    }

    private static Object target(String name) throws ClassNotFoundException {
        switch (name) {
            case "activity":
                return UnityPlayer.currentActivity;
            case "sdk":
                return ((SQUnityPlayerActivity) UnityPlayer.currentActivity).getSQCommonSdk();
            case "Unity2Android":
                return new Unity2Android();
            case "SQwanCore":
                return SQwanCore.getInstance();
            default:
                return Class.forName("com.elrotec.android." + name);
        }
    }

    private static Method find(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            boolean plain = method.getName().equals(name);
            for (Class<?> param : method.getParameterTypes()) {
                plain &= param == String.class || param == int.class || param == byte[].class;
            }
            if (plain) {
                return method;
            }
        }
        throw new IllegalArgumentException("no method " + name + " on " + type.getName());
    }
}
