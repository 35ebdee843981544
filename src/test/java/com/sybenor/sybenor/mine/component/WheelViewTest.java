/*
 * Tests WheelView on its own: each test builds a wheel on the application context, gives it a
 * four-item Years adapter, and checks the current item, change callbacks, out-of-range and cyclic
 * indexes, or the item views built during measuring. The Config line runs the tests with plain
 * android.app.Application in place of the app's own Application class.
 */
package com.sybenor.sybenor.mine.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.sybenor.sybenor.mine.component.widget.adapters.BaseWheelTextAdapter;
import com.sybenor.sybenor.mine.component.widget.views.OnWheelChangedListener;
import com.sybenor.sybenor.mine.component.widget.views.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The birthday picker's wheel: the current item, change reports, wrap-round and text sizes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

    /**
     * Serves a fixed list of strings; getItemText and getItemsCount are all these tests need, and
     * the current index goes straight to the superclass constructor.
     */
    private static class Years extends BaseWheelTextAdapter {
        private final List<String> years;

        Years(Context context, List<String> years, int current) {
            super(context, 0, 0, current, 24, 14);
            this.years = years;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return years.get(index);
        }

        @Override
        public int getItemsCount() {
            return years.size();
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> years = Arrays.asList("2015", "2016", "2017", "2018");

    @Test
    public void choosingAnItemReportsTheOldAndNewIndex() {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new Years(context, years, 0));
        final List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes.add(new int[]{oldValue, newValue});
            }
        });
        // Moving from 0 to 2 in one call reports a single change with old value 0 and new value 2,
        // not one report per step.
        wheel.setCurrentItem(2);
        assertEquals(2, wheel.getCurrentItem());
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(2, changes.get(0)[1]);
        assertEquals("2017", wheel.getViewAdapter().getItem(wheel.getCurrentItem()));
    }

    @Test
    public void anIndexPastTheEndIsIgnoredUnlessTheWheelIsCyclic() {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new Years(context, years, 0));
        // With four items, index 9 is past the end, so the current item stays 0.
        wheel.setCurrentItem(9);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // Once the wheel is cyclic, 5 wraps: 5 mod 4 = 1.
        wheel.setCurrentItem(5);
        assertEquals(1, wheel.getCurrentItem());
    }

    @Test
    public void drawingBuildsTheRowsWithTheCurrentItemLarger() {
        WheelView wheel = new WheelView(context);
        Years adapter = new Years(context, years, 1);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(1);
        // Measuring with an exact 300 px width and an unspecified height makes the adapter build
        // its item views, four of them here.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(4, adapter.getItemViews().size());
        float current = 0;
        float other = 0;
        // Picks out the text sizes of the current item's view and of one other item's view by
        // their text.
        for (View v : adapter.getItemViews()) {
            android.widget.TextView text = (android.widget.TextView) v;
            if ("2016".contentEquals(text.getText())) {
                current = text.getTextSize();
            } else if ("2015".contentEquals(text.getText())) {
                other = text.getTextSize();
            }
        }
        assertTrue(current > other);
    }
}
