/*
 * Payment order data: parseJson fills every field from the same-named JSON key, and the result is
 * handed back even when the JSON could not be parsed.
 */
package com.sy.sdk.basics.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付Model
 *
 */
public class SQPayInfo {
    /**
     * 唯一订单号
     */
    public String orderId;
    /**
     * 游戏道具，商品名称
     */
    public String productName;
    /**
     * 游戏区服Id
     */
    public String serverId;
    /**
     * 游戏区服名称
     */
    public String serverName;
    /**
     * 角色Id
     */
    public String roleId;
    /**
     * 角色名称
     */
    public String roleName;
    /**
     * 角色等级
     */
    public int roleLevel;
    /**
     * 实际支付金额
     */
    public float money;
    /**
     * 实际金额和游戏币比例
     */
    public int radio;
    /**
     * 扩展信息
     */
    public String extend;
    /**
     * 游戏币名称
     */
    public String gameCurrencyName;
    /**
     * 商品描述
     */
    public String productDesc;
    /**
     * 商品ID
     */
    public String productId;
    /**
     * 法币货币名称
     */
    public String moneyCurrencyName;
    /**
     * 订单签名
     */
    public String orderSignature;
    /**
     * 订单时间
     */
    public String orderTime;

    /**
     * Only the JSONObject constructor can throw here, so parsing is all or nothing: on malformed
     * input every string field stays null and every number 0.
     */
    public static SQPayInfo parseJson(String json){
        SQPayInfo payInfo = new SQPayInfo();
        try {
            JSONObject object = new JSONObject(json);
            // A missing key gives an empty string rather than null.
            payInfo.orderId = object.optString("orderId");
            payInfo.productName = object.optString("productName");
            payInfo.serverId = object.optString("serverId");
            payInfo.serverName = object.optString("serverName");
            payInfo.roleId = object.optString("roleId");
            payInfo.roleName = object.optString("roleName");
            // Missing or non-numeric values give 0; a string such as "12" is still converted.
            payInfo.roleLevel = object.optInt("roleLevel");
            // A missing money key gives NaN from optDouble, which stays NaN after the float cast;
            // 6.0 becomes 6.0f, and decimals may lose precision in float.
            payInfo.money = (float) object.optDouble("money");
            payInfo.radio = object.optInt("radio");
            payInfo.extend = object.optString("extend");
            payInfo.gameCurrencyName = object.optString("gameCurrencyName");
            payInfo.productDesc = object.optString("productDesc");
            payInfo.productId = object.optString("productId");
            payInfo.moneyCurrencyName = object.optString("moneyCurrencyName");
            payInfo.orderSignature = object.optString("orderSignature");
            payInfo.orderTime = object.optString("orderTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payInfo;
    }
}
