/*
 * Generic result page holding a list of Model items, one Extra value and a token string. The list
 * starts out empty rather than null.
 */
package com.sybenor.sybenor.base.bean;

import com.sybenor.sybenor.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class ListResponse<Model, Extra> extends BaseObject{
    public String mLastToken;

    public List<Model> mList = new ArrayList<>();
    public Extra mExtra;

}
