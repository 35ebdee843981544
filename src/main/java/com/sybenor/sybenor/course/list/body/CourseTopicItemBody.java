/*
 * One topic entry with id, cover image, description, name, text price and link.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.model.BaseObject;

public class CourseTopicItemBody extends BaseObject {
	public long id;
	public String coverImage;
	public String desc;
	public String name;
	public String price;
	public String url;
}
