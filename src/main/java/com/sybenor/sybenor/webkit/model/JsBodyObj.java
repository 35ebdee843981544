/*
 * A title and content plus a list of buttons, where each ConfirmBody pairs its display text with a
 * callback name.
 */
package com.sybenor.sybenor.webkit.model;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

/**
 * 自定义的提示框
 */
public class JsBodyObj extends BaseObject {
    public String title;
    public String content;
    public List<ConfirmBody> btns;

    public static class ConfirmBody extends BaseObject {
        public String callbackName;
        public String text;
    }
}
