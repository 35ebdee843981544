package com.sybenor.sybenor.model;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

/**
 * Empty subclass of BaseResponseBody that adds no fields or behavior.
 */
public class BaseModel extends BaseResponseBody {
}
