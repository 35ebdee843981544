/*
 * Builds a new CustomProgressDialog for the given context and message on each call, keeping no
 * state.
 */
package com.sybenor.sybenor.common.dialog;

import android.content.Context;

import com.sybelio.library.dialogs.CustomProgressDialog;

public final class ProgressDialogFactory {

    public static CustomProgressDialog createProgressDialog(Context context, String message) {
        return new CustomProgressDialog(context, message);
    }

}
