/*
 * Holds a tab's label, tag and badge count; the constructor sets only the label and badge count.
 */
package com.sybenor.sybenor.main.tab;

public class TabSpec {
    public String label;
    public String tag;
    public int badgeCount;

    public TabSpec(String label, int icon, int badgeCount) {
        this.label = label;
        this.badgeCount = badgeCount;
    }
}
