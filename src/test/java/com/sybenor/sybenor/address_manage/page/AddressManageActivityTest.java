/*
 * Drives the address screen with AppDriver against a StubServer that is started fresh for each
 * test from the data file, so edits, deletions and additions stay inside one test. Each test signs
 * in, opens the list through addressList, clicks views by id and lets the loop run. It then checks
 * the texts on screen, the latest toast, or the list the view model reloaded. The app.server
 * property is set and EnvironmentConfig.load is called before the driver starts, so the app's
 * hosts point at the stub; both are put back afterwards for the classes that follow.
 */
package com.sybenor.sybenor.address_manage.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sybelio.StubServer;
import com.sybenor.sybenor.address_manage.body.AddressListResponse;
import com.sybenor.sybenor.address_manage.viewmodel.AddressViewModel;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The address list of a signed-in user: its saved address shows, editing renames it (an empty name is refused), an added one joins it, deleting removes it. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    private StubServer server;
    /**
     * Holds the app.server value from before the test, or null when it was unset, so restore can
     * put it back as it was.
     */
    private String previous;

    /** Each test changes addresses, so each has its own server with the data file's addresses. */
    @Before
    public void server() throws Exception {
        // The data file is looked up under app.dir when that property is set, otherwise under the
        // working directory.
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        // EnvironmentConfig reads app.server only when load runs, so load must come after the
        // property is set.
        EnvironmentConfig.load();
    }

    @After
    public void restore() {
        // A missing value is restored by clearing the property, because System.setProperty refuses
        // a null value.
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        // Reloads so the hosts point back at the earlier setting before this test's server is
        // closed.
        EnvironmentConfig.load();
        server.close();
    }

    /**
     * Signs in as the stub's first user and launches the address screen from whatever activity
     * sign-in left on top. It then runs the loop for 3000 ms so the list request can answer, and
     * the class check fails early if another activity ended up on top.
     */
    private static AppDriver addressList() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        AddressManageActivity.Companion.launch(driver.current(), 0);
        driver.run(3000);
        assertEquals(AddressManageActivity.class, driver.current().getClass());
        return driver;
    }

    /**
     * Gathers the texts of the latest toast by walking its view tree, rather than reading a single
     * message string.
     */
    private static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), out);
        return out;
    }

    /**
     * Walks depth-first and adds the text of every TextView it meets, subclasses such as EditText
     * included. Children of a TextView are never visited.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void editingRenamesTheAddressAndAnEmptyNameIsRefused() {
        AppDriver driver = addressList();
        // Passes the full list of visible texts as the message, so a failure shows what was on
        // screen instead.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("李安妮"));
        assertTrue(driver.click("address_list_item_layout"));
        driver.run(2000);
        // Uses await because the edit page opens only after the click has been processed.
        EditText name = (EditText) driver.await("et_name");
        assertNotNull(name);
        assertEquals("李安妮", name.getText().toString());

        // Saving with an empty name should show the refusal toast and leave the edit page open,
        // which the later check that et_name still exists confirms.
        name.setText("");
        driver.click("save_address");
        driver.run(1000);
        String refused = RuntimeEnvironment.getApplication().getString(R.string.receive_goods_tip_name_error);
        assertTrue(toastTexts().toString(), toastTexts().contains(refused));
        assertNotNull(driver.view("et_name"));

        // A valid name shows a confirm dialog. Only the tap on quit_ok sends the update, after
        // which the list reloads with the new name and without the old one.
        name.setText("Bob Lee");
        driver.click("save_address");
        driver.run(1000);
        assertTrue(driver.tap("quit_ok"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Bob Lee"));
        assertFalse(driver.visibleTexts().contains("李安妮"));
    }

    @Test
    public void deletingAsksFirstThenRemovesTheAddress() {
        AppDriver driver = addressList();
        // Delete asks first: the list shows its no-address tip only after quit_ok is tapped in the
        // confirm dialog.
        assertTrue(driver.click("address_list_item_delete"));
        driver.run(1000);
        assertTrue(driver.tap("quit_ok"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.address_tip_no_address)));
        // Reads the view model from the activity's own store, so it is the same instance the
        // screen used, and takes the last list response it holds. A null address list and an empty
        // one both pass.
        AddressListResponse reloaded = new ViewModelProvider((ViewModelStoreOwner) driver.current())
                .get(AddressViewModel.class).getAddressLitResultLiveData().getValue().peekContent();
        assertTrue(reloaded.addresses == null || reloaded.addresses.isEmpty());
    }
    /**
     * Reaches the region picker dialog as a child fragment of the first fragment under the
     * navigation host. It finds the row by its exact text, clicks the text's parent view rather
     * than the text itself, and waits 1500 ms for the next level to load.
     */
    private static void tapRegion(AppDriver driver, String name) {
        View row = withText(((DialogFragment) ((FragmentActivity) driver.current()).getSupportFragmentManager()
                .findFragmentById(R.id.navigationHostFragment).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("SelectAddressDialogFragment")).getDialog().getWindow().getDecorView(), name);
        // Uses the region name as the failure message, so a missing level is reported by name.
        assertNotNull(name, row);
        ((View) row.getParent()).performClick();
        driver.run(1500);
    }

    /**
     * Compares with contentEquals, so any CharSequence, styled text included, matches on its
     * characters. It returns the first match in depth-first order, or null when nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void anAddressAddedWithItsAreaJoinsTheList() {
        AppDriver driver = addressList();
        assertTrue(driver.click("address_list_add"));
        driver.run(2000);
        EditText name = (EditText) driver.await("et_name");
        assertEquals("", name.getText().toString());
        name.setText("Cat Wu");
        ((EditText) driver.view("et_detailAddress")).setText("9 New Street");
        assertTrue(driver.tap("tv_address"));
        driver.run(1500);
        // Province, city and district must be tapped in this order, since each level's list
        // appears only after the level above it is chosen.
        tapRegion(driver, "北京");
        tapRegion(driver, "北京市");
        tapRegion(driver, "朝阳区");
        // The address field shows the three chosen names joined with no separator.
        assertEquals("北京北京市朝阳区", ((TextView) driver.view("tv_address")).getText().toString());

        assertTrue(driver.visibleTexts().contains("保存"));
        assertTrue(driver.tap("save_address"));
        driver.run(1000);
        // Saving opens a confirm dialog whose prompt is the first text on screen.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().get(0).startsWith("请确认收货手机号"));
        // An empty list means ShownTexts reports none of the dialog's texts as unreadable.
        assertEquals("[]", ShownTexts.unreadable(driver.view("quit_ok").getRootView()).toString());
        assertTrue(ShownTexts.inWindow(driver.view("quit_cancel")));
        assertTrue(driver.tap("quit_ok"));
        driver.run(3000);
        // The new address joins the list and the one that was already stored stays.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Cat Wu"));
        assertTrue(driver.visibleTexts().contains("李安妮"));
    }
}
