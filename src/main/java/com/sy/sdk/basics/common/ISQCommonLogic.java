package com.sy.sdk.basics.common;

/**
 * 提供由平台SDK提供给外部调用逻辑接口
 *
 */
public interface ISQCommonLogic {
    /**
     * SDK是否能够支持功能
     * @param functionType Int
     * @return Boolean
     */
    boolean canSupportFunction(int functionType);
    /**
     * 跳转web页
     *
     * @param propString 参数json字符串
     */
    void openWebUrl(String propString);

    /**
     * 分享
     *
     * @param propString 参数json字符串
     */
    void share(String propString);

    /**
     * 初始化
     *
     * @param propString 参数json字符串
     */
    void init(String propString);

    /**
     * 登录
     *
     * @param propString 参数json字符串
     */
    void login(String propString);

    /**
     * 切换账号
     *
     * @param propString 参数json字符串
     */
    void changeAccount(String propString);

    /**
     * 创建角色
     *
     * @param propString 参数json字符串
     */
    void createRole(String propString);

    /**
     * 升级角色
     *
     * @param propString 参数json字符串
     */
    void upgradeRole(String propString);

    /**
     * 更新角色信息
     *
     * @param propString 参数json字符串
     */
    void submitRole(String propString);

    /**
     * 支付
     *
     * @param propString 参数json字符串
     */
    void pay(String propString);

    /**
     * 读取初始化信息
     *
     * @return 初始化信息json字符串
     */
    String getAppConfig();

    /**
     * 写入流到文件夹
     *
     * @param path      文件路径
     * @param byteArray 字节流数据
     */
    String writeBytesToFile(String path, byte[] byteArray);
}
