/*
 * Wraps one app-private SharedPreferences file behind typed put and get calls, addressed either by
 * a string key or by a string resource id that is first resolved through the stored application
 * Context. All state is static, so every instance shares one preferences file and one Editor. init
 * must run before anything else. Until it does, and again after onDestroy, every guarded method
 * returns its default or does nothing, because each one checks mContext first. Each write is
 * applied through the compat editor right away, so callers never commit by hand.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.content.SharedPreferencesCompat;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 统一封装SharePreferences操作,为提升效率，在调用put/get方法的时候， editor.apply()替换editor.commit();
 */

public class SharedPreferencesUtils {
    /** 默认SharedPreferences文件名称 */
    private static final String DEFAULT_SP_NAME = "17zuoye";

    private static final String TAG = "SharedPreferencesUtils";

    /** 添加、更新SharedPreferences数据 */
    private static SharedPreferences.Editor sEditor;

    /** sharedPreferences兼容类 */
    private static SharedPreferencesCompat.EditorCompat editorCompat = SharedPreferencesCompat.EditorCompat.getInstance();


    /**
     * Acts as the initialized flag: it is non-null only between init and onDestroy, and every
     * guarded method checks it before touching sEditor or sSharedPreferences.
     */
    private static Context mContext;
    private static SharedPreferences sSharedPreferences;

    private static final String DEFAULT_STRING = "";
    /**
     * Returned to callers as the absent-value result of getStringSet, so the same empty HashSet
     * instance is handed out each time.
     */
    private static final Set<String> DEFAULT_STRING_SET = new HashSet<>(0);
    private static final boolean DEFAULT_BOOLEAN = false;
    private static final int DEFAULT_INT = 0;
    private static final float DEFAULT_FLOAT = 0;

    private static String mCurSPName = DEFAULT_SP_NAME; // 当前使用的SP名称.

    /**
     * Opens the preferences file under DEFAULT_SP_NAME.
     */
    public void init(Context context) {
        init(context, DEFAULT_SP_NAME);
    }

    /**
     * Only the first call takes effect. For example, init(ctx, "a") followed by init(ctx, "b")
     * keeps using "a" until onDestroy clears mContext. The application context is kept rather than
     * the passed one, so an Activity passed in is not retained.
     */
    public void init(Context context, String spName) {
        if(mContext == null) {
            mContext = context.getApplicationContext();
            sSharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
            sEditor = sSharedPreferences.edit();
            mCurSPName =spName;
            Log.i(TAG, "SharedPreferencesUtils: " + mCurSPName);
        }
    }

    /**
     * Clearing mContext turns every guarded method back into a no-op or default-returning call. A
     * later init can then open a file again, possibly under a different name.
     */
    public void onDestroy() {
        mContext = null;
        if(sSharedPreferences != null) {
            sSharedPreferences = null;
        }
        if(sEditor != null) {
            sEditor = null;
        }
        mCurSPName = null;
    }


    /** 存放基本类型数据到SharedPreferences中 */
    public SharedPreferencesUtils put(int keyId, Object obj) {
        if(mContext == null) {
            return this;
        }
        return put(mContext.getString(keyId), obj);
    }

