/*
 * Declared parameter types that decide how query values and method arguments are converted.
 */
package com.sybelio.library.router;

/**
 * 指定参数类型
 */
public enum Type {
    BOOLEAN,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,
    STRING
}
