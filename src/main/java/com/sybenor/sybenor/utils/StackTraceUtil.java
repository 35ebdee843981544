/*
 * Turns a Throwable's stack trace into a String through a StringWriter. If printing fails, for
 * example on a null argument, it returns "".
 */
package com.sybenor.sybenor.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/** * 捕获 堆栈错误信息 * Stack Trace Util */
public class StackTraceUtil {
	public static String getStackTraceString(Throwable tr) {
		String result = "";
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			tr.printStackTrace(pw);
			result = sw.toString();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
}
