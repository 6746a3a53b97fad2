// Stand-in for the SQ platform SDK's share message: what to share and on which platform.
package com.parameters.share;

public class ShareMessage {
    private IShareInfo shareMessage;
    private boolean skipPreview;
    private int platform;

    public void setShareMessage(IShareInfo shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setSkipPreview(boolean skipPreview) {
        this.skipPreview = skipPreview;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "platform=" + platform + " skipPreview=" + skipPreview + " " + shareMessage;
    }
}
