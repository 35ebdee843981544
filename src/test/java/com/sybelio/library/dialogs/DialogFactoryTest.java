package com.sybelio.library.dialogs;

import static org.junit.Assert.assertNull;

import android.widget.Toast;

import com.sybelio.library.R;
import com.sybelio.utils.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The factory's shared toast. */
@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    /** The toast is cached across calls; each case starts as the app does, with none built yet. */
    @Before
    public void noToastYet() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(DialogFactory.class, "sCustomToast", null);
    }

    @Test
    public void aToastAskedForWithoutAContextIsSilent() {
        Toast toast = DialogFactory.getCustomToast(null, R.string.base_pos_button_text, Toast.LENGTH_SHORT);
        toast.show();

        assertNull(ShadowToast.getLatestToast());
    }
}
