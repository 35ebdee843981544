/*
 * Holds one shared SVGAParser that initPlayer creates and release clears. play turns a name into
 * "svga/<name>" and parses it, passing results to an optional VideoCallback through
 * SvgaCallbackAdapter. Before initPlayer or after release, play with a non-empty name does nothing
 * and the callback never fires.
 */
package com.sybenor.sybenor.helper

import android.content.Context
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** SVGA 视频播放工具类. */
object SvgaHelper {

    var player: SVGAParser? = null

    /** 初始化 svga 解析器. */
    fun initPlayer(appContext: Context) {
        player = SVGAParser(appContext)
    }

    /** 拼接 svga 资源路径. */
    fun resourcePath(name: String): String {
        // e.g. "intro.svga" becomes "svga/intro.svga".
        return "svga/$name"
    }

    /**
     * 解析 svga 资源.
     *
     * @param name 视频文件名称
     * @param callback 解析结果回调
     */
    fun play(name: String, callback: VideoCallback? = null) {
        // An empty name is reported as an error at once, without touching the parser.
        if (name.isEmpty()) {
            callback?.onError()
            return
        }
        player?.parse(resourcePath(name), SvgaCallbackAdapter(callback))
    }

    fun release() {
        player = null
    }

    /**
     * When the wrapped callback is null, parse results are ignored.
     */
    class SvgaCallbackAdapter(private val callback: VideoCallback?) : SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            callback?.onComplete(videoItem)
        }

        override fun onError() {
            callback?.onError()
        }
    }
}
