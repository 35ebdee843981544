package com.sybelio.view.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialogs. A dialog asked to show while a dialog of higher priority is showing waits and
 * shows once no higher one is left; dialogs of the same or a lower priority show at once. A dialog
 * whose activity is finishing no longer counts as showing.
 */
public class BaseDialog extends AlertDialog {

    private static final List<BaseDialog> sShowing = new ArrayList<>();
    private static final List<BaseDialog> sWaiting = new ArrayList<>();

    private final DialogPriority mPriority;

    public BaseDialog(Context context) {
        this(context, DialogPriority.LOW);
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, DialogPriority.LOW);
    }

    public BaseDialog(Context context, DialogPriority priority) {
        super(context);
        mPriority = priority == null ? DialogPriority.LOW : priority;
    }

    public BaseDialog(Context context, int themeResId, DialogPriority priority) {
        super(context, themeResId);
        mPriority = priority == null ? DialogPriority.LOW : priority;
    }

    public DialogPriority getPriority() {
        return mPriority;
    }

    @Override
    public void show() {
        if (isOwnerFinishing()) {
            synchronized (sShowing) {
                sWaiting.remove(this);
            }
            return;
        }
        synchronized (sShowing) {
            dropFinishedOwners();
            for (BaseDialog dialog : sShowing) {
                if (dialog != this && dialog.mPriority.compareTo(mPriority) > 0) {
                    if (!sWaiting.contains(this)) {
                        sWaiting.add(this);
                    }
                    return;
                }
            }
            sWaiting.remove(this);
            if (!sShowing.contains(this)) {
                sShowing.add(this);
            }
        }
        super.show();
    }

    @Override
    public void dismiss() {
        List<BaseDialog> ready = new ArrayList<>();
        synchronized (sShowing) {
            sShowing.remove(this);
            sWaiting.remove(this);
            dropFinishedOwners();
            DialogPriority top = null;
            for (BaseDialog dialog : sShowing) {
                if (top == null || dialog.mPriority.compareTo(top) > 0) {
                    top = dialog.mPriority;
                }
            }
            for (BaseDialog dialog : new ArrayList<>(sWaiting)) {
                if (top == null || dialog.mPriority.compareTo(top) >= 0) {
                    ready.add(dialog);
                }
            }
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (BaseDialog dialog : ready) {
            dialog.show();
        }
    }

    /**
     * True while the dialog waits for a dialog of higher priority.
     */
    public boolean isWaiting() {
        synchronized (sShowing) {
            return sWaiting.contains(this);
        }
    }

    /**
     * Drops from the showing list every dialog whose activity is finishing; called holding sShowing.
     */
    private static void dropFinishedOwners() {
        for (BaseDialog dialog : new ArrayList<>(sShowing)) {
            if (dialog.isOwnerFinishing()) {
                sShowing.remove(dialog);
            }
        }
    }

    private boolean isOwnerFinishing() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isFinishing();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
