// Stand-in for SmartRefreshLayout 1.1's constant.SpinnerStyle (how a header or footer moves with the spinner).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
