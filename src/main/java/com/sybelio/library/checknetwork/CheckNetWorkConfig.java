/*
 * Adds three public string constants to BaseConfig. Nothing in this class reads or changes them.
 */
package com.sybelio.library.checknetwork;

import com.sybelio.config.BaseConfig;

public class CheckNetWorkConfig extends BaseConfig{

	public static final String SHARED_PREFERENCES_CLICK_FIVE_SETTING = "shared_preferences_click_five_setting";

	public static final String SHARED_PREFERENCES_CLICK_FIVE_KCP_SETTING = "shared_preferences_click_five_kcp_setting";

	public static final String SHARED_CLICK_TEN_SETTING = "shared_haha_gogo";
}
