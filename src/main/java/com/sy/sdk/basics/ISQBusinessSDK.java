package com.sy.sdk.basics;

import com.sy.sdk.basics.china.ISQChinaLogic;
import com.sy.sdk.basics.china.ISQChinaPluginLogic;
import com.sy.sdk.basics.common.IActivityCallback;
import com.sy.sdk.basics.common.ISQCommonLogic;

/**
 * 游戏调用的 SDK 接口
 */
public interface ISQBusinessSDK extends ISQCommonLogic, ISQChinaLogic, ISQChinaPluginLogic, IActivityCallback {
}
