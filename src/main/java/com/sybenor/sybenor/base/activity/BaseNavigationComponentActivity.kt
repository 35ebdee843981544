/*
 * Base activity that sets its layout and then loads a navigation graph into it. Subclasses supply
 * the graph id and may override the layout, and the launching intent can name the start
 * destination and pass its extras on.
 */
package com.sybenor.sybenor.base.activity

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.sybenor.sybenor.R
import com.sybenor.sybenor.ext.loadNavGraph

/**
 * NavigationComponent作为Activity Container的Base Activity
 */
abstract class BaseNavigationComponentActivity: XueBaseActivity() {
    @LayoutRes
    open fun getSystemBarConfig(): Int {
        return R.layout.activity_navigation_activity
    }

    @IdRes
    abstract fun getNavGraphId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getSystemBarConfig())
        // A missing intent or missing extra gives destination id 0.
        loadNavGraph(
            getNavGraphId(),
            intent?.getIntExtra(IntentKeys.DESTINATION_ID_KEY, 0) ?: 0,
            intent?.extras
        )
    }
}
