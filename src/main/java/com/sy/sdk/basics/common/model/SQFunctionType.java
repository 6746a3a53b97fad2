package com.sy.sdk.basics.common.model;

/**
 * 需要用到的功能
 *
 */
public class SQFunctionType {

    /**
     * 截屏监听
     */
    public static final int FUNCTION_TYPE_SCREENSHOT_LISTENER = 10001;
    /**
     * 悬浮框切换拉取登录
     */
    public static final int FUNCTION_TYPE_FLOAT_SWITCH_ACCOUNT_LISTENER = 10002;
    /**
     * 从悬浮框回到拉取登录
     */
    public static final int FUNCTION_TYPE_BACK_TO_GAME_LOGIN_LISTENER = 10003;

    /**
     * 显示用户退出弹框
     */
    public static final int FUNCTION_TYPE_SHOW_EXIT_DIALOG = 10004;

    /**
     * 显示用户协议
     */
    public static final int FUNCTION_TYPE_SHOW_USER_AGREEMENT = 10005;
    /**
     * 显示版号
     */
    public static final int FUNCTION_TYPE_AUTH_RESULT_CHECK = 10006;

    /**
     * 获取年龄适当图标
     */
    public static final int FUNCTION_TYPE_GET_AGE_APPROPRIATE_ICON = 10007;
    /**
     * 显示年龄适当
     */
    public static final int FUNCTION_TYPE_SHOW_AGE_APPROPRIATE = 10008;
    /**
     * 显示个人信息收集知情书
     */
    public static final int FUNCTION_TYPE_SHOW_SQ_PERSONAL_DIALOG = 10010;
    /**
     * 跳转玩家交流页
     */
    public static final int FUNCTION_TYPE_PERFORM_FEATURE_BBS = 10011;
    /**
     * 跳转vplayer
     */
    public static final int FUNCTION_TYPE_PERFORM_FEATURE_V_PLAYER = 10012;
    /**
     * 执行平台特性
     */
    public static final int FUNCTION_TYPE_PERFORM_FEATURE = 10013;

    /**
     * 管理账号
     */
    public static final int FUNCTION_TYPE_MANAGE_ACCOUNT = 20001;
    /**
     * 上报游戏事件
     */
    public static final int FUNCTION_TYPE_REPORT_GAME_EVENT = 20002;
    /**
     * 打开客服中心
     */
    public static final int FUNCTION_TYPE_OPEN_CUSTOMER_SERVICE = 20003;
    /**
     * 显示广告
     */
    public static final int FUNCTION_TYPE_SHOW_REWARDED_AD = 20004;
    /**
     * 统计自定义事件
     */
    public static final int FUNCTION_TYPE_CUSTOM_EVENT_REPORT = 20005;
}
