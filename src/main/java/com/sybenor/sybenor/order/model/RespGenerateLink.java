/*
 * Plain data holder: three public strings for a link, its sign and a pay order id.
 */
package com.sybenor.sybenor.order.model;

import com.sybenor.sybenor.model.BaseObject;

public class RespGenerateLink extends BaseObject {

	public String link;
	public String sign;
	public String payOrderId;
}
