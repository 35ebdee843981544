/*
 * Base for SVGA parse callbacks: both methods do nothing, so subclasses override only what they
 * need.
 */
package com.sybenor.sybenor.helper

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** SVGA 解析回调的默认空实现, 按需重写 */
abstract class VideoCallback : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {}
    override fun onError() {}
}
