/*
 * Declares one callback that receives a log message to report.
 */
package com.sybelio.library.callbacklog

/**
 *	日志上报接口
 */
public interface ILogCallBackUploacInfoInterface {

    fun callback(msg: String)

}
