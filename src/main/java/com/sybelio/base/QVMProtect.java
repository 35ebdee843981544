/*
 * Marker annotation with no members and default class-file retention, so it is not visible through
 * reflection at runtime.
 */
package com.sybelio.base;

public @interface QVMProtect {

}
