package com.sy.sdk.basics;

import com.sy.sdk.basics.china.ISQChinaCallback;
import com.sy.sdk.basics.common.ISQCommonCallback;

/**
 * SDK 回调接口
 */
public interface ISQBusinessCallback extends ISQCommonCallback, ISQChinaCallback {
}
