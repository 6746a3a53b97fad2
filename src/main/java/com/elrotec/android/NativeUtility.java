/*
 * Static helpers that Unity calls through one string-keyed entry point, UnityInvoke, which routes
 * a method name and a single string parameter to device queries, clipboard access, gallery refresh
 * or an app restart and returns a string. Two context sources are used: mCurrentContext, which
 * GamePlayerActivity assigns in onCreate, serves the device ID, the crash reporter and the
 * restart, while the clipboard and gallery helpers read UnityPlayer.currentActivity. The device ID
 * is computed once and then cached in a static field for the rest of the process.
 */
package com.elrotec.android;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.UUID;

public class NativeUtility {
    private static String TAG = "NativeUtility";
    /**
     * Null until GamePlayerActivity.onCreate runs; GetImei returns null while it is unset, and
     * InitBuglySDK and RestartApp depend on it.
     */
    public static Context mCurrentContext;
    /**
     * Cache for GetImei; once it is non-null it is returned directly, so the ID never changes
     * within a process.
     */
    private static String imei = null;

    // 保存识别玩家身份的 UUID
    private static String kPlayerUUID = "PlayerUUID";
    private static String kSharedPreferencesName = "ADPreferences";

    /**
     * Matching is exact and case-sensitive, and an unknown name returns an empty string. Only
     * CopyToClipboard and UpdateAlbum read param, and callers must accept null from GetImei and
     * RestartApp.
     */
    public static String UnityInvoke(String method,String param)
    {
        if("GetCpuName".equals(method)){
            return GetCpuName();
        }
        if("GetImei".equals(method)){
            return GetImei();
        }
        if("GetPhoneBrand".equals(method)){
            return GetPhoneBrand();
        }
        if("RestartApp".equals(method)){
            return RestartApp();
        }
        if("CopyToClipboard".equals(method)){
            return CopyToClipboard(param);
        }
        if("GetClipboard".equals(method)){
            return GetClipboard();
        }
        if("UpdateAlbum".equals(method)){
            return UpdateAlbum(param);
        }

        return "";
    }

