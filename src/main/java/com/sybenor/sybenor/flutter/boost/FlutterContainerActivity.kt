/*
 * Hosts one Flutter page per activity. start() puts a url and a param map into the intent.
 * onCreate reads them back, logs a page-enter event with the url, and puts a FlutterFragment for
 * that page into the container layout. Without a url the activity finishes before any fragment is
 * added.
 */
package com.sybenor.sybenor.flutter.boost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterFragment
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.flutter.body.BoostIntentParams
import com.sybenor.sybenor.tracking.StatsUtil

private const val URL_KEY = "url"
private const val PARAMS_KEY = "params"

class FlutterContainerActivity : XueBaseActivity() {

    companion object {
        /**
         * The map is wrapped in BoostIntentParams so it can travel as a serializable extra, and
         * the default is an empty HashMap.
         */
        fun start(context: Context, url: String, map: Map<String, Any> = HashMap()) {
            val intent = Intent(context, FlutterContainerActivity::class.java)
            intent.putExtra(URL_KEY, url)
            val boostIntentParams = BoostIntentParams()
            boostIntentParams.params = map
            intent.putExtra(PARAMS_KEY, boostIntentParams)
            context.startActivity(intent)
        }
    }

    var statusBar: StatusBarUtil? = null

    private var url: String? = null
    private var params: HashMap<String, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        systemBarInitialized = true
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_boost_container)
        statusBar = StatusBarUtil.with(this)
        statusBar?.statusBarDarkFont(true)?.hideBar(BarHide.FLAG_SHOW_BAR)?.init()

        url = intent.getStringExtra(URL_KEY)
        // If the extra is missing or its map is not a HashMap, an empty map is used, so params is
        // never null after this line.
        params = (intent.getSerializableExtra(PARAMS_KEY) as? BoostIntentParams)?.params as? HashMap<String, Any>? ?: HashMap()

        // Because params always has a value here, in practice only a missing url finishes the
        // activity.
        if (url == null || params == null) {
            finish()
            return
        }

        url?.let { url ->
            params?.let { params ->
                StatsUtil.onUmengEventWithParams(
                    "flutter_page_enter",
                    url
                )

                // The fragment is built with the intent's url and params, and replace swaps out
                // any fragment already in the container, such as one restored after recreation.
                val fragment =
                    FlutterFragment.NewEngineFragmentBuilder(MyFlutterFragment::class.java).url(url).urlParams(params).build<FlutterFragment>()

                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.layout_fragment_container, fragment)
                    .commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        statusBar?.destroy()
    }
}
