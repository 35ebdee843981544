/*
 * Tests the app's data binding layouts under Robolectric by inflating them through
 * DataBindingUtil, which picks the generated binding class for each layout. One sweep inflates
 * every layout the generated mapper knows and checks that each public view field of its binding is
 * filled. Focused tests then check a LiveData-to-view path, which binding class a qualifier
 * selects, and that typed binding fields point at the views with the matching ids. Every test
 * inflates with the themed inflater that setUp rebuilds before it.
 */
package com.sybenor.sybenor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.BR;
import com.sybenor.sybenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding layouts go through DataBindingUtil and the app's mapper as the screens inflate them.
 * View models are reached by name: their classes come into the build with their own parts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * Wrapped in an AppCompat theme so that AppCompat widgets and theme attributes in the layouts
     * resolve while inflating.
     */
    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Tries the tablet variant first, then the landscape one. Each is a class named after the
     * binding plus a suffix, e.g. CourseClassicCourseItemBinding + "Sw600dpImpl". True as soon as
     * either class loads.
     */
    private static boolean hasLayoutVariants(Class<?> base) {
        for (String variant : new String[] {"Sw600dpImpl", "LandImpl"}) {
            try {
                Class.forName(base.getName() + variant);
                return true;
            } catch (ClassNotFoundException e) {
                // no such variant
            }
        }
        return false;
    }

    @Test
    public void everyBindingLayoutInflatesAndFindsItsViews() throws Exception {
        // The generated mapper is loaded by name and built through its no-argument constructor.
        DataBinderMapper mapper = (DataBinderMapper) Class.forName("com.sybenor.sybenor.DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // R.layout holds one static int per layout in the build, so getInt(null) reads its
        // resource id.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            // A layout with no data binding root has no "layout/<name>_0" tag in the mapper; it
            // gets 0 and is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // Throwable is caught, assertion errors included, so one bad layout is recorded and
            // the sweep goes on to report all of them together.
            try {
                ViewDataBinding binding;
                try {
                    // Inflated into a throwaway parent for its layout params, not attached; the
                    // attach-to-parent retry below runs only when this throws.
                    binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                } catch (InflateException mergeRoot) {
                    // String.valueOf turns a null message into "null", so contains() cannot throw
                    // here.
                    if (String.valueOf(mergeRoot.getMessage()).contains("Error inflating class fragment")) {
                        // a <fragment> inflates only inside its activity: those screens have their own tests
                        continue;
                    }
                    // visitor_navigation_view(_land) are <merge> layouts: they only bind into a parent.
                    binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), true);
                }
                assertNotNull(name, binding);
                // Passes on a null root tag or any tag not starting with "layout/". A tag still of
                // that form would show the binding never took over the root view.
                assertTrue(name, binding.getRoot().getTag() == null || !binding.getRoot().getTag().toString().startsWith("layout/"));
                // Walks from the concrete Impl class up to ViewDataBinding, so the view fields
                // declared on the generated abstract binding class are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field view : c.getDeclaredFields()) {
                        int mod = view.getModifiers();
                        // Only public final instance fields, the view references, are checked. A
                        // null is tolerated only when the class at this level has a Sw600dp or
                        // Land variant.
                        if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                                && !(view.get(binding) == null && hasLayoutVariants(c))) {
                            // a view only another variant of the layout has stays null in this one
                            assertNotNull(name + "." + view.getName(), view.get(binding));
                        }
                    }
                }
                // Counts only layouts that passed every check, so skipped fragment layouts and
                // failures are left out.
                bound++;
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // Uses the failure list as the message, so one run names every broken layout.
        assertEquals(failures.toString(), 0, failures.size());
        // A floor on bound layouts, so a sweep that skipped or failed almost everything cannot
        // pass just because its failure list is empty.
        assertTrue("binding layouts found: " + bound, bound >= 188);
    }

    @Test
    public void inputTextLiveDataReachesTheSearchFieldAndTheClearClickEmptiesIt() throws Exception {
        // With a null parent the root is created without parent layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
        Object viewModel = Class.forName("com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel")
                .getDeclaredConstructor().newInstance();
        @SuppressWarnings("unchecked")
        MutableLiveData<String> inputText = (MutableLiveData<String>) viewModel.getClass().getMethod("getMInputText").invoke(viewModel);
        // LiveData in a binding is observed only through a lifecycle owner, so it has to be set
        // for the view to follow later setValue calls.
        binding.setLifecycleOwner(new ResumedOwner());
        // setVariable returns false when the binding declares no variable with that BR id.
        assertTrue(binding.setVariable(BR.searchActivityViewModel, viewModel));
        // Applies pending bindings now instead of on the next frame, which the test never draws.
        binding.executePendingBindings();

        inputText.setValue("panda");
        binding.executePendingBindings();
        EditText searchInput = binding.getRoot().findViewById(R.id.titleSearchInput);
        assertEquals("panda", searchInput.getText().toString());

        // ViewAdapters.setOnClick drops a click that comes within a second of the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Read by reflection because the binding is held only as ViewDataBinding.
        TextView cancelText = (TextView) binding.getClass().getField("cancelText").get(binding);
        cancelText.performClick();
        // Runs whatever the click posted to the main looper before the bindings are applied again.
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        // Both the LiveData and the field must be empty: the click clears the model, and the
        // binding carries that back to the view.
        assertEquals("", inputText.getValue());
        assertEquals("", searchInput.getText().toString());
    }

    @Test
    public void landLayoutGetsItsOwnBindingAndTheVisitorMainViewModel() throws Exception {
        ViewDataBinding land = DataBindingUtil.inflate(inflater, R.layout.visitor_main_fragment_land, null, false);
        ViewDataBinding portrait = DataBindingUtil.inflate(inflater, R.layout.visitor_main_fragment, null, false);
        // The class names show that each resource resolved to its own generated binding.
        assertEquals("VisitorMainFragmentLandBindingImpl", land.getClass().getSimpleName());
        assertEquals("VisitorMainFragmentBindingImpl", portrait.getClass().getSimpleName());
        Object viewModel = Class.forName("com.sybenor.sybenor.visitor.viewmodel.VisitorMainViewModel")
                .getDeclaredConstructor().newInstance();
        // One view model instance is set on both, and true shows that both bindings declare the
        // variable.
        assertTrue(land.setVariable(BR.visitorMainViewModel, viewModel));
        assertTrue(portrait.setVariable(BR.visitorMainViewModel, viewModel));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletWidthPicksTheSw600dpCourseItemBinding() {
        // The sw600dp qualifier makes resources pick the tablet layout, which the mapper binds
        // with the Sw600dp class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_classic_course_item, null, false);
        assertEquals("CourseClassicCourseItemBindingSw600dpImpl", binding.getClass().getSimpleName());
    }

    @Test
    public void phoneWidthPicksTheDefaultCourseItemBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_classic_course_item, null, false);
        assertEquals("CourseClassicCourseItemBindingImpl", binding.getClass().getSimpleName());
    }

    @Test
    public void textsSetThroughTheCommonDialogsFieldsShowInTheirOwnLines() {
        // Each typed field is set, then read back through findViewById in field order, so a field
        // wired to the wrong id shows up as a misplaced text.
        DialogCommonLayoutBinding dialog = DialogCommonLayoutBinding.inflate(inflater);
        dialog.titleView.setText("提示");
        dialog.messageView.setText("确定要退出吗？");
        dialog.cancelButton.setText("再想想");
        dialog.confirmButton.setText("退出");
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.alert_title_text, R.id.alert_msg_text, R.id.quit_cancel, R.id.quit_ok}) {
            shown.add(((TextView) dialog.getRoot().findViewById(id)).getText().toString());
        }
        assertEquals(List.of("提示", "确定要退出吗？", "再想想", "退出"), shown);
    }

    @Test
    public void hidingTheEndLessonRowsArrowLeavesItsIconShown() {
        StudyCourseDetailFragmentEndLessonItemBinding row = StudyCourseDetailFragmentEndLessonItemBinding.inflate(inflater);
        // Only the arrow is hidden; the icon must stay visible, which shows the two fields are
        // separate views.
        row.arrowView.setVisibility(View.GONE);
        assertEquals(View.GONE, row.getRoot().findViewById(R.id.arrow).getVisibility());
        assertEquals(View.VISIBLE, row.getRoot().findViewById(R.id.icon).getVisibility());
    }

    /** A lifecycle owner in the resumed state, as the screens that host the bindings are. */
    private static final class ResumedOwner implements LifecycleOwner {
        /**
         * A registry owned by this object, passing itself as the owner.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            // Moved straight to RESUMED so LiveData observers registered with this owner are
            // active at once.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
