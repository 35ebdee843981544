/*
 * Plain data holder for two public strings, number and order; toString prints both quoted, e.g.
 * RespGenerateOrder{number='1', order='a'}.
 */
package com.sybenor.sybenor.order.model;

import com.sybenor.sybenor.model.BaseObject;

public class RespGenerateOrder extends BaseObject {

	public String number;
    public String order;

	@Override
	public String toString() {
		return "RespGenerateOrder{" +
				"number='" + number + '\'' +
				", order='" + order + '\'' +
				'}';
	}
}
