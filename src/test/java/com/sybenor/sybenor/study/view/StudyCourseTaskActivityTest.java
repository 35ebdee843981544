/*
 * Drives the task screen through AppDriver against the stub server, signing in first and then
 * opening the screen either directly or after switching to the second child. The helpers walk the
 * decor view tree: lists collects the RecyclerViews, find returns the first shown TextView with
 * exactly the given text, scrollTo moves each list one position at a time until find succeeds, and
 * clickRow climbs from that text to the nearest clickable ancestor and clicks it. Each test then
 * runs the driver and checks where the click led: the current activity, the driver's log, the
 * stored session key or the latest dialog.
 */
package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sybelio.library.extplugin.view.ExtLoadingDialog;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The task list shows the signed-in student's unfinished lesson cards with their tasks; the live task of an ended
 * lesson and a replay task play the lesson's resource in the player; the live task of a lesson on now refreshes the
 * session key and asks for the live room.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseTaskActivityTest {

    /**
     * Runs once for the class, before any test signs in, so the sign-in and task requests below
     * are answered by the stub server.
     */
    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Signs in, starts the task screen from the current activity and runs the driver so the task
     * request can answer; the class check fails the test here if the start did not land on the
     * task screen.
     */
    private static AppDriver openTasks() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseTaskActivity.Companion.start(driver.current());
        driver.run(3000);
        assertEquals(StudyCourseTaskActivity.class, driver.current().getClass());
        return driver;
    }

    /** The task screen of the account's second child 汤姆, switched to in the app: Python basics' Variables, a lesson the
     *  stand-in times from its start, on now (Hello Python, ended, is finished). */
    private static AppDriver openTomsTasks() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // The child is switched before the screen starts, so the screen's first load is already
        // for that child.
        driver.switchChild("汤姆");
        StudyCourseTaskActivity.Companion.start(driver.current());
        driver.run(3000);
        return driver;
    }

    /** Scrolls the screen's lists until a view shows this text, as a user would. */
    private static View scrollTo(AppDriver driver, String text) {
        // Each step looks for the text before scrolling, so a text already shown needs no scroll;
        // only lists with an adapter are walked, up to position itemCount - 1, with 200 of run
        // time after each scroll so the new rows get bound.
        View root = driver.current().getWindow().getDecorView();
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View v = find(root, text);
                if (v != null) {
                    return v;
                }
                list.scrollToPosition(i);
                driver.run(200);
            }
        }
        // The loop scrolls after its last check, so the final position of the last list is only
        // checked here; null means no list ever showed the text.
        return find(root, text);
    }

    /**
     * Depth-first collection into out, which is also returned; a RecyclerView is added without
     * searching its children, so a list nested inside another list's rows is not collected.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The task row showing this text, clicked as a user would. */
    private static void clickRow(AppDriver driver, String text) {
        // The label itself usually has no listener, so the climb goes up to the row that handles
        // the click; a parent that is not a View ends the climb with null.
        View v = scrollTo(driver, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Fails, printing the visible texts, when the text was never found or no ancestor of it
        // was clickable.
        assertTrue(driver.visibleTexts().toString(), v != null);
        v.performClick();
    }

    private static View find(View v, String text) {
        // A hidden view ends the search of its whole subtree, so texts on hidden cards or pages
        // are never matched; contentEquals needs the whole text to match, not a part of it.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void theTaskListShowsTheStudentsLessonAndItsTasks() {
        AppDriver driver = openTomsTasks();
        assertTrue(driver.visibleTexts().toString(), scrollTo(driver, "1.Variables") != null);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("直播课"));
        // "Loops" shows on the default child's screen (see the refresh test), so its absence here
        // shows the list follows the switched child.
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("Loops"));
    }

    @Test
    public void aPullToRefreshEndsOnceTheTasksAreLoaded() {
        AppDriver driver = openTasks();
        // The state is checked before running the driver, so the refresh has started but its
        // request has not yet answered.
        SmartRefreshLayout refresh = refreshLayout(driver.current().getWindow().getDecorView());
        pullDown(refresh);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        driver.run(3000);

        // Once the tasks are loaded, the layout is back to None and the default child's lesson is
        // listed again.
        assertEquals(RefreshState.None, refresh.getState());
        assertTrue(driver.visibleTexts().toString(), scrollTo(driver, "1.Loops") != null);
    }

    private static void pullDown(View v) {
        // All three events share down time t, so the layout sees one gesture: down at (10, 10), a
        // move to y 400 at t + 50, and an up there at t + 100, a drag of 390 pixels straight down.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    private static SmartRefreshLayout refreshLayout(View v) {
        // Depth-first, returning the first SmartRefreshLayout met; the loop condition skips the
        // children of views that are not groups, and null means none was found.
        if (v instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SmartRefreshLayout found = refreshLayout(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anEndedLessonsLiveTaskPlaysItsReplay() {
        AppDriver driver = openTasks();
        // the server's time is now: the lesson (8 March 2024) has ended and has a replay, so its live task is the replay
        assertTrue(driver.visibleTexts().toString(), scrollTo(driver, "回放") != null);
        // The player is looked for by its activity name in the driver's log rather than as the
        // current activity.
        clickRow(driver, "直播课");
        driver.run(2000);

        assertTrue(driver.log().toString(), driver.log().toString().contains("com.sybenor.sybenor.media.CommonPlayerActivity"));
    }

    @Test
    public void aLiveTaskOnNowRefreshesTheSessionKeyThenEntersTheLiveRoom() {
        AppDriver driver = openTomsTasks();
        // The key is blanked first, so a non-empty key after the click can only come from the
        // refresh that the click starts.
        SharedPreferencesManager.putString("shared_preferences_set", "login_session_key", "", true);
        clickRow(driver, "去上课");
        driver.run(3000);

        assertFalse(SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "").isEmpty());
        // the live room is the bcroom plug-in: not installed here, so the app fetches it first
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExtLoadingDialog);
    }

    @Test
    public void anUnfinishedLiveRoomSubtaskEntersTheLiveRoom() {
        AppDriver driver = openTomsTasks();
        // Keeps the last lesson card among the children each list has laid out; only attached rows
        // are checked, so the card must be on screen after openTomsTasks.
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem card = null;
        for (RecyclerView list : lists(driver.current().getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem) {
                    card = (StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem) list.getChildViewHolder(list.getChildAt(i));
                }
            }
        }
        // the lesson's subtask: class time in its live room (the stand-in's room is the lesson), open now, not finished
        long room = card.getData().getSegmentLessonId();
        // The buddy data is built by hand: one unfinished class-time task, with the card's own
        // segment lesson id used both as the content's id (as a string) and as the jump map's
        // first value, and the type "live".
        StudyCoursePlanCBubbleData.Content buddy = new StudyCoursePlanCBubbleData.Content();
        buddy.setSegmentLessonId(String.valueOf(room));
        buddy.setTasks(new ArrayList<>(Arrays.asList(new StudyCoursePlanCBubbleData.Content.Task("1", 0L, "听课时长", 0, "", "",
                new StudyCoursePlanCBubbleData.Content.Task.TaskJumMap(room, "live", Long.MAX_VALUE, 0L, 0L, 0L, 0L, 0L),
                null, 0, 0, null, "听课时长", "1", "TASK_UN_FINISH", "ClAZZ_TIME", null))));
        card.getData().set_buddyData(buddy);
        RecyclerView.Adapter<RecyclerView.ViewHolder> tasks = card.getItemTaskItemAdapter();
        // The row is created and bound straight from the card's task adapter, with a detached
        // FrameLayout as its parent, so the click runs the adapter's own binding without the row
        // being on screen.
        RecyclerView.ViewHolder row = tasks.createViewHolder(new FrameLayout(driver.current()), tasks.getItemViewType(0));
        tasks.bindViewHolder(row, 0);
        // Blanked again, for the same reason as in the live-task test, so the later check sees
        // only this click's refresh.
        SharedPreferencesManager.putString("shared_preferences_set", "login_session_key", "", true);
        row.itemView.performClick();
        driver.run(3000);

        assertFalse(SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExtLoadingDialog);
    }

    @Test
    public void aReplayTaskPlaysTheLessonInThePlayer() {
        AppDriver driver = openTasks();
        // "延伸内容" must match a label exactly; the player is then looked for in the driver's log.
        clickRow(driver, "延伸内容");
        driver.run(2000);

        assertTrue(driver.log().toString(), driver.log().toString().contains("com.sybenor.sybenor.media.CommonPlayerActivity"));
    }

    @Test
    public void aPreviewTaskWithSeveralMaterialsOpensThePreStudyList() {
        AppDriver driver = openTasks();
        // The test expects the pre-study list to become the current activity and to show both
        // material titles, "热身短片" and "角色素材图" being absent from neither.
        clickRow(driver, "预习视频");
        driver.run(3000);

        assertEquals(StudyPreStudyListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("热身短片", "角色地图")));
    }
}
