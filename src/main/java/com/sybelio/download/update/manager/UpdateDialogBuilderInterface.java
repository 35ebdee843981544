/*
 * Supplies, for a given activity, the three update dialogs: the one offering an update, the one
 * showing download progress and the one reporting a failure.
 */
package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;

/**
 * Lets the app supply its own update dialogs.
 */
public interface UpdateDialogBuilderInterface {
    AlertDialog.Builder buildUpdateDialog(Activity activity);

    UpdateProgressDialog buildProgressDialog(Activity activity);

    UpdateErrorDialog buildUpdateErrorDialog(Activity activity);
}
