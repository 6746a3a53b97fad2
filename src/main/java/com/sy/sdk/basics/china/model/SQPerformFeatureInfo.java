/*
 * Holds a platform feature request, a type and its data, parsed from a JSON string by parseJson.
 */
package com.sy.sdk.basics.china.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行平台特性Model
 *
 */
public class SQPerformFeatureInfo {
    /**
     * 执行类型
     */
    public String type;
    /**
     * 执行数据
     */
    public String data;

    public static SQPerformFeatureInfo parseJson(String json){
        SQPerformFeatureInfo performFeatureInfo = new SQPerformFeatureInfo();
        try {
            // Missing keys give empty strings; malformed JSON leaves both fields null.
            JSONObject object = new JSONObject(json);
            performFeatureInfo.type = object.optString("type");
            performFeatureInfo.data = object.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return performFeatureInfo;
    }
}
