/*
 * A plain pair of strings, one title and one url.
 */
package com.sybenor.sybenor.webkit.model;

import com.sybenor.sybenor.model.BaseObject;

public class LogisticsJsonBody extends BaseObject {

    public String title;
    public String url;

}
