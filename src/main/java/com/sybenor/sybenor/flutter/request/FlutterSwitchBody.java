/*
 * Holds a boolean use flag and a startVer string on top of BaseObject.
 */
package com.sybenor.sybenor.flutter.request;

import com.sybenor.sybenor.model.BaseObject;

public class FlutterSwitchBody extends BaseObject {
    public boolean use;
    public String startVer;
}
