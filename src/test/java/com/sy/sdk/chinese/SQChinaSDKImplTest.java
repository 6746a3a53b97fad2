/*
 * Robolectric tests that follow each call on the ISQBusinessSDK created by GamePlayerActivity,
 * which is an SQChinaSDKImpl, to what gets logged under two tags: 'Unity' for messages sent to the
 * result GameObject, and 'SQwanCore' for calls made on the SDK core. Each test builds a fresh
 * activity, names the GameObject SDKManager and calls init with an empty object, so init's replies
 * are the first Unity messages. Most checks read only a tag's latest message, so each one must
 * directly follow the call that produces it.
 */
package com.sy.sdk.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import com.elrotec.android.GamePlayerActivity;
import com.elrotec.android.NativeUtility;
import com.sqwan.msdk.SQwanCore;
import com.sy.sdk.SQSDKApplication;
import com.sy.sdk.basics.ISQBusinessSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The SDK calls, from Unity's call on the SDK that GamePlayerActivity hands it to what Unity or the SDK gets. */
@RunWith(RobolectricTestRunner.class)
public class SQChinaSDKImplTest {
    /**
     * A small PNG in the test sources, used both as a share image and as the game's screenshot,
     * which is expected to be 8 pixels wide.
     */
    private static final String PNG = "src/test/java/com/elrotec/android/screenshot.png";

