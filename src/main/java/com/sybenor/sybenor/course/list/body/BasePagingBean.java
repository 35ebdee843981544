/*
 * Holds the paging fields of a paged list response; subclasses add their own typed content list
 * alongside them.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class BasePagingBean extends BaseResponseBody {
	public boolean first;
	public boolean last;
	public int number;
	public int numberOfElements;
	public int size;
	public String sort;
	public int totalElements;
	public int totalPages;
}
