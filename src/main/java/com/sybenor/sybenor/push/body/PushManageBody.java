/*
 * Plain data holder that pairs a PushInfo with a message string and an extras string.
 */
package com.sybenor.sybenor.push.body;

import com.sybenor.sybenor.model.BaseObject;
import com.sybenor.sybenor.model.PushInfo;

public class PushManageBody extends BaseObject {
    public String extras;
    public PushInfo info;
    public String message;
}
