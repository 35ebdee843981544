/*
 * Reads a view's laid-out size and writes its layout params; after a set, the getter shows the new
 * size only once layout runs.
 */
package com.sybenor.sybenor.common

import android.view.View

/**
 * 包装View, 通过属性读写其宽高
 */
class ViewPack(var view: View) {
    var width: Int
        get() = view.width
        set(width) {
            view.layoutParams.width = width
            view.requestLayout()
        }
    var height: Int
        get() = view.height
        set(height) {
            view.layoutParams.height = height
            view.requestLayout()
        }
}
