/*
 * Carries one navigation request: a target path taken from a URI, an extras Bundle, launch flags
 * and an optional source object, all set through chained methods that return this. Before
 * launching, the router calls setRouteMeta with the route looked up for the path. That call copies
 * the target class, name, type, plugin flag and declared params, then turns each URI query
 * parameter into a typed Bundle extra. The navigation overloads hand the card to the YQRouter
 * singleton, so YQRouter.init must have run first.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 路由明信片
 */
public final class Postcard extends RouteMeta {
    /**
     * Path with any leading slash removed; it is the key passed to the route config and, for
     * METHOD routes, the name of the method invoked.
     */
    private String mPath;
    private Uri uri;
    //默认是-1，此为没有
    private int mFlag = -1;
    /**
     * Extras store; it is not null after construction because the constructor substitutes an empty
     * Bundle and withBundle ignores null.
     */
    private Bundle mBundle;

    /**
     * Declared params indexed by name, or by key when the name is empty; setRouteMeta fills it and
     * uses it to pick the type of each query value.
     */
    private Map<String,ParamsItem> mItemMap = new HashMap<>();

    /**
     * Object that starts a for-result launch; when it is a platform or androidx Fragment, the
     * router calls that fragment's startActivityForResult instead of the Activity's.
     */
    private Object mSource = null;

    public Postcard(String path, Bundle bundle) {

        // A null bundle is replaced, so the with* methods can always write into it.
        mBundle = bundle == null ? new Bundle() : bundle;
        withPath(path);

    }


    public Postcard() {
        this(null);
    }

    public Postcard(Bundle bundle) {
        this(null, bundle);
    }

    public Postcard withPath(String path) {
        // A null or empty path leaves the card unchanged; otherwise the path is parsed as a Uri,
        // so its query string can later become extras.
        if (path == null || TextUtils.isEmpty(path)) {
            return this;
        }
        return withUri(Uri.parse(path));
    }

    public Postcard withUri(Uri uri) {
        if (uri != null) {
            this.uri = uri;
            String path = uri.getPath();
            if (path.startsWith("/")) {
                this.mPath = path.substring(1);
            } else {
                this.mPath = path;
            }
        }
        return this;
    }

    public Postcard withClazz(Class<?> clazz) {
        setTargetClazz(clazz);
        return this;
    }

    public Postcard setTargetActivityName(String targetName) {
        setTargetName(targetName);
        return this;
    }

    public Postcard setSource(Object object) {
        mSource = object;
        return this;
    }


    public Object getSource() {
        return mSource;
    }

    public Postcard setPluginModule(boolean isPlugin) {
        setPlugin(isPlugin);
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return mPath;
    }


