/*
 * Converts between this layer's model classes and the types SQwanCore takes. Role info becomes a
 * string map, share info becomes a ShareMessage, and the SDK app config becomes an
 * SQAppConfigBean. All methods are static and keep no state. SQChinaSDKImpl calls them after
 * parsing the JSON it receives from the game.
 */
package com.sy.sdk.chinese;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.parameters.share.IShareInfo;
import com.parameters.share.ShareImageInfo;
import com.parameters.share.ShareMessage;
import com.parameters.share.ShareWebInfo;
import com.sqwan.msdk.api.SQAppConfig;
import com.sy.sdk.basics.common.model.SQAppConfigBean;
import com.sy.sdk.basics.common.model.SQRoleInfo;
import com.sy.sdk.basics.common.model.SQShareInfo;

import java.util.HashMap;

/**
 * Params 转换
 */
class SQChinaConvert {

    /**
     * SQRoleInfo 转为 HashMap<String, String>
     * @param roleInfo
     * @return
     */
    static HashMap<String, String> convertRoleInfoToHashMap(SQRoleInfo roleInfo) {
        // Keys use the SDK's names rather than the field names: roleCreateTime is stored as
        // roleCTime, roleUpgradeTime as roleLevelMTime and userBalance as balance. Values wrapped
        // in String.valueOf are stored as text, and the other fields are put in as they are.
        HashMap<String, String> roleMap = new HashMap<>(10);

        roleMap.put("serverId", roleInfo.serverId);
        roleMap.put("serverName", roleInfo.serverName);
        roleMap.put("roleId", roleInfo.roleId);
        roleMap.put("roleName", roleInfo.roleName);
        roleMap.put("roleLevel", String.valueOf(roleInfo.roleLevel));
        roleMap.put("partyName", roleInfo.partyName);
        roleMap.put("vipLevel", String.valueOf(roleInfo.vipLevel));

        roleMap.put("serverTime", String.valueOf(roleInfo.serverTime));
        roleMap.put("roleCTime", String.valueOf(roleInfo.roleCreateTime));
        roleMap.put("roleLevelMTime", String.valueOf(roleInfo.roleUpgradeTime));
        roleMap.put("balance", roleInfo.userBalance);

        return roleMap;
    }

    /**
     * SQShareInfo 转为 ShareMessage
     * shareType 1 = 图片分享（本地图片路径）
     * shareType 2 = 网页分享（title、describe、url、thumbLocalPath）
     * sharePlatform 100、101、102 对应平台 1、2、3，其它类型或平台返回 null
     * @param shareInfo
     * @return
     */
    static ShareMessage convertSQShareInfoToShareMessage(SQShareInfo shareInfo) {
        IShareInfo iShareInfo;
        // The type is checked first, so an unknown type such as 3 returns null before any file is
        // decoded.
        switch(shareInfo.shareType) {
            case 1: {
                // 只处理本地路径的
                ShareImageInfo image = new ShareImageInfo();
                // BitmapFactory.decodeFile returns null for a path it cannot decode, and that null
                // is set on the image as is.
                Bitmap bitmap = BitmapFactory.decodeFile(shareInfo.imageLocalPath);
                image.setBitmap(bitmap);
                iShareInfo = image;
            }
            break;

            case 2: {
                // 只处理本地路径的
                ShareWebInfo web = new ShareWebInfo();
                web.setTitle(shareInfo.title);
                web.setDesc(shareInfo.describe);
                web.setPageUrl(shareInfo.url);
                // The thumbnail is decoded the same way, so a bad thumbLocalPath leaves a null
                // thumbnail while title, description and URL are still set.
                Bitmap thumbBmp = BitmapFactory.decodeFile(shareInfo.thumbLocalPath);
                web.setThumbBmp(thumbBmp);
                iShareInfo = web;
            }
            break;
            default:
                return null;
        }

        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setShareMessage(iShareInfo);
        // The preview step is skipped, so the message goes straight to the platform.
        shareMessage.setSkipPreview(true);

        // The platform is checked after the content is built. Type 2 with platform 101 yields
        // platform 2, but type 1 with platform 103 still decodes the image and then returns null.
        switch(shareInfo.sharePlatform) {
            case 100:
                shareMessage.setPlatform(1);
                break;
            case 101:
                shareMessage.setPlatform(2);
                break;
            case 102:
                shareMessage.setPlatform(3);
                break;
            default:
                return null;
        }
        return shareMessage;
    }

    /**
     * SQAppConfig 转为 SQAppConfigBean
     * @param appConfig
     * @return
     */
    static SQAppConfigBean convertSQAppConfigToSQAppConfigBean(SQAppConfig appConfig) {
        // Only game id, partner and refer are copied, and every other SQAppConfig value is
        // dropped.
        SQAppConfigBean appConfigBean = new SQAppConfigBean();
        appConfigBean.gameId = appConfig.getGameid();
        appConfigBean.partnerId = appConfig.getPartner();
        appConfigBean.refer = appConfig.getRefer();
        return appConfigBean;
    }
}
