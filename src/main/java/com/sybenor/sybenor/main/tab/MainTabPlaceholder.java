/*
 * Empty class in the tab package with no fields or methods.
 */
package com.sybenor.sybenor.main.tab;

public class MainTabPlaceholder {
}
