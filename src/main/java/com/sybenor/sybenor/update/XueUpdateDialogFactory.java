/*
 * Supplies the update flow with this app's three dialog types through
 * UpdateDialogBuilderInterface: a builder for the update prompt, a progress dialog and an error
 * dialog, each made anew for the given activity on every call.
 */
package com.sybenor.sybenor.update;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.manager.UpdateDialogBuilderInterface;
import com.sybenor.sybenor.update.dialog.XueUpdateAlertDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateErrorDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateProgressDialog;

public class XueUpdateDialogFactory implements UpdateDialogBuilderInterface {
    @Override
    public AlertDialog.Builder buildUpdateDialog(Activity activity) {
        // Returned as a plain AlertDialog.Builder, so the caller's create() yields the custom
        // XueUpdateAlertDialog rather than a stock dialog.
        return new XueUpdateAlertDialog.XueUpdateDialogBuilder(activity);
    }

    @Override
    public UpdateProgressDialog buildProgressDialog(Activity activity) {
        return new XueUpdateProgressDialog(activity);
    }

    @Override
    public UpdateErrorDialog buildUpdateErrorDialog(Activity activity) {
        return new XueUpdateErrorDialog(activity);
    }
}
