package com.sybenor.sybenor.flutter.boost

import android.content.Context
import com.idlefish.flutterboost.Utils
import com.idlefish.flutterboost.interfaces.INativeRouter

object BoostRouteHandler : INativeRouter {
    override fun openContainer(
        context: Context,
        url: String,
        urlParams: Map<String, Any>,
        requestCode: Int,
        exts: Map<String, Any>
    ) {
        // urlParams goes both into assembleUrl and as its own argument; requestCode and exts are not
        // forwarded.
        FlutterRouter.openPage(context, Utils.assembleUrl(url, urlParams), urlParams)
    }
}
