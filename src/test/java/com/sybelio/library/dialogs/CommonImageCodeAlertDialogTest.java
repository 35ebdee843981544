/*
 * Builds CommonImageCodeAlertDialog on a bare Robolectric activity with a title and the flag true.
 * It sets the refresh text before show(), then reads both texts back from the shown dialog by view
 * id.
 */
package com.sybelio.library.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.sybelio.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image code dialog shows the refresh text and title its caller gave it before it was shown. */
@RunWith(RobolectricTestRunner.class)
public class CommonImageCodeAlertDialogTest {

    @Test
    public void aRefreshMessageAndTitleGivenBeforeShowingAreShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonImageCodeAlertDialog dialog = new CommonImageCodeAlertDialog(activity, "请输入验证码", true);
        // Called before show(), when the dialog's views may not be built yet; the assert checks
        // that the text still reaches the view.
        dialog.setRefreshMessage("看不清，换一张");
        dialog.show();

        assertEquals("看不清，换一张", ((TextView) dialog.findViewById(R.id.base_refresh_image_code)).getText().toString());
        assertEquals("请输入验证码", ((TextView) dialog.findViewById(R.id.base_image_code_dialog_title)).getText().toString());
        dialog.dismiss();
    }
}
