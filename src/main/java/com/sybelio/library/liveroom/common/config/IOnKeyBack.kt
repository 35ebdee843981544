package com.sybelio.library.liveroom.common.config

/**
 * A page of the live room that may take the back key first; true when it did.
 */
interface IOnKeyBack {
    fun onKeyBack(): Boolean
}
