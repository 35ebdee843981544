/*
 * Singleton router that resolves a Postcard and then calls a method, builds a fragment or starts
 * an activity. init stores the app context and route config once, and getIntance throws until it
 * has run. navigation completes the card with the config's RouteMeta for its path and dispatches
 * on route type. Activity starts are posted to the main thread, and NavigationCallback reports
 * found, lost and arrival.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sybelio.library.router.exception.InitException;
import com.sybelio.library.router.exception.NoRouteFoundException;

import java.lang.reflect.Method;

/**
 * 路由主类
 */
public class YQRouter {
    /**
     * Fallback context used when a caller passes null; set once by init.
     */
    private static Context sContext;
    private static boolean sInit = false;
    private static volatile YQRouter instance;
    /**
     * When set, plugin routes are handed to it instead of being started by the router.
     */
    private IRouterInterceptInterface intercept;

    private YQRouter() {
    }

    private static YQRouterConfigInterface sConfig;

    public static void init(Context context, YQRouterConfigInterface config) {
        // Only the first call takes effect; later calls keep the original context and config.
        if (!sInit) {
            sContext = context;
            sConfig = config;
            instance = new YQRouter();
        }
        sInit = true;
    }

    public static YQRouter getIntance() {
        // Throws InitException when called before init.
        if (!sInit) {
            throw new InitException("YQRouter 没有初始化 init方法");
        }
        return instance;
    }

    public void setIRouterInterceptInterface(IRouterInterceptInterface intercept) {
        this.intercept = intercept;
    }


    /**
     * The build methods only create a card; no route is looked up until navigation.
     */
    public Postcard build(Uri uri) {
        return new Postcard().withUri(uri);
    }

    public Postcard build(String path) {
        return new Postcard().withPath(path);
    }

    public Postcard build(Class<?> clazz) {
        return new Postcard().withClazz(clazz);
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        return navigation(context, postcard, -1, callback);
    }

