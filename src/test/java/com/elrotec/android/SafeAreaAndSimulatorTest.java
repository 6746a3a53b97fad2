/*
 * Robolectric tests for two device checks. One is SafeAreaUtility's notch height, taken from the
 * window's cutout insets on SDK 28 and up, or from a vendor feature flag below that. The other is
 * the simulator check, called directly and through Unity2Android, which parses a
 * '#SPLIT#'-separated request and logs its answer to a named Unity object.
 */
package com.elrotec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** SafeAreaUtility's notch height, and Unity2Android's simulator check through CheckSimulator. */
@RunWith(RobolectricTestRunner.class)
public class SafeAreaAndSimulatorTest {
    private GamePlayerActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GamePlayerActivity.class).setup().get();
    }

    @Test
    public void notchIsTheLargestCutoutInsetFromSdk28() {
        // With no cutout in the window insets, the height is 0.
        assertEquals(0, SafeAreaUtility.GetNotchHeight(""));
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(120, 96, 0, 0), null, null, null, null)).build();
        // The test host has no real cutout, so the insets are put into the view root's last-seen
        // insets field, and the next call picks them up.
        ReflectionHelpers.setField(activity.getWindow().getDecorView().getViewRootImpl(), "mLastWindowInsets", insets);
        // Left 120 and top 96 give 120: the largest side wins, not only the top.
        assertEquals(120, SafeAreaUtility.GetNotchHeight(""));
    }

    @Test
    public void notchBelowSdk28GoesByManufacturer() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field changed by reflection; the finally block puts back the
        // real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            ShadowBuild.setManufacturer("oppo");
            // For oppo the height is 0 until the vendor's notch feature is declared, then a fixed
            // 80.
            assertEquals(0, SafeAreaUtility.GetNotchHeight(""));
            shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
            assertEquals(80, SafeAreaUtility.GetNotchHeight(""));
            // On this host none of these makers yields a height, so each gives 0.
            for (String maker : new String[] {"HUAWEI", "Xiaomi", "vivo", "Google"}) {
                ShadowBuild.setManufacturer(maker);
                assertEquals(maker, 0, SafeAreaUtility.GetNotchHeight(""));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void isSimulatorAnswersUnityOnItsClassAndMethod() {
        Unity2Android unity = new Unity2Android();
        // Built without arguments, Unity2Android uses Unity's current activity.
        assertSame(UnityPlayer.currentActivity, unity.getActivity());
        // The fields are object name, method, request ID, then the ANDROID_ID, Build and
        // Build.VERSION match lists, with comma-separated items. 'none' simply matches nothing.
        // ROBOLECTRIC matches a Build string of the host when case is ignored, so request 7
        // answers true. genymotion and bluestacks match nothing, so request 8 answers false.
        unity.IsSimulator("SDKManager#SPLIT#OnSimulator#SPLIT#7#SPLIT#none#SPLIT#ROBOLECTRIC#SPLIT#none");
        unity.IsSimulator("SDKManager#SPLIT#OnSimulator#SPLIT#8#SPLIT#none#SPLIT#genymotion,bluestacks#SPLIT#none");
        // The reply is logged under the Unity tag as object, method, then the request ID and
        // result joined by '#SPLIT#'.
        assertEquals("SDKManager OnSimulator 7#SPLIT#true", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertEquals("SDKManager OnSimulator 8#SPLIT#false", ShadowLog.getLogsForTag("Unity").get(1).msg);
        assertTrue(unity.CallUnity("a", "b", "c"));
    }

    @Test
    public void checkSimulatorMatchesIdBuildAndVersionIgnoringCaseAndEmptyValues() {
        // A list holding only an empty string matches nothing, since empty values are skipped.
        String[] none = {""};
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "AbC123");
        // ID matching is whole-string with case ignored: abc123 equals AbC123, while the prefix
        // abc12 does not.
        assertTrue(CheckSimulator.isSimulator(activity, new String[] {"x", "abc123"}, none, none));
        assertFalse(CheckSimulator.isSimulator(activity, new String[] {"abc12"}, none, none));
        // With a null activity the ID is never read, so even the matching value fails.
        assertFalse(CheckSimulator.isSimulator(null, new String[] {"abc123"}, none, none));
        assertFalse(CheckSimulator.isSimulator(activity, none, none, none));

        ShadowBuild.setProduct("sdk_Gphone64");
        // Build fields match by substring with case ignored: GPHONE is found in sdk_Gphone64.
        assertTrue(CheckSimulator.isSimulator(activity, none, new String[] {"GPHONE"}, none));
        ShadowBuild.setVersionIncremental("eng.Emu.2024");
        // INCREMENTAL is one of the Build.VERSION strings, so it is checked against the third
        // list.
        assertTrue(CheckSimulator.isSimulator(activity, none, none, new String[] {"emu"}));
        // Each list is checked only against its own fields: emu is in no Build field and gphone in
        // no version field, so swapping them gives false.
        assertFalse(CheckSimulator.isSimulator(activity, none, new String[] {"emu"}, new String[] {"gphone"}));
    }
}
