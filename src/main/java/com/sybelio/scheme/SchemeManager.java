/*
 * Sends the scheme-fetch request with the common signed parameters and reports completion through
 * a callback. onSuccess is called only from onApiCompleted, and only when the callback is not
 * null; onApiError does nothing, so on error the caller is not told.
 */
package com.sybelio.scheme;

import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;

public class SchemeManager {
    public static void request(final OnCallBack callBack){
        ResponseListener listener =  new ResponseListener() {
            @Override
            public void onApiError(NetworkError error) {

            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
                if(callBack != null){
                    callBack.onSuccess();
                }
            }
        };
        SchemeRequest<SchemeApiParameter,SchemeApiResponseData>  request = new SchemeRequest<SchemeApiParameter,SchemeApiResponseData>(listener);
        request.request(new SchemeApiParameter());
    }

    public interface OnCallBack{
        void onSuccess();
    }
}
