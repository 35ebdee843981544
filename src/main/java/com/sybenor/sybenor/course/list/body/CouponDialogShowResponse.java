/*
 * Coupon dialog response: a boolean flag, a name and a text price.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class CouponDialogShowResponse extends BaseResponseBody {
  public boolean flag;
  public String name;
  public String price;
}
