/*
 * Finds the android.R.id.content frame of the Activity that holds a view, or of a given Activity,
 * and can return that frame's first child. Null is returned when there is no Activity or no such
 * frame.
 */
package com.sybenor.sybenor.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ViewContentFinder {


    fun findRootChildOfView(v: View): ViewGroup? {
        val activity:Activity? = ActivityUtils3.findActivity(v)
        return activity?.let {
            val body = findContentView(it)
            (body?.getChildAt(0) as ViewGroup?)
        }
    }

    fun findContentOfView(v: View): ViewGroup? {
        val activity:Activity? = ActivityUtils3.findActivity(v)
        return activity?.let { findContentView(it) }
    }

    fun findContentChild(activity: Activity?): ViewGroup? {
        val body = findContentView(activity)
        return body?.getChildAt(0) as ViewGroup?
    }

    fun findContentView(activity: Activity?): ViewGroup? {
        // The content frame is the parent of the layout passed to setContentView, so its child at
        // index 0 is that layout.
        return activity?.findViewById<ViewGroup>(android.R.id.content)
    }

}
