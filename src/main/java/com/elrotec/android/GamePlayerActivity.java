/*
 * Unity player activity that plugs a region-specific business SDK into its base class and makes
 * itself the shared context for NativeUtility's static helpers.
 */
package com.elrotec.android;

import android.os.Bundle;

import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.common.model.SQSDKType;
import com.sy.sdk.chinese.SQChinaSDKImpl;
import com.sy.sdk.unity.SQUnityPlayerActivity;

public class GamePlayerActivity extends SQUnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that helpers such as GetImei, InitBuglySDK and RestartApp
        // can reach a live context.
        NativeUtility.mCurrentContext = this;
    }

    @Override
    public int getSDKType() {
        return SQSDKType.CHINA.getValue();
    }

    @Override
    public ISQBusinessSDK createSQCommonSdk() {
        return new SQChinaSDKImpl(this);
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }
}
