// Stand-in for the SQ platform SDK's result listener (the SDK can't be had here).
package com.sqwan.msdk.api;

import android.os.Bundle;

public interface SQResultListener {
    void onSuccess(Bundle bundle);

    void onFailture(int code, String msg);
}
