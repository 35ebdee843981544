package com.sybelio.library.router;

import android.content.Context;
import android.content.Intent;

/**
 * 路由拦截器
 */
public interface IRouterInterceptInterface {

    /**
     * 如果需要，在此内部启动一个activity
     * @param context
     * @param intent
     * @param postcard
     */
    public Object onPluginIntercept(Context context, Intent intent, Postcard postcard);

}
