/*
 * Implements the business SDK interface on top of SQwanCore. Each call takes a JSON string from
 * the game and parses it into a model, converting it through SQChinaConvert where the SDK needs
 * another shape. It then calls SQwanCore with a new SQChinaListener, which reports back through
 * the single shared SQChinaCallback. Lifecycle forwarding comes from SQChinaActivityCallback. The
 * screenshot, switch-account and back-to-login listeners are registered only in init, so their
 * events reach the game only after init has run.
 */
package com.sy.sdk.chinese;

import android.content.Intent;
import android.content.res.Resources;

import com.parameters.share.ShareMessage;
import com.sqwan.msdk.SQwanCore;
import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.china.model.SQPerformFeatureInfo;
import com.sy.sdk.basics.common.model.SQFunctionType;
import com.sy.sdk.basics.common.model.SQPayInfo;
import com.sy.sdk.basics.common.model.SQRoleInfo;
import com.sy.sdk.basics.common.model.SQShareInfo;
import com.sy.sdk.basics.common.model.SQWebUrlInfo;
import com.sy.sdk.unity.SQUnityCallback;
import com.sy.sdk.unity.SQUnityPlayerActivity;

import java.io.File;
import java.io.IOException;

/**
 * SQ 渠道 SDK 实现
 */

public class SQChinaSDKImpl implements ISQBusinessSDK, SQChinaActivityCallback {

    //游戏 Activity
    private final SQUnityPlayerActivity mActivity;
    // Unity 回调
    private final SQUnityCallback mCallback;

    /**
     * One screenshot listener serves the whole object: init registers it with SQwanCore, and
     * screenshotNotify gives it the bitmap, so both must refer to the same instance.
     */
    private final ScreenshotListener mScreenshotListener;

    public SQChinaSDKImpl(SQUnityPlayerActivity unityActivity) {
        mActivity = unityActivity;
        // The activity doubles as the game object interface that receives Unity messages.
        mCallback = new SQChinaCallback(unityActivity);
        mScreenshotListener = new ScreenshotListener(mCallback);

    }

    @Override
    public void init(String initParam) {
        SQwanCore.getInstance().init(mActivity,mActivity.getAppKey(), new SQChinaListener.InitListener(mCallback));
        SQwanCore.getInstance().setScreenshotListener(mScreenshotListener);
        SQwanCore.getInstance().setSwitchAccountListener(new SQChinaListener.ChangeAccountListener(mCallback));
        SQwanCore.getInstance().setBackToGameLoginListener(new SQChinaListener.LogoutListener(mCallback));
        // The auth result check is started as part of init, so its result can reach the game
        // before the game asks.
        SQwanCore.getInstance().performFeature(mActivity, "authResultCheck", null, new SQChinaListener.AuthResultCheckListener(mCallback));
    }

    @Override
    public void login(String loginParam) {
        SQwanCore.getInstance().login(mActivity, new SQChinaListener.LoginListener(mCallback));
    }

    @Override
    public void changeAccount(String changeAccountParam) {
        SQwanCore.getInstance().changeAccount(mActivity, new SQChinaListener.ChangeAccountListener(mCallback));
    }

    @Override
    public void pay(String payParam) {
        // Fields from the parsed payment JSON are passed positionally in the order SQwanCore.pay
        // declares, so swapping two arguments of the same type would compile but send wrong data.
        SQPayInfo payInfo = SQPayInfo.parseJson(payParam);
        SQwanCore.getInstance().pay(mActivity,
                payInfo.orderId,
                payInfo.productName,
                payInfo.gameCurrencyName,
                payInfo.serverId,
                payInfo.serverName,
                payInfo.extend,
                payInfo.roleId,
                payInfo.roleName,
                payInfo.roleLevel,
                payInfo.money,
                payInfo.radio,
                new SQChinaListener.PayListener(mCallback));
    }

    @Override
    public void share(String shareParam) {
        // The share type and platform codes are resolved in SQChinaConvert.
        ShareMessage shareMessage = SQChinaConvert.convertSQShareInfoToShareMessage(SQShareInfo.parseJson(shareParam));
        SQwanCore.getInstance().share(shareMessage, new SQChinaListener.ShareListener(mCallback));
    }

