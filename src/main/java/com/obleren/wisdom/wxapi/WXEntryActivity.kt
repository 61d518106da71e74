/*
 * Receives SDK callback intents and routes each response by type: login and payment results go to
 * the WxUtils singleton, any other type is toasted, and the activity then finishes.
 */
package com.obleren.wisdom.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.util.extensions.toast

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var result = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent parses the intent and calls back onReq or onResp on this activity.
        WxUtils.getInstance().getWxApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the delivery being handled.
        setIntent(intent)

        WxUtils.getInstance().getWxApi().handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {

        when (baseResp.type) {
            // login (SendAuth) response
            1 -> {
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast relies on type 1 responses being SendAuth.Resp; only the
                        // success branch reads the auth code.
                        val resp = baseResp as SendAuth.Resp
                        WxUtils.getInstance().onLoginResp(resp.code, baseResp.errCode, baseResp.errStr)
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        // Failure branches send an empty code and a fixed message; other error
                        // codes of this type send nothing.
                        WxUtils.getInstance().onLoginResp("", baseResp.errCode, "授权失败")
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        WxUtils.getInstance().onLoginResp("", baseResp.errCode, "用户取消操作")
                    }
                }
            }
            // payment response
            5 -> {
                WxUtils.getInstance().onResp(baseResp.errCode, baseResp.errStr)
            }
            // any other type is treated as a share response
            else -> {
                // Unlisted codes fall into the default text with the raw number, e.g. errCode -3
                // gives "ERR_DEFAULT -3".
                result = when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> "分享成功"
                    BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消操作"
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> "授权失败"
                    BaseResp.ErrCode.ERR_UNSUPPORT -> "不支持的操作"
                    else -> "ERR_DEFAULT " + baseResp.errCode
                }
                toast(result)
            }
        }

        // Runs after every response, handled or not.
        finish()
    }
}
