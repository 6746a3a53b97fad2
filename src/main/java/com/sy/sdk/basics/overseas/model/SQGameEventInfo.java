/*
 * Builds a game event record from a JSON string: login flag, name, raw event data, and a nested
 * role object parsed through SQRoleInfo.parseJson.
 */
package com.sy.sdk.basics.overseas.model;

import com.sy.sdk.basics.common.model.SQRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SQGameEventInfo {
    //事件名称
    public String eventName;
    //角色登录
    public boolean loginFlag;
    //角色信息
    public SQRoleInfo roleInfo;
    //事件数据
    public String eventData;


    public static SQGameEventInfo parseJson(String jsonStr) {
        SQGameEventInfo eventInfo = new SQGameEventInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // optBoolean yields false when loginFlag is missing or not a boolean.
            eventInfo.loginFlag = jsonObject.optBoolean("loginFlag");
            eventInfo.eventName = jsonObject.optString("eventName");
            JSONObject roleInfoStr = jsonObject.optJSONObject("roleInfo");
            // roleInfo stays null when the key is missing or is not an object.
            if(roleInfoStr != null) {
                eventInfo.roleInfo = SQRoleInfo.parseJson(String.valueOf(roleInfoStr));
            }
            eventInfo.eventData = jsonObject.optString("eventData");
        } catch (JSONException e) {
            // A parse failure is only printed, so a non-null object with default fields is
            // returned.
            e.printStackTrace();
        }
        return eventInfo;
    }
}
