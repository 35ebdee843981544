/*
 * Checks BaseDialog's priority handling and the text of YQZYToast. A LOW dialog shown while a
 * HIGHEST one is open waits, and appears once that one is dismissed. A HIGHEST dialog whose
 * activity has finished must not hold back a LOW dialog of another activity.
 */
package com.sybelio.view.dialogs;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybelio.utils.ContextProvider;
import com.sybelio.view.toast.YQZYToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogTest {

    @Test
    public void aLowDialogWaitsForTheHighestOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseDialog update = new BaseDialog(activity, DialogPriority.HIGHEST);
        BaseDialog notice = new BaseDialog(activity, DialogPriority.LOW);

        // The HIGHEST dialog is shown first, so the LOW one meets it already showing.
        update.show();
        notice.show();
        assertTrue(update.isShowing());
        assertFalse(notice.isShowing());
        assertTrue(notice.isWaiting());

        update.dismiss();
        // Dismissing the HIGHEST dialog is what brings the waiting one up.
        assertTrue(notice.isShowing());
        // Dismissed at the end, so this test's dialog does not remain showing.
        notice.dismiss();
    }

    @Test
    public void aFinishedActivitysDialogHoldsNoLowerOneBack() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        new BaseDialog(first, DialogPriority.HIGHEST).show();
        // The activity finishes while its dialog was never dismissed.
        first.finish();

        BaseDialog notice = new BaseDialog(second, DialogPriority.LOW);
        notice.show();
        assertTrue(notice.isShowing());
        notice.dismiss();
    }

    @Test
    public void toastShowsTheText() {
        // ContextProvider gets the activity's application before the toast is created.
        ContextProvider.init(Robolectric.buildActivity(Activity.class).get().getApplication());
        YQZYToast.getCustomToast("图片过大！").show();
        assertEquals("图片过大！", ShadowToast.getTextOfLatestToast());
    }
}
