/*
 * Builds CommonRefreshHeader straight from attribute sets and checks which layout it inflates.
 * With no attributes it must hold the logo view and use the Scale spinner style. With
 * refresh_layout set to widget_ptr_header it must hold that layout's logo view instead of the
 * default's.
 */
package com.sybenor.sybenor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sybenor.sybenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refresh header reads its layout from the ParentRefreshHeader attributes by index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonRefreshHeaderTest {

    /**
     * A new activity per test instance, used as the header's context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withoutAttributesTheLogoHeaderIsShown() {
        // An empty attribute set falls back to the default layout.
        CommonRefreshHeader header = new CommonRefreshHeader(activity, Robolectric.buildAttributeSet().build(), 0);

        assertNotNull(header.findViewById(R.id.refreshLogo));
        assertEquals(SpinnerStyle.Scale, header.getSpinnerStyle());
    }

    @Test
    public void theRefreshLayoutAttributeChoosesTheLayout() {
        // The attribute names a layout resource, which replaces the default one.
        CommonRefreshHeader header = new CommonRefreshHeader(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.refresh_layout, "@layout/widget_ptr_header").build(), 0);

        assertNotNull(header.findViewById(R.id.header_logo_view));
        // Only the chosen layout is inflated, so the default logo id is absent.
        assertNull(header.findViewById(R.id.refreshLogo));
    }
}