    /**
     * Merges the looked-up route into this card, then converts the URI query into extras; the
     * query step runs even when routeMeta is null.
     */
    public void setRouteMeta(RouteMeta routeMeta) {
        if (routeMeta != null) {
            Class clazz = routeMeta.getTargetClazz();
            // A route given only by class name is loaded here; if loading fails, clazz stays null
            // but the name is still copied, so the router can retry by name or build a component
            // from it.
            if (clazz == null && !TextUtils.isEmpty(routeMeta.getTargetName())) {
                try {
                    clazz = Class.forName(routeMeta.getTargetName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setPlugin(routeMeta.isPlugin());
            setTargetClazz(clazz);
            setTargetName(routeMeta.getTargetName());
            setRouteType(routeMeta.getRouteType());
            setParams(routeMeta.getParams());

            for (ParamsItem param : routeMeta.getParams()) {
                // Example: an item with an empty name and key "id" is stored under "id", so the
                // query parameter "id" matches it.
                String name = !TextUtils.isEmpty(param.name) ? param.name : param.key;
                mItemMap.put(name, param);
            }

        }
        if (uri != null) {
            Set<String> keys = uri.getQueryParameterNames();
            for (String name : keys) {
                ParamsItem item = mItemMap.get(name);
                String paramValue = uri.getQueryParameter(name);
                // A declared param is stored under the item's key, not the query name, converted
                // to its declared type; an empty value is skipped and nothing is added.
                if (item != null) {
                    if (!TextUtils.isEmpty(paramValue)) {
                        setValue(item.key, paramValue, item.type);
                    }
                } else {
                    // Undeclared names: close_page is stored as an int, the target name and plugin
                    // flag change how the route is launched, and any other name is copied as a
                    // string.
                    if (RouterKeyWord.CLOSE_PAGE.equals(name)) {
                        setValue(name, paramValue, Type.INT);
                    } else if (RouterKeyWord.TARGET_ACTIVITY_NAME.equals(name)) {
                        setTargetActivityName(paramValue);
                    } else if (RouterKeyWord.IS_PLUGIN.equals(name)) {
                        try {
                            setPluginModule(Boolean.valueOf(paramValue));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {
                        withString(name, paramValue);
                    }
                }

            }
        }
    }

    /**
     * 设置参数类型值
     * @param name
     * @param value
     * @param type
     */
    public void setValue(String name, String value, Type type) {
        // A value that fails to parse, such as "abc" for INT, is caught and stored as the raw
        // string instead; CHAR and STRING reach the default branch and are stored as strings.
        try {
            switch (type) {
                case BOOLEAN:
                    withBoolean(name, Boolean.valueOf(value));
                    break;
                case SHORT:
                    withShort(name, Short.valueOf(value));
                    break;
                case INT:
                    withInt(name, Integer.valueOf(value));
                    break;
                case LONG:
                    withLong(name, Long.valueOf(value));
                    break;
                case FLOAT:
                    withFloat(name, Float.valueOf(value));
                    break;
                case DOUBLE:
                    withDouble(name, Double.valueOf(value));
                    break;
                default:
                    withString(name, value);
                    break;
            }
        } catch (Exception e) {
            withString(name, value);

        }
    }

    public Postcard setTargetRouteType(RouteType routeType) {
        setRouteType(routeType);
        return this;
    }

    public Postcard withString(String name, String value) {
        mBundle.putString(name, value);
        return this;
    }

    public Postcard withInt(String name, int value) {
        mBundle.putInt(name, value);
        return this;
    }

    public Postcard withChar(String name, char value) {
        mBundle.putChar(name, value);
        return this;
    }

    public Postcard withLong(String name, long value) {
        mBundle.putLong(name, value);
        return this;
    }


    public Postcard withBoolean(String name, boolean value) {
        mBundle.putBoolean(name, value);
        return this;
    }

    public Postcard withFloat(String name, float value) {
        mBundle.putFloat(name, value);
        return this;
    }

    public Postcard withShort(String name, short value) {
        mBundle.putShort(name, value);
        return this;
    }

    public Postcard withDouble(String name, double value) {
        mBundle.putDouble(name, value);
        return this;
    }

    /**
     * Replaces the whole extras Bundle, so values added earlier through with* calls are dropped;
     * call it before adding single values.
     */
    public Postcard withBundle(Bundle bundle) {
        if (bundle != null) {
            this.mBundle = bundle;
        }
        return this;
    }

    /**
     * 设置目标activity启动模式
     *
     * @param flag
     * @return
     */
    public Postcard withFlags(int flag) {
        // Any value other than -1 is set as the intent flags, replacing the FLAG_ACTIVITY_NEW_TASK
        // the router would otherwise add for a non-Activity context.
        mFlag = flag;
        return this;
    }

    public int getFlag() {
        return mFlag;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public Object navigation() {
        // A null context makes the router fall back to the context given at init.
        return this.navigation((Context) null);
    }

    public Object navigation(Context context) {
        return this.navigation(context, (NavigationCallback) null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return YQRouter.getIntance().navigation(context, this, callback);
    }

    public Object navigation(Activity activity, int requestCode, NavigationCallback callback) {
        // A requestCode above zero makes the router start the activity for a result.
        return YQRouter.getIntance().navigation(activity, this, requestCode, callback);
    }

    public Object navigation(Activity activity, int requestCode) {
        return YQRouter.getIntance().navigation(activity, this, requestCode, null);
    }

    /**
     * Source-retention annotation with no members; this file does not apply it anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagInt {
    }
}
