/*
 * Holds one statistics entry, a key and its values text, read from JSON; missing keys give empty
 * strings, and malformed JSON leaves both fields null after the stack trace is printed.
 */
package com.sy.sdk.basics.china.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SQStatisticsInfo {
    public String key;
    public String values;

    public static SQStatisticsInfo parseJson(String json){
        SQStatisticsInfo sqStatisticsInfo = new SQStatisticsInfo();
        try {
            JSONObject object = new JSONObject(json);
            sqStatisticsInfo.key = object.optString("key");
            sqStatisticsInfo.values = object.optString("values");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sqStatisticsInfo;
    }
}
