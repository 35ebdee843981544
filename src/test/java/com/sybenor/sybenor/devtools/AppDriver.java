package com.sybenor.sybenor.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.hubert.guide.model.GuideLayout;
import com.sybenor.sybenor.R;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.mine.presenter.ChildSwitchPresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as Android would under Robolectric: the Application comes from the manifest, activities are
 * started from intents, and every activity the app starts is started in turn while time passes.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> activities = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private static Application appOfLastDriver;

    /**
     * An earlier test's screens are never destroyed, and EventCenterManager's listeners are static: a new app
     * starts without those screens' listeners, as a new process does, so they don't take this test's events.
     */
    @SuppressWarnings("unchecked")
    public AppDriver() {
        if (appOfLastDriver == app) {
            return;
        }
        appOfLastDriver = app;
        try {
            Field listeners = EventCenterManager.class.getDeclaredField("sListeners");
            listeners.setAccessible(true);
            for (List<Object> list : ((Map<Integer, List<Object>>) listeners.get(null)).values()) {
                list.removeIf(listener -> listener instanceof Fragment || listener instanceof Activity);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent Android starts from the launcher: the manifest's MAIN/LAUNCHER activity. */
    public Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** From the launcher as a user: accepts the licence and the guardian consent, which leaves the sign-in page. */
    public Activity pastTheLicence() {
        start(launcherIntent());
        run(3000);
        click("ok_btn");
        run(3000);
        click("ok_btn");
        run(3000);
        return current();
    }

    /** From the launcher as a user: refuses the licence, then chooses to browse as a visitor; whether both buttons took the tap. */
    public boolean browseAsVisitor() {
        start(launcherIntent());
        run(3000);
        boolean refused = click("cancel_btn");
        run(1000);
        boolean visitor = click("confirm_licence_visitor_mode");
        run(3000);
        return refused && visitor;
    }

    /** Past the licence and the consent (pastTheLicence), the mobile entered, the terms ticked and sent on. */
    public Activity mobileEntered(String mobile) {
        pastTheLicence();
        ((EditText) await("phone_num_edit_text").findViewById(R.id.edit)).setText(mobile);
        click("checkbox");
        click("login_next_btn");
        return run(3000);
    }

    /** From the launcher as a user: accepts the licence and the guardian consent, then signs in with a password. */
    public Activity signInWithPassword(String mobile, String password) {
        mobileEntered(mobile);
        ((EditText) await("pwd_edit")).setText(password);
        click("login_btn");
        return run(3000);
    }

    /** From the launcher on the pad, whose sign-in page takes the password on its own tab: accepts the licence and the consent, then signs in. */
    public Activity signInOnThePad(String mobile, String password) {
        pastTheLicence();
        click("pwdLogin");
        ((EditText) await("etPhoneNum").findViewById(R.id.edit)).setText(mobile);
        ((EditText) view("etPwd").findViewById(R.id.edit)).setText(password);
        click("checkbox");
        click("login_reg_btn");
        return run(3000);
    }

    /** Switches the signed-in account to another of its children as a user would: the list of children, the name tapped. */
    public Activity switchChild(String name) {
        ChildSwitchPresenter.INSTANCE.loadChildList(LifecycleOwnerKt.getLifecycleScope((FragmentActivity) current()), 0);
        run(2000);
        if (!TextClick.click(current(), name)) {
            throw new AssertionError("no child " + name + " to tap: " + visibleTexts());
        }
        return run(3000);
    }

    /** The view with this id name once it shows, waiting up to 10 s of app time for the server's answers. */
    public View await(String idName) {
        for (int i = 0; i < 20 && view(idName) == null; i++) {
            run(500);
        }
        return view(idName);
    }

    public Activity start(Intent intent) {
        String name = resolve(intent);
        if (name == null) {
            log.add("not started (no activity of the app handles it): " + intent);
            return current();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            activities.add(controller.get());
            controllers.add(controller);
            log.add("started " + name);
        } catch (ClassNotFoundException e) {
            log.add("not started (class not in the build): " + name);
        }
        return current();
    }

    /** Lets millis of app time pass in small steps, starting each activity the app asks for. */
    public Activity run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
        }
        return current();
    }

    /** Sends the app to the background as the home key does: the top activity paused and stopped. */
    public void home() {
        controllers.get(activities.indexOf(current())).pause().stop();
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /**
     * Destroys every activity this driver started, last first, as leaving the app would. Robolectric leaves them
     * alive after a test, and their fragments would still listen to the app's process-wide events and live data.
     */
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isDestroyed()) {
                controllers.get(i).close();
            }
        }
    }

    public List<String> log() {
        return log;
    }

    /** Clicks the shown view with this id name, in the top dialog first, then in the activity. */
    public boolean click(String idName) {
        View v = view(idName);
        if (v != null) {
            v.performClick();
        }
        return v != null;
    }

    /** A finger on the top activity's window at (x, fromY), moved to (x, toY) and lifted, as {@link #touch} moves it; a tap where both are one. */
    public void finger(float x, float fromY, float toY) {
        finger(current().getWindow().getDecorView(), x, fromY, toY - fromY);
    }

    /** The study tab's first-time guide pages over the window go with a finger's tap each, as a user taps them away. */
    public void tapGuideAway() {
        ViewGroup decor = (ViewGroup) current().getWindow().getDecorView();
        for (int i = 0; i < 5 && decor.getChildAt(decor.getChildCount() - 1) instanceof GuideLayout; i++) {
            touch(decor, 0);
        }
        run(2000);
    }

    /** The view's bounds on the screen. */
    public static Rect screenBounds(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Taps the shown view with this id name with a finger, as {@link #touch} does; false if it can't be touched. */
    public boolean tap(String idName) {
        return touch(view(idName), 0);
    }

    /**
     * Touches the view's centre with a finger as a user does: the touch goes to the view's window at that point, so it
     * reaches whatever is shown there, and with dy the finger moves dy px down (up if negative) before it is lifted.
     * False, and no touch, if the view is missing, not shown, 0 wide or high, or its centre lies outside its window.
     */
    public boolean touch(View v, int dy) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            return false;
        }
        finger(window, x, y, dy);
        run(500);
        return true;
    }

    /** Down at (x, y) on window, moved dy px down (up if negative), lifted. */
    private static void finger(View window, float x, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; dy != 0 && i <= 7; i++) {
            // four steps, then the finger rests 300 ms before it is lifted, so the drag ends without a fling
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y + dy * Math.min(i, 4) / 4f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + (dy == 0 ? 100 : 700), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The shown view with this id name, in the top dialog first, then in the activity; null if none. */
    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            return null;
        }
        for (View root : roots()) {
            View v = find(root, id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Texts of the shown TextViews of the top activity and its shown dialogs, top dialog first. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        Activity a = current();
        if (a != null) {
            roots.add(a.getWindow().getDecorView());
        }
        return roots;
    }

    private static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private String resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.activityInfo.name;
    }
}
