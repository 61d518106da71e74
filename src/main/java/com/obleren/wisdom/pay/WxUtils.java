/*
 * Wraps the WeChat SDK as a lazily created singleton for login, payment and web-page sharing. The
 * first getInstance call creates the IWXAPI and registers the app id with it. Every action first
 * checks that WeChat is installed and supports a minimum API level. login and wxPay keep the
 * caller's callback in a static field. onLoginResp and onResp then map a WeChat result code onto
 * that callback and clear it, so a stored callback serves at most one response.
 */
package com.obleren.wisdom.pay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obleren.wisdom.MainApplication;
import com.obleren.wisdom.R;
import com.obleren.wisdom.entity.WxPayInfo;
import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.util.FileUtils;
import com.obleren.wisdom.util.extensions.FragmentExtensionKt;

public class WxUtils {
    private IWXAPI mWxApi;//api
    private static WxUtils mWxPayUtils;//单例
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_KEY = "YOUR_WECHAT_APP_KEY";

    /**
     * Static and single-slot, so a second wxPay call made before a response replaces the first
     * callback, and the first caller then hears nothing.
     */
    private static PayCallback payCallback;//支付回调
    private static LoginCallback loginCallback;

    private WxUtils() {
    }

    /**
     * Only the first call builds the instance and its API, under the class lock. Every later call
     * returns that same object.
     */
    public static WxUtils getInstance() {
        if (mWxPayUtils == null) {
            synchronized (WxUtils.class) {
                if (mWxPayUtils == null) {
                    mWxPayUtils = new WxUtils();
                    mWxPayUtils.initWxApi();
                }
            }
        }
        return mWxPayUtils;
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    private void initWxApi() {
        mWxApi = WXAPIFactory.createWXAPI(MainApplication.Companion.getContext(),APP_ID);
        // Registers with the same APP_ID the API was created with, before any request is sent.
        mWxApi.registerApp(APP_ID);
    }

    public void login(LoginCallback callback) {
        // When WeChat is unavailable, only a toast is shown and the callback is neither stored nor
        // invoked.
        if (check()) {
            loginCallback = callback;
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the WeChat OAuth scope that asks for the user's profile. The
            // state string is sent with the request and comes back in the response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            mWxApi.sendReq(req);
        } else {
            ToastHelper.showToast(MainApplication.Companion.getContext(), "您还没有安装微信");
        }
    }

    public void wxPay(WxPayInfo payInfo, PayCallback callback) {
        // The callback is stored before validation. Failures found here are reported straight to
        // the passed callback, and the method returns without sending anything.
        payCallback = callback;
        // Fields are checked before app availability. An order with a null payInfo or any empty
        // field gets code 1001 even when WeChat is missing. Only a complete order that fails
        // check() gets 1000.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getAppId()) ||
                TextUtils.isEmpty(payInfo.getPartnerId()) ||
                TextUtils.isEmpty(payInfo.getPrepayId()) ||
                TextUtils.isEmpty(payInfo.getPackageValue()) ||
                TextUtils.isEmpty(payInfo.getNonceStr()) ||
                TextUtils.isEmpty(payInfo.getTimestamp()) ||
                TextUtils.isEmpty(payInfo.getSign())) {
            if (callback != null) {
                callback.failed(1001, WxErrCode.INSTANCE.getMessageByCode(1001));
            }
            return;
        }
        if (!check()) {
            if (callback != null) {
                callback.failed(1000, WxErrCode.INSTANCE.getMessageByCode(1000));
            }
            return;
        }
        // Each order field is copied one-to-one into the SDK request; the timestamp goes into
        // timeStamp.
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        mWxApi.sendReq(req);
    }

    /**
     * Code 0 calls success and -2 calls cancel. Every other code, including -1, calls failed with
     * the code and message passed in. A response with no stored callback is ignored.
     */
    public void onResp(int errCode, String errorMsg) {
        if (payCallback == null) {
            return;
        }
        if (errCode == 0) {
            payCallback.success();
        } else if (errCode == -1) {
            payCallback.failed(errCode, errorMsg);
        } else if (errCode == -2) {
            payCallback.cancel();
        } else {
            payCallback.failed(errCode, errorMsg);
        }
        payCallback = null;
    }

    /**
     * Uses the same code mapping as onResp, except that success receives the authorization code.
     */
    public void onLoginResp(String code, int errCode, String errorMsg) {
        if (loginCallback == null) {
            return;
        }
        if (errCode == 0) {
            loginCallback.success(code);
        } else if (errCode == -1) {
            loginCallback.failed(errCode, errorMsg);
        } else if (errCode == -2) {
            loginCallback.cancel();
        } else {
            loginCallback.failed(errCode, errorMsg);
        }
        loginCallback = null;
    }

    /**
     * 微信分享web网页
     *
     * @param url         url地址
     * @param title       标题
     * @param description 内容 描述
     * @param type        分享类型，到会话、朋友圈、收藏
     */
    public void shareWebPage(String url, String title, String description, int type) {
        // This share sends no thumbnail. When WeChat is unavailable, the toast goes through
        // FragmentExtensionKt rather than ToastHelper as in login.
        if (check()) {
            //初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
           //用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = title;//标题
            msg.description = description;//描述
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("share");
            req.message = msg;
            // type is passed through unchecked as the target scene.
            req.scene = type;//SendMessageToWX.Req.WXSceneSession:到会话;SendMessageToWX.Req.WXSceneTimeline:到朋友圈;SendMessageToWX.Req.WXSceneFavorite:到收藏
            //调用api接口，发送数据到微信
            mWxApi.sendReq(req);
        } else {
            FragmentExtensionKt.toast( "您还没有安装微信");
        }
    }

    public void shareAppPage(String url, String title, String description, int type) {
        if (check()) {
            // Differs from shareWebPage only in adding the app launcher icon, converted to bytes,
            // as the message thumbnail.
            Bitmap bitmap = BitmapFactory.decodeResource(MainApplication.Companion.getContext().getResources(),R.mipmap.ic_launcher);
            //初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            //用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = title;//标题
            msg.description = description;//描述
            msg.thumbData = FileUtils.bmpToByteArray(bitmap, true);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("share");
            req.message = msg;
            req.scene = type;//SendMessageToWX.Req.WXSceneSession:到会话;SendMessageToWX.Req.WXSceneTimeline:到朋友圈;SendMessageToWX.Req.WXSceneFavorite:到收藏
            //调用api接口，发送数据到微信
            mWxApi.sendReq(req);
        } else {
            FragmentExtensionKt.toast( "您还没有安装微信");
        }
    }

    /**
     * A non-null type is returned unchanged, so both share methods send the transaction "share".
     * Only a null type yields a millisecond timestamp.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type;
    }

    private boolean check() {
        // Both conditions must hold. An installed WeChat whose supported API level is below this
        // threshold is treated as unavailable by every action.
        return mWxApi.isWXAppInstalled() && mWxApi.getWXAppSupportAPI() >= 0x22000001;
    }
}
