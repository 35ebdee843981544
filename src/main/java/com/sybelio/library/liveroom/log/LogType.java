/*
 * Lists the logger generations V1, V2 and V3, with V1 marked deprecated.
 */
package com.sybelio.library.liveroom.log;

public enum LogType {
    @Deprecated
    V1,
    V2,
    V3;
    ;
}
