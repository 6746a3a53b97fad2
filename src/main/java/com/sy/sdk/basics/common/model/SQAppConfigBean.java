/*
 * Holds the game, partner and channel identifiers, serialised back to JSON by toString.
 */
package com.sy.sdk.basics.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity配置文件读取相关Model
 *
 */
public class SQAppConfigBean {
    /**
     * GameID
     */
    public String gameId = "";
    /**
     * PartnerId
     */
    public String partnerId = "";
    /**
     * 渠道来源
     */
    public String refer = "";

    /**
     * Fields default to "", so unset ones still appear as empty strings; a field set to null is
     * left out of the output.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId", gameId);
            jsonObject.put("partnerId", partnerId);
            jsonObject.put("refer", refer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
