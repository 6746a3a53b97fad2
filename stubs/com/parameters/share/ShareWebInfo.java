// Stand-in for the SQ platform SDK's web page share content.
package com.parameters.share;

import android.graphics.Bitmap;

/**
 * Holds the title, description, page URL and thumbnail as they are set, and shows them only
 * through toString.
 */
public class ShareWebInfo implements IShareInfo {
    private String title;
    private String desc;
    private String pageUrl;
    private Bitmap thumbBmp;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        this.thumbBmp = thumbBmp;
    }

    @Override
    public String toString() {
        return "web title=" + title + " desc=" + desc + " pageUrl=" + pageUrl + " thumb=" + thumbBmp;
    }
}
