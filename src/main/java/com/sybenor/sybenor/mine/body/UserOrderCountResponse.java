package com.sybenor.sybenor.mine.body;

import com.sybenor.sybenor.model.BaseObject;

/**
 * The signed-in student's order counts; unPayOrderCount drives the unpaid badge on the main tab
 * bar.
 */
public class UserOrderCountResponse extends BaseObject {
    public long unPayOrderCount;
}
