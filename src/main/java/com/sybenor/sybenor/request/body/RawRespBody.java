/*
 * Response envelope with a typed data payload plus success, error code, message and raw error
 * JSON. It also provides a hand-built ParameterizedType for describing a generic type such as
 * RawRespBody<User> at runtime.
 */
package com.sybenor.sybenor.request.body;

import com.sybenor.sybenor.model.BaseObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class RawRespBody<T> extends BaseObject {

    public T data;
    public String title;
    public Boolean success;
    public int     errorCode;
    public String  info;
    public JSONObject errorData;

    @Override
    public String toString() {
        return "[data]=" + data +
                ",[success]=" + success +
                ",[errorCode]=" + errorCode +
                ",[info]=" + info;
    }

    /**
     * Lets code build a parameterized type by hand, for example raw RawRespBody.class with args
     * {User.class} to stand for RawRespBody<User>.
     */
    public static class ParameterizedTypeImpl extends BaseObject implements ParameterizedType {
        private final Class    raw;
        private final Type[]   args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            // A null argument array becomes an empty one, so getActualTypeArguments never returns
            // null.
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            // A null owner marks the type as top-level rather than nested.
            return null;
        }
    }
}
