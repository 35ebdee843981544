package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.utils.StorageManager;
import com.sybenor.sybenor.common.dialog.ProgressDialogFactory;
import com.sybenor.sybenor.common.toast.ToastUtils;

class ImageActivity$4 implements View.OnClickListener {
    final ImageActivity activity;

    ImageActivity$4(ImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Nothing is saved until a file has loaded. The click is still tracked on every exit path.
        if (activity.currentFile == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!StorageManager.isSDCardWritable()) {
            ToastUtils.showNonEmpty("请插入SD卡");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The progress dialog is shown here, and the save itself runs in a background task.
        ProgressDialogFactory.createProgressDialog(activity, "").show();

        activity.saveImage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
