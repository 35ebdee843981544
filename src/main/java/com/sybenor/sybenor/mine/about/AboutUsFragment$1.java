package com.sybenor.sybenor.mine.about;

import android.view.View;

import com.sybenor.sybenor.common.dialog.LoadingDialogHelper;
import com.sybenor.sybenor.helper.UpdateAppManager;

/**
 * Update-check callback that keeps the silent flag to decide whether to dismiss the loading dialog
 * and whether to prompt.
 */
class AboutUsFragment$1 implements UpdateAppManager.CheckUpdateResponseListener {

    final boolean silent;
    final AboutUsFragment fragment;

    AboutUsFragment$1(final AboutUsFragment fragment, final boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override // com.sybenor.sybenor.helper.UpdateAppManager$CheckUpdateResponseListener
    public void onCheckUpdateResult(int version, String fileURL) {
        // The dialog is dismissed before the isAdded check, so a detached fragment does not leave
        // it showing.
        if (!silent) {
            LoadingDialogHelper.dismiss();
        }
        if (!fragment.isAdded()) return;

        // Version 3 hides the tip and shows the check-new entry. Any other value does the reverse.
        if (3 == version) {
            fragment.appVersionTipText.setVisibility(View.GONE);
            fragment.appVersionCheckNewText.setVisibility(View.VISIBLE);
            if (!silent) {
                // Only a user-triggered check opens the update prompt.
                UpdateAppManager.handleUpdateNotificationClick(fragment.requireActivity());
            }
        } else {
            fragment.appVersionTipText.setVisibility(View.VISIBLE);
            fragment.appVersionCheckNewText.setVisibility(View.GONE);
        }
    }
}
