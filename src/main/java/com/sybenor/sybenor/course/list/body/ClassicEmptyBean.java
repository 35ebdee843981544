/*
 * Empty class: declares no fields or methods and extends only Object.
 */
package com.sybenor.sybenor.course.list.body;

public class ClassicEmptyBean {
}
