/*
 * Subclass of the JPush SDK's JCommonService that adds no behavior of its own.
 */
package com.sybelio.library.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
