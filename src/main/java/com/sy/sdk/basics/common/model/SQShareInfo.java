/*
 * Share request data parsed from JSON: the share type and target platform as ints, the text
 * content, and local image paths.
 */
package com.sy.sdk.basics.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享Model
 *
 */
public class SQShareInfo {
    /**
     * 分享类型
     */
    public int shareType;
    /**
     * 分享平台类型
     */
    public int sharePlatform;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述详情
     */
    public String describe;
    /**
     * URL链接详情
     */
    public String url;
    /**
     * 缩略本地图路径
     */
    public String thumbLocalPath;
    /**
     * 图片本地路径
     */
    public String imageLocalPath;

    /**
     * Malformed JSON returns an object with 0 for both ints and null strings; missing keys
     * otherwise give 0 or "".
     */
    public static SQShareInfo parseJson(String json){
        SQShareInfo shareInfo = new SQShareInfo();
        try {
            JSONObject object = new JSONObject(json);
            shareInfo.shareType = object.optInt("shareType");
            shareInfo.sharePlatform = object.optInt("sharePlatform");
            shareInfo.title = object.optString("title");
            shareInfo.describe = object.optString("describe");
            shareInfo.url = object.optString("url");
            // Paths are copied as given; no check is made that the files exist.
            shareInfo.thumbLocalPath = object.optString("thumbLocalPath");
            shareInfo.imageLocalPath = object.optString("imageLocalPath");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shareInfo;
    }
}