    @Override
    public void createRole(String roleParam) {
        // createRole, upgradeRole and submitRole share the same parse-and-convert step and differ
        // only in the SDK method called.
        SQwanCore.getInstance().creatRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleParam)));
    }

    @Override
    public void upgradeRole(String roleParam) {
        SQwanCore.getInstance().upgradeRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleParam)));
    }

    @Override
    public void submitRole(String roleParam) {
        SQwanCore.getInstance().submitRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleParam)));
    }

    @Override
    public void openWebUrl(String webUrlParam) {
        SQWebUrlInfo webUrl = SQWebUrlInfo.parseJson(webUrlParam);
        // Only the url field of the parsed object is used.
        SQwanCore.getInstance().showSQWebDialog(webUrl.url);
    }

    @Override
    public String getAppConfig() {
        // The game receives the bean's toString() text.
        return SQChinaConvert.convertSQAppConfigToSQAppConfigBean(SQwanCore.getInstance().getAppConfig()).toString();
    }

    @Override
    public String writeBytesToFile(String relativePath, byte[] imageBytes) {
        // Returns the path of the saved file. An IOException is printed and yields an empty
        // string, so callers must treat "" as failure.
        try {
            File imageSavePathFile = SQSDKUtils.getFileSavePath(mActivity, relativePath);
            SQSDKUtils.writeBytesToFile(imageSavePathFile, imageBytes);
            return imageSavePathFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void screenshotNotify(byte[] imageBytes) {
        // The image bytes are decoded into a bitmap and stored on the listener registered in init.
        mScreenshotListener.setScreenshotBitmap(SQSDKUtils.convertByteArrayToBitmap(imageBytes));
    }

    @Override
    public void showExitDialog(String exitDialogParam) {
        SQwanCore.getInstance().showExitDailog(mActivity, new SQChinaListener.ExitListener(mCallback));
    }

    @Override
    public void showUserAgreementDialog(String agreementDialogParam) {
        SQwanCore.getInstance().showUAgreement(mActivity);
    }

    @Override
    public void getAgeAppropriateIcon() {
        SQwanCore.getInstance().performFeature(mActivity, "age_appropriate_icon",null,new SQChinaListener.AgeAppropriateIconListener(mCallback));
    }

    @Override
    public void showAgeAppropriateDialog(String ageAppropriateDialogParam) {
        // No listener is passed, so the game gets no result from this feature.
        SQwanCore.getInstance().performFeature(mActivity, "showAgeAppropriate",null,null);
    }

    @Override
    public void showAuthResultCheckDialog(String authResultCheckDialogParam) {
        // The auth-result-check dialog is shown through SDK's personal dialog, not through the
        // authResultCheck feature started in init.
        SQwanCore.getInstance().showSQPersonalDialog(mActivity);
    }

    @Override
    public void performFeatureBBS(String performFeatureBBSParam) {
        SQwanCore.getInstance().performFeatureBBS();
    }

    @Override
    public void performFeatureVPlayer(String performFeatureVPlayerParam) {
        SQwanCore.getInstance().performFeatureVPlayer();
    }

    @Override
    public void performFeature(String performFeatureParam) {
        SQPerformFeatureInfo performFeatureInfo = SQPerformFeatureInfo.parseJson(performFeatureParam);
        // Feature type and data from the JSON go to the SDK unchanged, and the results arrive
        // through PerformFeatureListener.
        SQwanCore.getInstance().performFeature(mActivity,performFeatureInfo.type,performFeatureInfo.data,new SQChinaListener.PerformFeatureListener(mCallback));
    }

    /**
     * Resource and class loader lookups are delegated so the SDK can supply its own.
     */
    @Override
    public Resources getResources(Resources resources) {
        return SQwanCore.getInstance().getResources(resources);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return SQwanCore.getInstance().getClassLoader(classLoader);
    }

    @Override
    public void startActivity(Intent intent) {
        SQwanCore.getInstance().startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        SQwanCore.getInstance().startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean canSupportFunction(int functionId) {

        // The listed function ids return true. For example, FUNCTION_TYPE_SHOW_EXIT_DIALOG gives
        // true, while any id not listed falls through and gives false.
        switch (functionId) {
            case SQFunctionType.FUNCTION_TYPE_SCREENSHOT_LISTENER:
            case SQFunctionType.FUNCTION_TYPE_FLOAT_SWITCH_ACCOUNT_LISTENER:
            case SQFunctionType.FUNCTION_TYPE_BACK_TO_GAME_LOGIN_LISTENER:
            case SQFunctionType.FUNCTION_TYPE_SHOW_EXIT_DIALOG:
            case SQFunctionType.FUNCTION_TYPE_SHOW_USER_AGREEMENT:
            case SQFunctionType.FUNCTION_TYPE_AUTH_RESULT_CHECK:
            case SQFunctionType.FUNCTION_TYPE_GET_AGE_APPROPRIATE_ICON:
            case SQFunctionType.FUNCTION_TYPE_SHOW_AGE_APPROPRIATE:
            case SQFunctionType.FUNCTION_TYPE_SHOW_SQ_PERSONAL_DIALOG:
            case SQFunctionType.FUNCTION_TYPE_PERFORM_FEATURE_BBS:
            case SQFunctionType.FUNCTION_TYPE_PERFORM_FEATURE_V_PLAYER:
            case SQFunctionType.FUNCTION_TYPE_PERFORM_FEATURE: {
                return true;
            }
        }
        return false;
    }
}
