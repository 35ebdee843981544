/*
 * Callbacks through which an embedded web page changes the hosting tab's title bar.
 */
package com.sybenor.sybenor.main_marketing_tab

interface MarketingTabView {

    fun setTitleBarVisible(visible: Boolean)

    fun setTitle(title: String)
}
