// Stand-in for the SQ platform SDK's screenshot listener: the SDK calls it to get a Bitmap of
// the game.
package com.sqwan.msdk.api;

import android.graphics.Bitmap;

public interface SQScreenshotListener {
    Bitmap createScreenshot();
}
