/*
 * Empty public class with no fields, methods or declared constructors.
 */
package com.sybenor.sybenor;

public class Placeholder {
}
