/*
 * Holds only a URL, with BaseObject as its superclass.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.model.BaseObject;

public class DiscountMoreViewBody extends BaseObject {
	public String url;
}