    /**
     * 任何的跳转发起 包括Fragment 还有Activity 还有PureMethod
     *
     * @param context 为空时使用初始化时的context；code大于0时必须是Activity的context
     * @param card
     * @param code
     * @param callback
     */
    public Object navigation(final Context context, final Postcard card, final int code, final NavigationCallback callback) {
        final Context launchContext = context != null ? context : sContext;
        try {
            // Route data must be merged first, because the route type checked next comes from the
            // config.
            complete(card);
            final Intent intent = new Intent();
            // METHOD routes create the target with its no-arg constructor and use the path as the
            // declared method name. Each param is read from the bundle by key and type; for
            // example, the path "share" with one STRING param "title" calls share(String) with
            // that extra, or "" if it is missing.
            if (card.getRouteType() == RouteType.METHOD) {
                /*说明是纯方法调用*/
                Class clazz = card.getTargetClazz();
                if (clazz == null && !TextUtils.isEmpty(card.getTargetName())) {
                    clazz = Class.forName(card.getTargetName());
                }

                if (clazz != null) {
                    Object target = clazz.newInstance();
                    ParamsItem[] items = card.getParams();
                    if (items != null && items.length > 0) {
                        Class[] paramsClazz = new Class[items.length];
                        Object[] objects = new Object[items.length];
                        for (int i = 0; i < items.length; i++) {
                            paramsClazz[i] = items[i].getTypeClazz();
                            objects[i] = getParamsFromBundle(card, items[i].key, items[i].type);
                        }
                        Method method = clazz.getDeclaredMethod(card.getPath(), paramsClazz);
                        method.invoke(target, objects);
                    } else {
                        Method method = clazz.getDeclaredMethod(card.getPath());
                        method.invoke(target);
                    }

                } else {
                    if (callback != null) {
                        callback.onLost(card);
                    }
                }
                // Method routes return null even on success; the invoked method's return value is
                // discarded.
                return null;
            }else if (card.getRouteType() == RouteType.FRAGMENT) {
                // A plugin fragment route returns whatever the interceptor returns.
                if (null != intercept && card.isPlugin()) {
                    return intercept.onPluginIntercept(context, null, card);
                }
                // Needs a public no-arg constructor; platform and androidx fragments get the
                // bundle as arguments, and other objects are returned without arguments.
                Object obj = Class.forName(card.getTargetName()).getConstructor().newInstance();
                if (obj instanceof Fragment) {
                    ((Fragment) obj).setArguments(card.getBundle());
                } else if (obj instanceof androidx.fragment.app.Fragment) {
                    ((androidx.fragment.app.Fragment) obj).setArguments(card.getBundle());
                }
                return obj;

            }

            int flag = card.getFlag();


            // Non-plugin routes load the class by name if it is missing; plugin routes build a
            // component from the host app's package name and the target name.
            if (!card.isPlugin()) {
                if (card.getTargetClazz() == null) {
                    card.setTargetClazz(Class.forName(card.getTargetName()));
                }
                intent.setClass(launchContext, card.getTargetClazz());
            } else {
                //通过目标app包名+类对象名
                intent.setComponent(new ComponentName(launchContext.getApplicationInfo().packageName,
                        card.getTargetName()));
            }


            if (callback != null) {
                // onFound runs on the caller's thread before the launch is attempted.
                callback.onFound(card);
            }

            Bundle bundle = card.getBundle();
            intent.putExtras(card.getBundle());
            intent.setData(card.getUri());
            // Example: the default -1 with an application context adds FLAG_ACTIVITY_NEW_TASK,
            // which a start from outside an Activity needs.
            if (-1 != flag) {
                intent.setFlags(flag);
            } else if (!(launchContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }


            // The start is posted to the main thread, so this method returns null before the
            // activity starts; start failures reach onLost later on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (null != intercept && card.isPlugin()) {
                            intercept.onPluginIntercept(context, intent, card);
                        } else if (code > 0) {
                            if (card.getSource() != null && card.getSource() instanceof Fragment) {
                                ((Fragment) card.getSource()).startActivityForResult(intent, code);
                            } else if (card.getSource() != null && card.getSource() instanceof androidx.fragment.app.Fragment) {
                                ((androidx.fragment.app.Fragment) card.getSource()).startActivityForResult(intent, code);
                            } else {
                                ((Activity) launchContext).startActivityForResult(intent, code);
                            }
                        } else {
                            launchContext.startActivity(intent);
                        }

                        // getInt returns 0 when close_page is absent, so the page is finished only
                        // for an explicit 1.
                        if (bundle.getInt(RouterKeyWord.CLOSE_PAGE) == 1 && launchContext instanceof Activity) {
                            ((Activity) launchContext).finish();
                        }

                        if (callback != null) {
                            callback.onArrival(card);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onLost(card);
                        }
                    }

                }
            });
        } catch (NoRouteFoundException no) {
            // Resolution or reflection failures before the post are reported through onLost, and
            // the method returns null.
            no.printStackTrace();
            if (callback != null) {
                callback.onLost(card);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onLost(card);
            }
        }

        return null;
    }

    /**
     * A null card throws; an empty path skips the lookup, so the card keeps the class or name it
     * was built with.
     */
    private void complete(Postcard card) throws NoRouteFoundException {
        if (card == null) {
            throw new NoRouteFoundException("No postcard!");
        }
        if (!TextUtils.isEmpty(card.getPath())) {
            RouteMeta meta = getMeta(card.getPath());
            card.setRouteMeta(meta);
        }

    }

    /**
     * Missing keys give false, "" or zero, except CHAR, which reads a CharSequence and may be
     * null.
     */
    private Object getParamsFromBundle(Postcard card, String key, Type type) {
        switch (type) {
            case BOOLEAN:
                return card.getBundle().getBoolean(key, false);
            case STRING:
                return card.getBundle().getString(key, "");
            case DOUBLE:
                return card.getBundle().getDouble(key);
            case SHORT:
                return card.getBundle().getShort(key);
            case LONG:
                return card.getBundle().getLong(key);
            case INT:
                return card.getBundle().getInt(key);
            case CHAR:
                return card.getBundle().getCharSequence(key);
            case FLOAT:
                return card.getBundle().getFloat(key);
            default:
                return null;
        }
    }

    private RouteMeta getMeta(String path) {
        // A null result from the config is passed on; setRouteMeta then only converts the query.
        return sConfig.getRouteMeta(path);
    }
}
