/*
 * Reads the titlebar_height dimension through the application's resources on every invoke and
 * returns it in whole pixels, caching nothing.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp

internal class TitleBarHeightProvider private constructor(): () -> Int {

    private fun loadTitleBarHeight(): Int {
        // getDimensionPixelSize converts the dimension to pixels and rounds the result to an int.
        return SybeNorApp.getApplication().resources.getDimensionPixelSize(R.dimen.titlebar_height)
    }

    override fun invoke(): Int {
        return loadTitleBarHeight()
    }

    companion object {
        val instance: TitleBarHeightProvider = TitleBarHeightProvider()
    }

}
