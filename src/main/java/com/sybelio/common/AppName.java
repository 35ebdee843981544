/*
 * Holds the package name string constant for the jzt application.
 */
package com.sybelio.common;

/**
 * 
 *         应用名称集合
 */
public class AppName {

	public static final String JZT_PKG_NAME = "com.sybelio.jzt";
}