    /** 存放基本类型数据到SharedPreferences中 */
    public SharedPreferencesUtils put(String key, Object obj) {

        if(mContext == null) {
            return this;
        }
        
        if (obj instanceof String) {
            sEditor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            sEditor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            sEditor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            sEditor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            sEditor.putLong(key, (Long) obj);
        } else {
            sEditor.putString(key, obj.toString());
        }
        // The change goes through the shared editor's apply, which updates the in-memory values at
        // once and writes the file in the background. A get right after a put already sees the new
        // value.
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * 获取保存在SharedPreferences中的基本类型数据
     * 
     * @param defaultObject 默认值
     * @return 基本类型的值
     */
    public Object get(int keyId, Object defaultObject) {
        if(mContext == null) {
            return defaultObject;
        }
        return get(mContext.getString(keyId), defaultObject);
    }

    /**
     * The type of defaultObject picks which getter runs, so it must match the stored type. A null
     * default, or a type like Double, returns null. Like the other getters, it returns
     * defaultObject before init().
     */
    public Object get(String key, Object defaultObject) {
        if(mContext == null) {
            return defaultObject;
        }

        if (defaultObject instanceof String) {
            return sSharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sSharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sSharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sSharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sSharedPreferences.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    /** 存放Int数据 */
    public SharedPreferencesUtils putInt(String key, int value) {
        if(mContext == null) {
            return this;
        }
        sEditor.putInt(key, value);
        editorCompat.apply(sEditor);
        return this;
    }

    /** 存放Int数据 */
    public SharedPreferencesUtils putInt(int keyId, int value) {
        if(mContext == null) {
            return this;
        }
        return putInt(mContext.getString(keyId), value);
    }

    /** 获取Int数据 */
    public int getInt(int keyId) {
        // Before init this returns 0, the same value as DEFAULT_INT, so a missing key and an
        // uninitialized store look alike.
        if(mContext == null) {
            return 0;
        }
        return getInt(mContext.getString(keyId));
    }

    /** 获取Int数据 */
    public int getInt(int keyId, int defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getInt(mContext.getString(keyId), defaultValue);
    }

    /**
     * Uses DEFAULT_INT (0) when the key is absent.
     */
    public int getInt(String key) {
        if(mContext == null) {
            return 0;
        }
        return getInt(key, DEFAULT_INT);
    }

    public int getInt(String key, int defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return sSharedPreferences.getInt(key, defaultValue);
    }

    

    /** 存放Float数据 */
    public SharedPreferencesUtils putFloat(int keyId, float value) {
        if(mContext == null) {
            return this;
        }
        return putFloat(mContext.getString(keyId), value);
    }

    /** 存放Float数据 */
    public SharedPreferencesUtils putFloat(String key, float value) {
        if(mContext == null) {
            return this;
        }
        sEditor.putFloat(key, value);
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * Returns 0f both before init and when the key is absent.
     */
    public float getFloat(String key) {
        if(mContext == null) {
            return DEFAULT_FLOAT;
        }
        return getFloat(key, DEFAULT_FLOAT);
    }

    public float getFloat(String key, float defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return sSharedPreferences.getFloat(key, defaultValue);
    }

    public float getFloat(int keyId) {
        if(mContext == null) {
            return DEFAULT_FLOAT;
        }
        return getFloat(mContext.getString(keyId));
    }

    public float getFloat(int keyId, float defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getFloat(mContext.getString(keyId), defaultValue);
    }

    

    /** 存放Long数据 */
    public SharedPreferencesUtils putLong(int keyId, long value) {
        if(mContext == null) {
            return this;
        }
        return putLong(mContext.getString(keyId), value);
    }

    /** 存放Long数据 */
    public SharedPreferencesUtils putLong(String key, long value) {
        if(mContext == null) {
            return this;
        }
        sEditor.putLong(key, value);
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * Returns 0L both before init and when the key is absent.
     */
    public long getLong(String key) {
        if(mContext == null) {
            return 0L;
        }
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return sSharedPreferences.getLong(key, defaultValue);
    }

    public long getLong(int keyId) {
        if(mContext == null) {
            return 0L;
        }
        return getLong(mContext.getString(keyId));
    }

    public long getLong(int keyId, long defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getLong(mContext.getString(keyId), defaultValue);
    }

    

    /** 存放String数据 */
    public SharedPreferencesUtils putString(int keyId, String value) {
        if(mContext == null) {
            return this;
        }
        return putString(mContext.getString(keyId), value);
    }

    /** 存放String数据 */
    public SharedPreferencesUtils putString(String key, String value) {
        if(mContext == null) {
            return this;
        }
        sEditor.putString(key, value);
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * Returns null before init but "" (DEFAULT_STRING) after init when the key is absent. Callers
     * can tell the two cases apart.
     */
    public String getString(String key) {
        if(mContext == null) {
            return null;
        }
        return getString(key, DEFAULT_STRING);
    }

    public String getString(String key, String defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return sSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Returns null before init and DEFAULT_STRING after init when the key is absent, matching
     * getString(String).
     */
    public String getString(int keyId) {
        if(mContext == null) {
            return null;
        }
        return getString(mContext.getString(keyId), DEFAULT_STRING);
    }

    public String getString(int keyId, String defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getString(mContext.getString(keyId), defaultValue);
    }

    

    /** 存放Boolean数据 */
    public SharedPreferencesUtils putBoolean(int keyId, boolean value) {
        if(mContext == null) {
            return this;
        }
        return putBoolean(mContext.getString(keyId), value);

    }

    /** 存放Boolean数据 */
    public SharedPreferencesUtils putBoolean(String key, boolean value) {
        if(mContext == null) {
            return this;
        }
        sEditor.putBoolean(key, value);
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * Returns false both before init and when the key is absent.
     */
    public boolean getBoolean(String key) {
        if(mContext == null) {
            return DEFAULT_BOOLEAN;
        }
        return getBoolean(key, DEFAULT_BOOLEAN);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return sSharedPreferences.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(int keyId) {
        if(mContext == null) {
            return DEFAULT_BOOLEAN;
        }
        return getBoolean(mContext.getString(keyId));
    }

    public boolean getBoolean(int keyId, boolean defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getBoolean(mContext.getString(keyId), defaultValue);
    }

    

    /** 存放Set<String>数据 **/
    public SharedPreferencesUtils putStringSet(int keyId, Set<String> set) {
        if(mContext == null) {
            return this;
        }
        return putStringSet(mContext.getString(keyId), set);
    }

    /** 存放Set<String>数据 **/
    public SharedPreferencesUtils putStringSet(String key, Set<String> value) {
        if(mContext == null) {
            return this;
        }
        // On platforms below HONEYCOMB the set is silently not stored, and the returned instance
        // still allows chaining.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            sEditor.putStringSet(key, value);
            editorCompat.apply(sEditor);
        }
        return this;
    }

    /**
     * Returns null before init and the shared empty DEFAULT_STRING_SET after init when the key is
     * absent.
     */
    public Set<String> getStringSet(String key) {
        if(mContext == null) {
            return null;
        }
        return getStringSet(key, DEFAULT_STRING_SET);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        // Below HONEYCOMB this returns the empty DEFAULT_STRING_SET even when the caller passed
        // its own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return sSharedPreferences.getStringSet(key, defaultValue);
        }
        return DEFAULT_STRING_SET;
    }

    public Set<String> getStringSet(int keyId) {
        if(mContext == null) {
            return null;
        }
        return getStringSet(mContext.getString(keyId));
    }

    public Set<String> getStringSet(int keyId, Set<String> defaultValue) {
        if(mContext == null) {
            return defaultValue;
        }
        return getStringSet(mContext.getString(keyId), defaultValue);
    }

    

    /**
     * 查询某个key是否已经存在
     */
    public boolean contains(String key) {
        // Has no mContext guard and reads sSharedPreferences directly, so it needs init to have
        // run.
        return sSharedPreferences.contains(key);
    }

    /**
     * 查询某个key是否已经存在
     */
    public boolean contains(int keyId) {
        // Resolves the resource id through mContext without a guard, so init must have run.
        return contains(mContext.getString(keyId));
    }

    /**
     * 返回所有的键值对
     */
    public Map<String, ?> getAll() {
        // Like contains, this has no mContext guard and requires init.
        return sSharedPreferences.getAll();
    }

    /**
     * 移除该key对应的item,
     * 
     * @param keyId key对应的id
     */
    public SharedPreferencesUtils remove(int keyId) {
        if(mContext == null) {
            return this;
        }
        return remove(mContext.getString(keyId));
    }

    /**
     * 移除该key对应的item,
     * 
     * @param key
     */
    public SharedPreferencesUtils remove(String key) {
        if(mContext == null) {
            return this;
        }
        sEditor.remove(key);
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * 清除所有数据
     */
    public SharedPreferencesUtils clear() {
        if(mContext == null) {
            return this;
        }
        // Clears every key in the current file, not just the ones written through this class, and
        // applies the change at once.
        sEditor.clear();
        editorCompat.apply(sEditor);
        return this;
    }

    /**
     * Returns null before init and after onDestroy.
     */
    public SharedPreferences getSharedPreferences() {
        return sSharedPreferences;
    }

}
