/*
 * Adapts SQwanCore's SQResultListener events to ISQBusinessCallback. BackListener keeps the
 * callback given at construction. Each subclass, one per SDK operation, forwards onSuccess's
 * Bundle or onFailture's code and message to the matching success or failure method. Every handler
 * returns without doing anything when the callback is null. SQChinaSDKImpl builds a new listener
 * for most calls and passes its shared SQChinaCallback.
 */
package com.sy.sdk.chinese;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;
import com.sy.sdk.basics.ISQBusinessCallback;

/**
 * SQ SDK 回调监听
 */
class SQChinaListener {

    /**
     * 带回调的监听基类
     */
    abstract static class BackListener implements SQResultListener {

        /**
         * Set once and never replaced. It may be null, which is checked by each handler on each
         * event rather than here.
         */
        private final ISQBusinessCallback mCallback;

        public BackListener(ISQBusinessCallback callback) {
            mCallback = callback;
        }

        /**
         * Subclasses read the callback through this getter because the field is private.
         */
        public ISQBusinessCallback getCallback() {
            return mCallback;
        }
    }

    /**
     * 初始化回调
     */
    static class InitListener extends BackListener {

        public InitListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            // The callback is read fresh on each event, and a null one drops the event silently.
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            callback.onInitSuccess(bundle);
        }

        /**
         * The method name matches the SQResultListener declaration exactly, and any other spelling
         * would not override it.
         */
        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            callback.onInitFail(errorCode, errorMsg);
        }
    }

    /**
     * 登录回调
     */
    static class LoginListener extends BackListener {

        /**
         * Passed to SQwanCore.login each time the game starts a login.
         */
        public LoginListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onLoginSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            callback.onLoginFail(errorCode, errorMsg);
        }
    }

    /**
     * 切换账号回调
     */
    static class ChangeAccountListener extends BackListener {

        /**
         * Used by changeAccount and also registered in init as the switch-account listener, so
         * account switches from either path reach onChangeAccountSuccess or onChangeAccountFail.
         */
        public ChangeAccountListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onChangeAccountSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            callback.onChangeAccountFail(errorCode, errorMsg);
        }
    }

    /**
     * 支付回调
     */
    static class PayListener extends BackListener {

        /**
         * A new instance is made for each pay call, so each payment reports through its own
         * listener.
         */
        public PayListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onPaySuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            callback.onPayFail(errorCode, errorMsg);
        }
    }

    /**
     * 分享回调
     */
    static class ShareListener extends BackListener {

        public ShareListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onShareSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }

            // Cancel and failure are told apart only by the message text. A message containing 取消
            // goes to onShareCancel with the same code, while a null message or any other text
            // goes to onShareFail.
            if (errorMsg != null && errorMsg.contains("取消")) {
                callback.onShareCancel(errorCode, errorMsg);
            } else {
                callback.onShareFail(errorCode, errorMsg);
            }
        }
    }

    /**
     * 注销回调
     */
    static class LogoutListener extends BackListener {

        /**
         * Registered in init as the back-to-game-login listener, so its onSuccess is reported to
         * the game as a logout success.
         */
        public LogoutListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onLogoutSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onLogoutFail(errorCode, errorMsg);
        }
    }

    /**
     * 退出回调
     * 点击确认
     * 点击取消
     */
    static class ExitListener extends BackListener {

        /**
         * The SDK reports the dialog's confirm through onSuccess and its cancel through
         * onFailture, and both are mapped here.
         */
        public ExitListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onExitConfirm(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onExitCancel(errorCode, errorMsg);
        }
    }

    /**
     * 实名认证结果检查回调
     */
    static class AuthResultCheckListener extends BackListener {

        /**
         * Attached in init to the authResultCheck feature call, so the result can arrive without
         * the game asking for it.
         */
        public AuthResultCheckListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onAuthResultCheckSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onAuthResultCheckFail(errorCode, errorMsg);
        }
    }

    /**
     * 适龄提示图标回调
     */
    static class AgeAppropriateIconListener extends BackListener {

        /**
         * Used by getAgeAppropriateIcon for the age_appropriate_icon feature.
         */
        public AgeAppropriateIconListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onAgeAppropriateIconSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onAgeAppropriateIconFail(errorCode, errorMsg);
        }
    }

    /**
     * 功能执行回调
     */
    static class PerformFeatureListener extends BackListener {

        /**
         * Used by performFeature for any feature type given in the game's JSON, so one listener
         * type serves every such call.
         */
        public PerformFeatureListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onPerformFeatureSuccess(bundle);
        }

        @Override
        public void onFailture(int errorCode, String errorMsg) {
            ISQBusinessCallback callback= getCallback();
            if (callback == null) {
                return;
            }
            callback.onPerformFeatureFail(errorCode, errorMsg);
        }
    }
}
