/*
 * Builds an event record from a JSON string. Name and description are read as strings, and the
 * nested eventParams object, when present, is turned into a map by SQSDKUtils.jsonToHashMap.
 */
package com.sy.sdk.basics.overseas.model;

import com.sy.sdk.basics.SQSDKUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SQCustomEventInfo {
    //事件名称
    public String eventName;
    //事件描述
    public String eventDescribe;
    //事件参数
    public Map<String, Object> eventParams;

    public static SQCustomEventInfo parseJson(String jsonStr) {
        SQCustomEventInfo eventInfo = new SQCustomEventInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            eventInfo.eventName = jsonObject.optString("eventName");
            eventInfo.eventDescribe = jsonObject.optString("eventDescribe");
            JSONObject eventParamsStr = jsonObject.optJSONObject("eventParams");
            // eventParams stays null when the key is missing or its value is not a JSON object.
            if (eventParamsStr != null) {
                eventInfo.eventParams = SQSDKUtils.jsonToHashMap(String.valueOf(eventParamsStr));
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and the caller still gets a non-null object with
            // default fields.
            e.printStackTrace();
        }
        return eventInfo;
    }
}
