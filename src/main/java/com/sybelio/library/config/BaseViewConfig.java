/*
 * Holds the base view library's version string as one public constant.
 */
package com.sybelio.library.config;

public class BaseViewConfig {

	public static final String BASE_VIEW_VERSION = "1.0.9";
}
