/*
 * Turns a reply's raw text into typed data, throwing ApiException when it can't.
 */
package com.sybelio.network.api;

public interface ApiDataParser<R> {
    R parse(String rawData) throws ApiException;
}
