/*
 * Role and server details parsed from JSON by parseJson, with each field read from the key of the
 * same name.
 */
package com.sy.sdk.basics.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色信息Model
 *
 */
public class SQRoleInfo {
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
     * VIP等级
     */
    public int vipLevel;
    /**
     * 工会名称
     */
    public String partyName;
    /**
     * 角色创建时间
     */
    public long roleCreateTime;
    /**
     * 角色升级时间
     */
    public long roleUpgradeTime;
    /**
     * 服务器时间
     */
    public long serverTime;
    /**
     * 玩家余额
     */
    public String userBalance;
    /**
     * 角色余额
     */
    public String roleBalance;

    /**
     * Malformed JSON leaves all strings null and all numbers 0; otherwise missing string keys give
     * "" and missing numeric keys 0.
     */
    public static SQRoleInfo parseJson(String json){
        SQRoleInfo roleInfo = new SQRoleInfo();
        try {
            JSONObject object = new JSONObject(json);
            roleInfo.serverId = object.optString("serverId");
            roleInfo.serverName = object.optString("serverName");
            roleInfo.roleId = object.optString("roleId");
            roleInfo.roleName = object.optString("roleName");
            roleInfo.roleLevel = object.optInt("roleLevel");
            roleInfo.vipLevel = object.optInt("vipLevel");
            roleInfo.partyName = object.optString("partyName");
            // Times are read as longs, so values such as millisecond timestamps fit without
            // overflow; the unit is whatever the JSON supplies.
            roleInfo.roleCreateTime = object.optLong("roleCreateTime");
            roleInfo.roleUpgradeTime = object.optLong("roleUpgradeTime");
            roleInfo.serverTime = object.optLong("serverTime");
            // Balances stay strings, so a numeric 100 arrives as "100" with no conversion.
            roleInfo.userBalance = object.optString("userBalance");
            roleInfo.roleBalance = object.optString("roleBalance");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return roleInfo;
    }
}