    private ActivityController<GamePlayerActivity> controller;
    private GamePlayerActivity activity;
    private ISQBusinessSDK sdk;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(GamePlayerActivity.class).setup();
        activity = controller.get();
        // Set before init, so that init's own replies are already addressed to SDKManager.
        activity.setGameObjectName("SDKManager");
        sdk = activity.getSQCommonSdk();
        // Besides its replies, init registers the handlers that the window-event test depends on.
        sdk.init("{}");
    }

    /**
     * Collects only the message text of every entry under the tag, in logged order.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    /**
     * Latest message sent to Unity; with none sent, get(-1) throws IndexOutOfBoundsException.
     */
    private static String lastUnity() {
        List<String> messages = logs("Unity");
        return messages.get(messages.size() - 1);
    }

    private static String lastCore() {
        List<String> messages = logs("SQwanCore");
        return messages.get(messages.size() - 1);
    }

    @Test
    public void startCreatesTheChinaSdkAndStoresTheActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SQSDKApplication);
        assertTrue(sdk instanceof SQChinaSDKImpl);
        // Creating the activity stores it both as NativeUtility's current context and as Unity's
        // current activity.
        assertSame(activity, NativeUtility.mCurrentContext);
        assertSame(activity, UnityPlayer.currentActivity);
        // The package's launch intent names GamePlayerActivity as its component.
        assertEquals(GamePlayerActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void initReportsSuccessAndTheAuthCheck() {
        // Message 0 is init's success carrying the app key. Message 1 is the auth check that init
        // also triggers.
        assertEquals("SDKManager CallInitSuccess {\"appKey\":\"YOUR_APP_KEY\"}", logs("Unity").get(0));
        assertTrue(logs("Unity").get(1).startsWith("SDKManager CallAuthResultCheckSuccess "));
    }

    @Test
    public void loginAndChangeAccount() {
        sdk.login("{}");
        assertTrue(lastUnity().startsWith("SDKManager CallLoginSuccess {"));
        sdk.changeAccount("{}");
        assertTrue(lastUnity().startsWith("SDKManager CallChangeAccountSuccess {"));
    }

    @Test
    public void payHandsTheOrderOnAndIsUnpaidUnlessATestPays() {
        String order = "{\"orderId\":\"o1\",\"productName\":\"gems\",\"gameCurrencyName\":\"gem\",\"serverId\":\"s1\","
                + "\"serverName\":\"S\",\"extend\":\"x\",\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":3,"
                + "\"money\":6.5,\"radio\":10}";
        sdk.pay(order);
        // The order reaches the core in this field order, with role level, money and ratio in
        // parsed numeric form.
        assertEquals("pay [o1, gems, gem, s1, S, x, r1, Hero, 3, 6.5, 10]", lastCore());
        // Without billing the core reports failure code 1, which reaches Unity as CallPayFail.
        assertEquals("SDKManager CallPayFail {\"code\":1,\"msg\":\"unpaid: no billing service here\"}", lastUnity());

        // mPays makes the core report success; resetting it in finally keeps other tests on the
        // failing path.
        ReflectionHelpers.setField(SQwanCore.getInstance(), "mPays", true);
        try {
            sdk.pay(order);
        } finally {
            ReflectionHelpers.setField(SQwanCore.getInstance(), "mPays", false);
        }
        // A successful payment hands back only the order ID.
        assertEquals("SDKManager CallPaySuccess {\"orderId\":\"o1\"}", lastUnity());
    }

    @Test
    public void shareMapsTypesAndPlatformsAndFailsOnUnknownOnes() {
        // Platforms 100, 101 and 102 map to the core's 1, 2 and 3. Type 1 shares the image file,
        // decoded to a bitmap, with the preview skipped.
        String[] platforms = {"100", "101", "102"};
        for (int i = 0; i < platforms.length; i++) {
            sdk.share("{\"shareType\":1,\"sharePlatform\":" + platforms[i] + ",\"imageLocalPath\":\"" + PNG + "\"}");
            assertTrue(lastCore().startsWith("share platform=" + (i + 1) + " skipPreview=true image bitmap="));
            assertEquals("SDKManager CallShareSuccess {}", lastUnity());
        }
        sdk.share("{\"shareType\":2,\"sharePlatform\":101,\"title\":\"T\",\"describe\":\"D\",\"url\":\"u\"}");
        // Type 2 shares a web page: title, description and URL, plus a thumbnail.
        assertTrue(lastCore().startsWith("share platform=2 skipPreview=true web title=T desc=D pageUrl=u thumb="));

        // An unknown type, or the unknown platform 103 below, reaches Unity as a share failure.
        sdk.share("{\"shareType\":3,\"sharePlatform\":100}");
        assertTrue(lastUnity().startsWith("SDKManager CallShareFail "));
        sdk.share("{\"shareType\":1,\"sharePlatform\":103}");
        assertTrue(lastUnity().startsWith("SDKManager CallShareFail "));
    }

    @Test
    public void shareFailureIsACancelOnlyWhenItsMessageSaysSo() {
        SQChinaListener.ShareListener listener = new SQChinaListener.ShareListener(new SQChinaCallback(activity));
        // This exact message turns the failure into CallShareCancel, carrying the same code and
        // message.
        listener.onFailture(2, "用户取消分享");
        assertEquals("SDKManager CallShareCancel {\"code\":2,\"msg\":\"用户取消分享\"}", lastUnity());
        // Any other message, including null, stays a failure, and the null message is left out of
        // the JSON.
        listener.onFailture(3, null);
        assertEquals("SDKManager CallShareFail {\"code\":3}", lastUnity());
    }

    @Test
    public void rolesReachTheSdkUnderItsKeys() {
        // roleLevel arrives as a string and the times as numbers; both forms are accepted.
        String role = "{\"roleId\":\"r1\",\"roleLevel\":\"7\",\"roleCreateTime\":100,\"roleUpgradeTime\":200,"
                + "\"serverTime\":300,\"userBalance\":\"9\",\"roleBalance\":\"1\"}";
        sdk.createRole(role);
        String created = lastCore();
        assertTrue(created, created.startsWith("creatRoleInfo {"));
        // The core's keys differ from the JSON's: creation time is roleCTime, upgrade time
        // roleLevelMTime and userBalance becomes balance. Keys the JSON lacks still appear,
        // vipLevel as 0 and serverName empty.
        for (String entry : new String[] {"roleId=r1", "roleLevel=7", "roleCTime=100", "roleLevelMTime=200",
                "serverTime=300", "balance=9", "vipLevel=0", "serverName="}) {
            assertTrue(created, created.contains(entry));
        }
        sdk.upgradeRole(role);
        // Upgrade and submit send the same map, only under a different core call.
        assertEquals(created.replace("creatRoleInfo", "upgradeRoleInfo"), lastCore());
        sdk.submitRole(role);
        assertEquals(created.replace("creatRoleInfo", "submitRoleInfo"), lastCore());
    }

    @Test
    public void openWebUrlHandsOnTheUrlOrEmptyOnBadJson() {
        // The URL is passed on unchanged, spaces included.
        sdk.openWebUrl("{\"url\":\"https://example.com/a b\"}");
        assertEquals("showSQWebDialog https://example.com/a b", lastCore());
        // JSON that fails to parse still opens the dialog, with an empty URL.
        sdk.openWebUrl("not json");
        assertEquals("showSQWebDialog ", lastCore());
    }

    @Test
    public void appConfigComesFromTheManifest() {
        // Game ID, partner ID and referrer are read from the manifest.
        assertEquals("{\"gameId\":\"1000\",\"partnerId\":\"1\",\"refer\":\"sy_00001\"}", sdk.getAppConfig());
    }

    @Test
    public void writeBytesToFileUnderUnityOrEmptyWhenItCannot() throws Exception {
        byte[] bytes = {1, 2, 3};
        String path = sdk.writeBytesToFile("shot.png", bytes);
        // The file lands in the app's external Unity directory, and its full path is returned.
        assertEquals(new File(activity.getExternalFilesDir("Unity"), "shot.png").getPath(), path);
        assertEquals(3, Files.readAllBytes(Paths.get(path)).length);
        // When the file can't be written, here because its subfolder does not exist, the result is
        // an empty string.
        assertEquals("", sdk.writeBytesToFile("missing/shot.png", bytes));
    }

    @Test
    public void screenshotRequestTellsUnityAndHandsOverTheGamesBitmap() throws Exception {
        // The first request notifies Unity but returns null, since the game has sent no screenshot
        // yet.
        assertNull(SQwanCore.getInstance().requestScreenshot());
        assertEquals("SDKManager CallScreenshot {}", lastUnity());
        // The game's reply is PNG bytes, decoded into the bitmap that the next request returns.
        sdk.screenshotNotify(Files.readAllBytes(Paths.get(PNG)));
        Bitmap bitmap = SQwanCore.getInstance().requestScreenshot();
        assertEquals(8, bitmap.getWidth());
    }

    @Test
    public void exitDialogConfirmsAndItsFailureCancels() {
        // Confirming the exit dialog reaches Unity as CallExitConfirm.
        sdk.showExitDialog("{}");
        assertEquals("SDKManager CallExitConfirm {}", lastUnity());
        // A failure of the exit dialog counts as a cancel and carries its code and message.
        new SQChinaListener.ExitListener(new SQChinaCallback(activity)).onFailture(4, "back");
        assertEquals("SDKManager CallExitCancel {\"code\":4,\"msg\":\"back\"}", lastUnity());
    }

    @Test
    public void dialogsAndFeaturesReachTheirSdkCalls() {
        // These five calls only reach the core, so the count of Unity messages must not change.
        int before = logs("Unity").size();
        sdk.showUserAgreementDialog("{}");
        assertEquals("showUAgreement", lastCore());
        sdk.showAuthResultCheckDialog("{}");
        assertEquals("showSQPersonalDialog", lastCore());
        sdk.performFeatureBBS("{}");
        assertEquals("performFeatureBBS", lastCore());
        sdk.performFeatureVPlayer("{}");
        assertEquals("performFeatureVPlayer", lastCore());
        sdk.showAgeAppropriateDialog("{}");
        // The age-appropriate dialog goes through the core's generic performFeature with a null
        // argument.
        assertEquals("performFeature showAgeAppropriate null", lastCore());
        assertEquals(before, logs("Unity").size());

        // The icon and generic feature calls do answer Unity; the feature echoes its data and type
        // back.
        sdk.getAgeAppropriateIcon();
        assertTrue(lastUnity().startsWith("SDKManager CallAgeAppropriateIconSuccess "));
        sdk.performFeature("{\"type\":\"open\",\"data\":\"d1\"}");
        assertEquals("SDKManager CallPerformFeatureSuccess {\"data\":\"d1\",\"type\":\"open\"}", lastUnity());
    }

    @Test
    public void supportedFunctionsAre10001To10013But10009() {
        for (int id = 10000; id <= 10014; id++) {
            // Only IDs 10001 to 10013 are supported, except 10009. The neighbours 10000 and 10014
            // and the unrelated 20001 are not.
            assertEquals(String.valueOf(id), id > 10000 && id < 10014 && id != 10009, sdk.canSupportFunction(id));
        }
        assertFalse(sdk.canSupportFunction(20001));
    }

    @Test
    public void sdkWindowEventsRegisteredByInitReachUnity() {
        // Events from the core's own window reach Unity through handlers set during init:
        // switching account becomes a change-account success, and going back to login becomes a
        // logout.
        SQwanCore.getInstance().switchAccountFromWindow();
        assertTrue(lastUnity().startsWith("SDKManager CallChangeAccountSuccess {"));
        SQwanCore.getInstance().backToGameLoginFromWindow();
        assertEquals("SDKManager CallLogoutSuccess {}", lastUnity());
    }

    @Test
    public void lifecycleAndActivityCallsPassThroughTheSdk() {
        // The SDK hands back the base context's own resources and class loader.
        assertSame(activity.getBaseContext().getResources(), activity.getResources());
        assertSame(activity.getBaseContext().getClassLoader(), activity.getClassLoader());

        // SQwanCore starts them with options, which the activity's own plain forms don't give.
        Intent web = new Intent(Intent.ACTION_VIEW);
        // Because it is routed through the SDK, a plain start is recorded as a start for result.
        activity.startActivity(web);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(web, started.intent);
        assertNotNull(started.options);
        activity.startActivityForResult(web, 7);
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertNotNull(started.options);
        // Delivering the result for request 7 reaches the core through onActivityResult.
        shadowOf(activity).receiveResult(web, 1, new Intent("done"));
        assertTrue(lastCore().startsWith("onActivityResult 7 1 "));
        activity.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        assertEquals("onRequestPermissionsResult 3 [p] [0]", lastCore());

        // Drives the rest of the lifecycle. Each event, together with the onStart and onResume
        // from setup, must show up in the core's log in any order.
        controller.newIntent(new Intent("again")).configurationChange(new Configuration())
                .windowFocusChanged(false).pause().stop().restart().destroy();
        List<String> core = logs("SQwanCore");
        for (String event : new String[] {"onStart", "onResume", "onNewIntent", "onConfigurationChanged",
                "onWindowFocusChanged false", "onPause", "onStop", "onRestart", "onDestroy"}) {
            assertTrue(event, core.stream().anyMatch(message -> message.startsWith(event)));
        }
    }
}
