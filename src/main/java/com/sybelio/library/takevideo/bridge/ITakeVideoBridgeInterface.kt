/*
 * Takes a JSON request string that starts either video recording or video selection.
 */
package com.sybelio.library.takevideo.bridge

interface ITakeVideoBridgeInterface {

    fun takeVideo(json: String)

}
