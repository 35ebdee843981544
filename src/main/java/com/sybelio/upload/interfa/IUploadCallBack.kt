/*
 * Receives progress updates during an upload and a final result with an error code and message.
 */
package com.sybelio.upload.interfa

interface IUploadCallBack {

    fun progress(progress:Int)

    fun callBack(errorCode:Int,msg:String)

}
