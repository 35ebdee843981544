package com.sybenor.sybenor.flutter.boost

import android.content.Context
import com.idlefish.flutterboost.a.d
import com.idlefish.flutterboost.k

object BoostRouteHandler : d {
    override fun a(
        context: Context,
        url: String,
        urlParams: Map<String, Any>,
        requestCode: Int,
        exts: Map<String, Any>
    ) {
        // urlParams goes both into k.a and as its own argument; requestCode and exts are not
        // forwarded.
        FlutterRouter.openPage(context, k.a(url, urlParams), urlParams)
    }
}
