package com.sy.sdk;

import com.sy37.vivo.SQVivoApplication;

/**
 * Application
 */
public class SQSDKApplication extends SQVivoApplication {
}
