package com.sybelio.network.api;

/**
 * The parameters of one request.
 */
public interface ApiParameter {
    ApiParamMap buildParameter();
}
