/*
 * Answers the SDK's screenshot request by notifying Unity through the callback, then returning
 * whichever bitmap the game last supplied through setScreenshotBitmap.
 */
package com.sy.sdk.chinese;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.sqwan.msdk.api.SQScreenshotListener;
import com.sy.sdk.unity.SQUnityCallback;

/**
 * 截屏监听：SDK 要截图时通知 Unity，并交出游戏最近发来的截图
 */
public class ScreenshotListener implements SQScreenshotListener {

    private final SQUnityCallback mCallback;
    private Bitmap mScreenshotBitmap;

    public ScreenshotListener(SQUnityCallback callback) {
        mCallback = callback;
    }

    public void setScreenshotBitmap(Bitmap bitmap) {
        mScreenshotBitmap = bitmap;
    }

    @Override
    public Bitmap createScreenshot() {
        // Unity is notified before the field is read, so the bitmap returned is one set earlier,
        // or null if none has been set yet.
        mCallback.onScreenshot(new Bundle());
        return mScreenshotBitmap;
    }
}
