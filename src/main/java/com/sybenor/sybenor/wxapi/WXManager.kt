/*
 * Connects the app to WeChat through the open SDK: it launches a mini program, from explicit
 * arguments or from JSON, and shares a mini program card to a chat. Each call creates its own API
 * object and sends a single request. To share, the JSON fields are copied into a
 * `WXMiniProgramObject` wrapped in a `WXMediaMessage`, and then the thumbnail bytes are obtained
 * first. An inline base64 data URI is decoded to a bitmap, saved as a JPEG in the cache directory
 * and read back. Any other value is fetched through `CacheResource`, and the request is sent from
 * its completion callback.
 */
package com.sybenor.sybenor.wxapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sybelio.download.CacheManager
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Base64
import com.sybelio.utils.Utils
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.utils.ThirdAppCheckUtil
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/*
 * App微信开放能力集成
 * 支持微信小程序跳转
 */
class WXManager {
    /**
     * These are companion functions, so callers use them without an instance and no state is kept
     * between calls.
     */
    companion object {

        //启动微信小程序
        fun openMiniProgram(context: Context, userName: String, path: String, miniProgramType: Int) {
            //先判断有没有安装微信
            val isWXInstall = ThirdAppCheckUtil.isWeChatInstalled(context)
            // Only this overload checks that WeChat is installed; the JSON overload below sends
            // without checking.
            if (!isWXInstall) {
                showToast("未检测到微信")
                return
            }

            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            //小程序跳转
            val req = WXLaunchMiniProgram.Req()
            //原始ID
            req.userName = userName
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = path
            //版本，默认是正式版
            req.miniprogramType = miniProgramType // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }

        fun openMiniProgram(json: String?, context: Context) {
            // A null or empty string returns silently. A non-empty string that is not a JSON
            // object makes the constructor throw to the caller.
            if (Utils.isStringEmpty(json)) return
            val jsonObject = JSONObject(json)
            val userName = jsonObject.optString("userName")//原始ID
            val path = jsonObject.optString("path")//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Missing keys become empty strings and 0, so without a type the request asks for type
            // 0, the release version according to the comment in `shareMiniProgram`.
            val miniProgramType = jsonObject.optInt("miniProgramType")//版本，默认是正式版
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val `req` = WXLaunchMiniProgram.Req()
            req.userName = userName
            req.path = path
            req.miniprogramType = miniProgramType // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }

        fun shareMiniProgram(json: String?, context: Context) {
            if (Utils.isStringEmpty(json)) return
            val jsonObject = JSONObject(json)
            // This is false when the key is absent.
            val withShareTicket = jsonObject.optBoolean("withShareTicket")
            //默认的分享图片
            val hdImageData = jsonObject.optString("hdImageData")
            //兼容低版本的网页链接
            val webpageUrl = jsonObject.optString("webpageUrl")
            val userName = jsonObject.optString("userName")//原始ID
            val path = jsonObject.optString("path")//拉起小程序页面的可带参路径，不填默认拉起小程序首页

            //分享小程序信息
            val title = jsonObject.optString("title")//小程序消息title
            val description = jsonObject.optString("description")//小程序消息desc
            val miniProgramType = jsonObject.optInt("miniProgramType")//版本，默认是正式版

            //微信分享
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = webpageUrl
            //正式版:0，测试版:1，体验版:2
            miniProgramObj.miniprogramType = miniProgramType
            miniProgramObj.userName = userName
            //pages/index?name=123 可带参数
            miniProgramObj.path = path
            miniProgramObj.withShareTicket = withShareTicket

            val msg = WXMediaMessage(miniProgramObj).apply {
                this.title = title
                this.description = description
            }
            // The check is case-insensitive, so "DATA:IMAGE/png;base64,..." also takes the inline
            // path. Every other value is treated as a resource to fetch.
            if (hdImageData.lowercase(Locale.getDefault()).startsWith("data:image")) {
                try {
                    // Index 1 is the payload after "base64,". A data URI without that marker
                    // throws, the catch below shows a toast, and nothing is sent.
                    val imagedata: List<String> = hdImageData.split("base64,")
                    val bitmapArray: ByteArray = Base64.decode(imagedata[1], 0)
                    // If the bytes are not an image, the decoder's null result fails this non-null
                    // declaration, and the catch reports that sharing failed.
                    val `in`: Bitmap = BitmapFactory
                            .decodeByteArray(bitmapArray, 0, bitmapArray.size)
                    // `saveBitmap` recompresses the image to a JPEG at quality 80 and recycles the
                    // bitmap, so the bitmap is not touched after this call.
                    val saveFile = saveBitmap(`in`)
                    msg.thumbData = file2byte(saveFile)
                    val req = SendMessageToWX.Req()
                    req.transaction = "miniProgram"
                    req.message = msg
                    //分享场景，默认是分享到好友：0，分享到朋友圈：1，收藏：2，指定聊天：3
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("分享失败")
                }
            } else {
                // `shareMiniProgram` returns before the request is sent, because sending happens
                // in the completion callback. If the fetch fails, nothing is sent and no toast
                // appears.
                CacheResource.getInstance().getCacheResource(
                        object : GetResourcesObserver {
                            override fun onProgress(current: Int, id: String) {}
                            override fun onResourcesCompleted(url: String, resource: CompletedResource) {
                                // `thumbData` is null here if the file could not be read.
                                msg.thumbData = file2byte(resource.completeFile)
                                val req = SendMessageToWX.Req()
                                req.transaction = "miniProgram"
                                req.message = msg
                                //分享场景，默认是分享到好友：0，分享到朋友圈：1，收藏：2，指定聊天：3
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                api.sendReq(req)

                            }

                            override fun onResourcesError(id: String, msg: StatusMessage) {
                            }
                        }, hdImageData)


            }
        }


        //文件转byte[]
        fun file2byte(file: File?): ByteArray? {
            // This stays null if any exception occurs, and callers receive that null.
            var buffer: ByteArray? = null
            try {
                val fis = FileInputStream(file)
                val bos = ByteArrayOutputStream()
                // The file is read in 1024-byte chunks; a 2500-byte file is read as 1024, 1024 and
                // 452 bytes, and then the read returns -1.
                val b = ByteArray(1024)
                var n: Int
                // `also` stores the byte count in `n` before it is compared with the end-of-stream
                // value -1.
                while (fis.read(b).also { n = it } != -1) {
                    bos.write(b, 0, n)
                }
                fis.close()
                bos.close()
                buffer = bos.toByteArray()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return buffer
        }

        private fun saveBitmap(bm: Bitmap): File? {
            val dirPath = CacheManager.getInstance().cacheDirectory
            // The file name comes from the current time in milliseconds, so two saves within the
            // same millisecond would use the same file.
            val f = File(dirPath, (System.currentTimeMillis().toString() + ".jpg"))
            try {
                if (!f.exists()) {
                    f.parentFile.mkdirs()
                    f.createNewFile()
                }
                val out = FileOutputStream(f)
                bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
                // The absolute path is captured before the stream is closed, and that path is what
                // callers read back through `file2byte`.
                val returnFile = f.absoluteFile
                out.flush()
                out.close()
                bm.recycle()
                return returnFile
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // On an `IOException` the function returns null, and `file2byte(null)` then throws
            // inside its own try, so the thumbnail ends up null.
            return null
        }
    }
}
