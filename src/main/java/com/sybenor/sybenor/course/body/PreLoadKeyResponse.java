/*
 * Response holding only a list of highlight names beyond the base response.
 */
package com.sybenor.sybenor.course.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

import java.util.List;

public class PreLoadKeyResponse extends BaseResponseBody {
    public List<String> highLightNames;
}
