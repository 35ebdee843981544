/*
 * Holds a single count for a school list title and declares no methods.
 */
package com.sybenor.sybenor.model;

public class SchoolListTitleInfo extends BaseObject {
    public int count;
}
