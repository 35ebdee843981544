/*
 * Each test signs in, opens MainActivity on tab index 2 with the Flutter switch off, and finds
 * widgets through their data-binding objects rather than by id. Clicks on the header and on named
 * rows are followed by driver.run, and the activity it returns is checked for the expected native
 * page. The refresh test calls the view model directly and reads its refreshing value before and
 * after time passes.
 */
package com.sybenor.sybenor.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.databinding.MineFragmentInfoItemBinding;
import com.sybenor.sybenor.databinding.MineFragmentModelsItemBinding;
import com.sybenor.sybenor.databinding.MineTabFragmentBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.mine.eye.HealthEyeActivity;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileActivity;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;
import com.sybenor.sybenor.setting.NoDistrubInClassActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The mine tab's header and function rows open the native profile, quiet-mode and eye-care pages; a pull to refresh ends. */
@RunWith(RobolectricTestRunner.class)
public class MineTabPagesTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private static AppDriver mineTab() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // The switch is turned off before MainActivity starts, which matches the native pages
        // these tests then expect.
        ConfigSharePreference.setSwitchFlutter(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("index", 2);
        driver.start(intent);
        // This gives the profile load and the tab's bindings time to settle before callers search
        // the view tree.
        driver.run(3000);
        return driver;
    }

    /**
     * Collects every binding of the type in pre-order (a parent before its children, children by
     * index), so get(0) is the first match in tree order. Views without a binding yield null,
     * which isInstance rejects.
     */
    private static <T extends ViewDataBinding> List<T> bindings(View v, Class<T> type, List<T> out) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            out.add(type.cast(b));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                bindings(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private static <T extends ViewDataBinding> List<T> bindings(AppDriver driver, Class<T> type) {
        return bindings(driver.current().getWindow().getDecorView(), type, new ArrayList<>());
    }

    /**
     * The first row whose name text equals the given name exactly is clicked. The activity current
     * after 2 s of run is returned. If no row matches, an AssertionError naming the row is thrown.
     */
    private static Activity tapRow(AppDriver driver, String name) {
        for (MineFragmentModelsItemBinding row : bindings(driver, MineFragmentModelsItemBinding.class)) {
            if (name.contentEquals(row.nameText.getText())) {
                row.getRoot().performClick();
                return driver.run(2000);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theHeaderOpensThePersonalProfile() {
        AppDriver driver = mineTab();
        bindings(driver, MineFragmentInfoItemBinding.class).get(0).badgeLayout.performClick();
        assertEquals(PersonalProfileActivity.class, driver.run(2000).getClass());
    }

    @Test
    public void functionRowsOpenQuietModeAndEyeCare() {
        AppDriver driver = mineTab();
        assertEquals(NoDistrubInClassActivity.class, tapRow(driver, "上课免打扰").getClass());
        // Finishing the quiet-mode page and running returns to MainActivity, because bindings
        // searches whatever driver.current() is at that moment.
        driver.current().finish();
        driver.run(500);
        assertEquals(HealthEyeActivity.class, tapRow(driver, "护眼模式").getClass());
    }

    @Test
    public void aPullToRefreshEndsOnceTheProfileLoaded() {
        AppDriver driver = mineTab();
        MineTabFragmentBinding tab = bindings(driver, MineTabFragmentBinding.class).get(0);
        MineViewModel vm = tab.getMineViewModel();
        assertNotNull(vm);
        // Refreshing must turn true at once and false again once the load finishes within the 3 s
        // run.
        vm.onRefresh(tab.refreshLayout);
        assertTrue(vm.getRefreshing().getValue());
        driver.run(3000);
        assertFalse(vm.getRefreshing().getValue());
    }
}
