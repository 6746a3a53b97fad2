/*
 * Robolectric tests that drive NativeUtility through UnityInvoke, a dispatch on string method
 * names, against a running GamePlayerActivity. They cover the CPU name, the cached device ID with
 * its preference-stored UUID fallback, brand and clipboard, album refresh and Bugly start-up.
 */
package com.elrotec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** NativeUtility's methods, called as the game's C# calls them while GamePlayerActivity runs. */
@RunWith(RobolectricTestRunner.class)
public class NativeUtilityTest {
    private GamePlayerActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GamePlayerActivity.class).setup().get();
        // The ID is cached in a static field that outlives each test's activity, so it is cleared
        // here; otherwise one test's value would be returned in the next.
        ReflectionHelpers.setStaticField(NativeUtility.class, "imei", null);
    }

    /**
     * Writes the secure setting that GetImei reads on the current activity's resolver.
     */
    private void setAndroidId(String id) {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void cpuNameIsTheCpuinfoHardwareLineAndBuildHardware() {
        // The result is the cpuinfo Hardware line and Build.HARDWARE joined by '&'. Limit -1 keeps
        // empty parts, so there are two parts even when either half is empty.
        String[] name = NativeUtility.UnityInvoke("GetCpuName", "").split("&", -1);
        assertEquals(2, name.length);
        // The host's cpuinfo may have no Hardware line, so an empty first part is accepted.
        assertTrue(name[0], name[0].isEmpty() || name[0].toLowerCase().contains("hardware"));
        assertEquals(Build.HARDWARE, name[1]);
    }

    @Test
    public void imeiIsAUsableAndroidIdAndIsCached() {
        setAndroidId("a1b2c3");
        assertEquals("a1b2c3", NativeUtility.UnityInvoke("GetImei", ""));
        // A changed setting after the first call has no effect: the cached value is returned.
        setAndroidId("ffff");
        assertEquals("a1b2c3", NativeUtility.UnityInvoke("GetImei", ""));
    }

    @Test
    public void imeiFallsBackToOneKeptUuidWithoutAUsableAndroidId() {
        // This ID is treated as unusable, so a random 36-character UUID is made and saved under
        // PlayerUUID in ADPreferences.
        setAndroidId("0000000000");
        String uuid = NativeUtility.UnityInvoke("GetImei", "");
        assertEquals(36, uuid.length());
        assertEquals(uuid, activity.getSharedPreferences("ADPreferences", Context.MODE_PRIVATE)
                .getString("PlayerUUID", null));
        // With the cache cleared and no ID set at all, the UUID already saved in preferences is
        // reused rather than a new one made.
        ReflectionHelpers.setStaticField(NativeUtility.class, "imei", null);
        setAndroidId(null);
        assertEquals(uuid, NativeUtility.UnityInvoke("GetImei", ""));

        ReflectionHelpers.setStaticField(NativeUtility.class, "imei", null);
        // With no current context the call returns null.
        NativeUtility.mCurrentContext = null;
        assertNull(NativeUtility.UnityInvoke("GetImei", ""));
    }

    @Test
    public void brandClipboardAndUnknownNames() {
        assertEquals(Build.BRAND, NativeUtility.UnityInvoke("GetPhoneBrand", ""));
        assertEquals("", NativeUtility.UnityInvoke("GetClipboard", ""));
        assertEquals("true", NativeUtility.UnityInvoke("CopyToClipboard", "code 42"));
        assertEquals("code 42", NativeUtility.UnityInvoke("GetClipboard", ""));
        // Names match case-sensitively: an unknown name returns an empty string, just as an empty
        // clipboard does.
        assertEquals("", NativeUtility.UnityInvoke("getPhoneBrand", ""));
    }

    @Test
    public void updateAlbumToastsAndAsksTheMediaScanner() {
        // The path becomes a file URI in a media-scanner broadcast, and a toast confirms the save.
        assertEquals("true", NativeUtility.UnityInvoke("UpdateAlbum", "/sdcard/DCIM/a.png"));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the one UpdateAlbum sent.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals("file:///sdcard/DCIM/a.png", scan.getDataString());
    }

    @Test
    public void buglyStartsWithTheAppId() {
        NativeUtility.InitBuglySDK();
        // InitBuglySDK starts CrashReport with the app ID that NativeUtility supplies.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
    }
}