    /**
     * Must run after mCurrentContext is set, that is after the activity's onCreate.
     */
    public static void InitBuglySDK(){
        CrashReport.initCrashReport(mCurrentContext, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Returns the first /proc/cpuinfo line containing "hardware" in any case, joined to
     * Build.HARDWARE by "&"; e.g. "Hardware : X" and "qcom" give "Hardware : X&qcom". When no line
     * matches, the left side is empty, and any exception yields "".
     */
    private static String GetCpuName() {
        String ret = "";
        try
    {
        String[] result = { "", "" };
        String line = "";

        FileReader fr = new FileReader("/proc/cpuinfo");
        BufferedReader br = new BufferedReader(fr, 8192);
        while ((line = br.readLine()) != null) {
            if (line.toLowerCase().indexOf("hardware") != -1) {
                result[0] = line;
                break;
            }
        }
            result[1] = Build.HARDWARE;
        br.close();

        ret = result[0] + "&" + result[1];
    }
    catch (Exception e)
    {
        Log.d(TAG, "[NativeUtility](GetCpuName) error: " + e.getMessage());
    }
        return ret;
    }

    private static String GetImei() {
        if (NativeUtility.imei != null) {
            return NativeUtility.imei;
        }
        // Returns null without caching, so a later call made after the context is set can still
        // compute the ID.
        if(mCurrentContext == null)
        {
            Log.e(TAG,"[NativeUtility](GetImei)context is null");
            return null;
        }
        try {
            if (NativeUtility.imei == null || NativeUtility.imei.isEmpty()) {
                String androidId = Settings.Secure.getString(mCurrentContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                boolean valid = false;
                if (androidId != null && !androidId.isEmpty()) {
                    // 判断是不是全是0
                    for (int i = 0; i < androidId.length(); i++) {
                        if (androidId.charAt(i) != '0') {
                            valid = true;
                            break;
                        }
                    }
                }
                // An ANDROID_ID that is null, empty or rejected by the loop leaves imei unset and
                // falls through to the stored UUID below.
                if (valid) {
                    NativeUtility.imei = androidId;
                    Log.i(TAG, "[NativeUtility](GetImei) androidId: " + NativeUtility.imei);
                    return NativeUtility.imei;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[NativeUtility](GetImei) error: " + e.getMessage());
        }

        try {
            // Fallback: a random UUID kept in private preferences, created and written with apply
            // on first use, so the same value comes back on later launches while the app's data
            // remains.
            if (NativeUtility.imei == null || NativeUtility.imei.isEmpty()) {
                SharedPreferences preferences = mCurrentContext.getSharedPreferences(kSharedPreferencesName, Context.MODE_PRIVATE);
                String saveUUID = preferences.getString(kPlayerUUID, "");
                if (saveUUID == null || saveUUID.isEmpty()) {
                    SharedPreferences.Editor editor = preferences.edit();
                    saveUUID = UUID.randomUUID().toString();
                    editor.putString(kPlayerUUID, saveUUID);
                    editor.apply();
                }
                NativeUtility.imei = saveUUID;
                Log.i(TAG, "[NativeUtility](GetImei) UUID: " + NativeUtility.imei);
                return NativeUtility.imei;
            }

        } catch (Exception e) {
            Log.e(TAG, "[NativeUtility](GetImei) error: " + e.getMessage());
        }
        // Reached only when the preferences path threw.
        return null;
    }

    private static String GetPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * Places des on the clipboard as plain text labeled "data"; failures are only logged, and
     * "true" is returned either way.
     */
    private static String CopyToClipboard(String des) {
        try
        {
            Log.i(TAG, "[NativeUtility](CopyToClipboard) des: " + des);
            Context context = UnityPlayer.currentActivity;
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("data", des));
        }
        catch (Exception e){
            Log.e(TAG, "[NativeUtility](SystemCopy) error: " + e.getMessage());
        }

        return "true";
    }

    /**
     * Returns "" when the clipboard is empty, holds something other than plain text, or any step
     * throws; only the first item of the clip is read.
     */
    private static String GetClipboard() {
        String clippedData = "";
        try {
            Context context = UnityPlayer.currentActivity;
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            //检查剪切板是否有内容，有内容的话也要识别剪切版的内容是不是文本内容。
            if (cm.hasPrimaryClip() && cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData cdTxt = cm.getPrimaryClip();
                ClipData.Item item = cdTxt.getItemAt(0);
                //获取文本信息
                clippedData = item.getText().toString();

            }
        } catch (Exception e) {
            Log.e(TAG, "[NativeUtility](GetClipboard) error: " + e.getMessage());
        }
        return clippedData;
    }

    private static String UpdateAlbum(String filePath) {
        try {
            Log.i(TAG, "[NativeUtility](UpdateAlbum) filePath: " + filePath);
            Context context = UnityPlayer.currentActivity;
            // The toast is shown before the scan broadcast, so it appears even if the broadcast
            // then fails.
            Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
            Log.i(TAG, "[NativeUtility](UpdateAlbum) filePath" + filePath);
            // 通知图库更新
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(filePath)));
            context.sendBroadcast(intent);
        }
        catch (Exception e) {
            Log.e(TAG, "[NativeUtility](UpdateAlbum) error: " + e.getMessage());
        }
        return "true";
    }

    /**
     * Builds a task-clearing intent for the app's launcher activity, starts it, then ends the
     * process with System.exit(0), so the return below is not reached on a normal run; exceptions
     * are not caught here.
     */
    private static String RestartApp()
    {
        Context context = mCurrentContext;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent = Intent.makeRestartActivityTask(intent.getComponent());
        context.startActivity(intent);
        System.exit(0);
        return null;
    }
}
