package com.sybenor.sybenor.wxapi

import android.net.Uri
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.sybelio.library.share.weixin.WXCallbackActivity
import com.sybenor.sybenor.router.RouterManager

/**
 * 来自微信的消息回调，与WXCallbackActivity最主要的区别是，增加了
 * onReq()和onResp()里面的内容
 */
class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // A mini program launch response is routed, with its extMsg parsed as a router URI.
            // Any other response (a share's) goes to the base class's share-result handling.
            if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && resp is WXLaunchMiniProgram.Resp) {
                //宿主app 要处理的操作
                RouterManager.getInstance().openUri(this, Uri.parse(resp.extMsg))
            } else {
                super.onResp(resp)
            }
        }
        // finish() runs on every path, so this callback screen never stays open.
        finish()
    }

    override fun onReq(req: BaseReq?) {
        // The base class handles the request first; routing below is added on top.
        super.onReq(req)
        if (req != null) {
            //这个是要处理的消息
            if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
                val message = req.message
                // The ext carried by the service account message is opened through the router as a
                // URI.
                val messageExt = message.messageExt//获取服务号内容给的ext
                RouterManager.getInstance().openUri(this, Uri.parse(messageExt))
            }
        }
        finish()
    }
}
