/*
 * Reads the url key from a JSON string into a holder object.
 */
package com.sy.sdk.basics.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SQWebUrlInfo {
    public String url;
    public static SQWebUrlInfo parseJson(String json){
        SQWebUrlInfo webUrlInfo = new SQWebUrlInfo();
        try {
            JSONObject object = new JSONObject(json);
            webUrlInfo.url = object.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
            // Set to "" so url is never null on either path.
            webUrlInfo.url = "";
        }
        return webUrlInfo;
    }
}
