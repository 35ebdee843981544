/*
 * Response body that carries a paged or list result alongside a request error.
 */
package com.sybenor.sybenor.request.body;

import com.sybenor.sybenor.base.bean.ListResponse;
import com.sybenor.sybenor.request.XueError;

public class ListRespBody<Model, Extra> extends RespBody{
    /**
     * Starts as an empty ListResponse, so it is non-null until replaced. These result and error
     * fields hide the ones inherited from RespBody, so code that reads through a RespBody
     * reference sees the inherited fields, not these.
     */
    public ListResponse<Model, Extra> result = new ListResponse<>();
    public XueError error;
}
