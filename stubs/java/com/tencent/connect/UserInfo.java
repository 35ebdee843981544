// Stand-in for the QQ SDK's com.tencent.connect.UserInfo: no QQ server is reached, so the query answers "not done".
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (!token.isSessionValid()) {
            listener.onError(new UiError(-1, "not signed in to QQ", null));
            return;
        }
        listener.onError(new UiError(Tencent.ERROR_QQ_UNAVAILABLE, "QQ is not available", "no QQ server is reachable from this build"));
    }
}
