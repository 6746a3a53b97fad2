// Stand-in for the SQ platform SDK (sign-in, billing and platform dialogs), which can't be had
// here and is not rebuilt. Sign-in answers as a guest; pay answers unpaid unless a test's own
// call has set it to pay; each call without a result logs what it got (tag "SQwanCore").
package com.sqwan.msdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.parameters.share.ShareMessage;
import com.sqwan.msdk.api.SQAppConfig;
import com.sqwan.msdk.api.SQResultListener;
import com.sqwan.msdk.api.SQScreenshotListener;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Each call that takes a listener answers it before returning, on the caller's thread. init stores
 * the context that getAppConfig, startActivity and startActivityForResult later use, so init has
 * to come first, and startActivityForResult also needs that context to be an Activity.
 * requestScreenshot, switchAccountFromWindow and backToGameLoginFromWindow call back the listeners
 * set through setScreenshotListener, setSwitchAccountListener and setBackToGameLoginListener, so
 * each setter has to run before its trigger. getAppConfig turns a meta-data key that isn't there
 * into the text "null" through String.valueOf.
 */
public class SQwanCore {
    private static final String TAG = "SQwanCore";
    private static final SQwanCore INSTANCE = new SQwanCore();

    private Context mContext;
    private SQScreenshotListener mScreenshotListener;
    private SQResultListener mSwitchAccountListener;
    private SQResultListener mBackToGameLoginListener;
    // Only a test sets this, through reflection; nothing else makes pay succeed.
    private boolean mPays;

    public static SQwanCore getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SQResultListener listener) {
        mContext = context;
        Bundle bundle = new Bundle();
        bundle.putString("appKey", appKey);
        listener.onSuccess(bundle);
    }

    public void setScreenshotListener(SQScreenshotListener listener) {
        mScreenshotListener = listener;
    }

    public void setSwitchAccountListener(SQResultListener listener) {
        mSwitchAccountListener = listener;
    }

    public void setBackToGameLoginListener(SQResultListener listener) {
        mBackToGameLoginListener = listener;
    }

    /** What the SDK's floating window does when the player takes a screenshot. */
    public Bitmap requestScreenshot() {
        return mScreenshotListener.createScreenshot();
    }

    /** What the SDK's floating window does when the player switches account there. */
    public void switchAccountFromWindow() {
        mSwitchAccountListener.onSuccess(guest());
    }

    /** What the SDK's floating window does when the player goes back to the game's login. */
    public void backToGameLoginFromWindow() {
        mBackToGameLoginListener.onSuccess(new Bundle());
    }

    public void login(Context context, SQResultListener listener) {
        listener.onSuccess(guest());
    }

    public void changeAccount(Context context, SQResultListener listener) {
        listener.onSuccess(guest());
    }

    private static Bundle guest() {
        Bundle bundle = new Bundle();
        bundle.putString("account", "guest");
        return bundle;
    }

    public void pay(Context context, String orderId, String productName, String currencyName, String serverId,
                    String serverName, String extend, String roleId, String roleName, int roleLevel,
                    float money, int radio, SQResultListener listener) {
        Log.i(TAG, "pay " + Arrays.asList(orderId, productName, currencyName, serverId, serverName, extend,
                roleId, roleName, roleLevel, money, radio));
        if (!mPays) {
            listener.onFailture(1, "unpaid: no billing service here");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        listener.onSuccess(bundle);
    }

    public void share(ShareMessage message, SQResultListener listener) {
        if (message == null) {
            listener.onFailture(1, "no share message");
            return;
        }
        Log.i(TAG, "share " + message);
        listener.onSuccess(new Bundle());
    }

    public void performFeature(Context context, String type, String data, SQResultListener listener) {
        Log.i(TAG, "performFeature " + type + " " + data);
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("data", data);
            listener.onSuccess(bundle);
        }
    }

    public void showExitDailog(Context context, SQResultListener listener) {
        listener.onSuccess(new Bundle());
    }

    public SQAppConfig getAppConfig() {
        try {
            Bundle meta = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return new SQAppConfig(String.valueOf(meta.get("gameid")), String.valueOf(meta.get("partner")),
                    String.valueOf(meta.get("refer")));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void creatRoleInfo(HashMap<String, String> roleInfo) {
        Log.i(TAG, "creatRoleInfo " + roleInfo);
    }

    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
        Log.i(TAG, "upgradeRoleInfo " + roleInfo);
    }

    public void submitRoleInfo(HashMap<String, String> roleInfo) {
        Log.i(TAG, "submitRoleInfo " + roleInfo);
    }

    public void showSQWebDialog(String url) {
        Log.i(TAG, "showSQWebDialog " + url);
    }

    public void showUAgreement(Context context) {
        Log.i(TAG, "showUAgreement");
    }

    public void showSQPersonalDialog(Context context) {
        Log.i(TAG, "showSQPersonalDialog");
    }

    public void performFeatureBBS() {
        Log.i(TAG, "performFeatureBBS");
    }

    public void performFeatureVPlayer() {
        Log.i(TAG, "performFeatureVPlayer");
    }

    public Resources getResources(Resources resources) {
        return resources;
    }

    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return classLoader;
    }

    // The Bundle forms don't come back through the game activity's overrides of the plain forms.
    public void startActivity(Intent intent) {
        mContext.startActivity(intent, new Bundle());
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        ((Activity) mContext).startActivityForResult(intent, requestCode, new Bundle());
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "onWindowFocusChanged " + hasFocus);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged " + newConfig);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }
}
