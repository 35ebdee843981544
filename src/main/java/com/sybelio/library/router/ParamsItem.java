package com.sybelio.library.router;

/**
 * One parameter of a route: the name it has in a route url's query, the key it is put under in
 * the Bundle, and its type.
 */
public class ParamsItem {

    public String name;
    public String key;
    public Type type;

    public ParamsItem(String name, String key, Type type) {
        this.name = name;
        this.key = key;
        this.type = type;
    }

    /** The Java type a route method takes this parameter as. */
    public Class<?> getTypeClazz() {
        if (type == null) {
            return String.class;
        }
        switch (type) {
            case BOOLEAN:
                return boolean.class;
            case SHORT:
                return short.class;
            case INT:
                return int.class;
            case LONG:
                return long.class;
            case CHAR:
                return char.class;
            case FLOAT:
                return float.class;
            case DOUBLE:
                return double.class;
            default:
                return String.class;
        }
    }
}
