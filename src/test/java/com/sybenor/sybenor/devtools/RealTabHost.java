package com.sybenor.sybenor.devtools;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own: indicators go onto the host instead of the
 * TabWidget, addTab never selects the first tab and a tap on an indicator does nothing. These empty shadows
 * take its place so Android's TabHost and TabSpec run as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
