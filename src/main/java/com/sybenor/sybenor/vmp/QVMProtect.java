/*
 * Marker annotation with no elements and default CLASS retention.
 */
package com.sybenor.sybenor.vmp;

public @interface QVMProtect {
}
