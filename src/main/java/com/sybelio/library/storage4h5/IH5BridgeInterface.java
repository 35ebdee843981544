/*
 * Contract for page-facing storage calls; each takes a JSON string and returns a JSON result
 * string.
 */
package com.sybelio.library.storage4h5;

public interface IH5BridgeInterface {
    // localStorage.setItem接口  {"category"='',"key"='',"value"=""}
    String localStorageSet(String params);

    String localStorageGet(String params);

    String localStorageRemove(String params);

    String localStorageClear(String params);
}
