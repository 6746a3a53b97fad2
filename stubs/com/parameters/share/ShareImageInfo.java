// Stand-in for the SQ platform SDK's image share content.
package com.parameters.share;

import android.graphics.Bitmap;

public class ShareImageInfo implements IShareInfo {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "image bitmap=" + bitmap;
    }
}
