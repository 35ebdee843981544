/*
 * Exercises the Room database through the same DAOs and helpers the app calls, with every database
 * call submitted to one background thread and waited on. Before each test the XueDatabase
 * singleton is dropped by reflection, so the next getInstance call opens the database anew. signIn
 * stores the token and profile whose studentId the playback helpers filter by. The cases cover
 * playback rows scoped to a student, the daily show cap of an ad position, search keyword
 * matching, and reopening a file whose stored version is 2.
 */
package com.sybenor.sybenor.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.sybenor.sybenor.aspect.AppConstants;
import com.sybenor.sybenor.course.config.DicConfigResponse;
import com.sybenor.sybenor.model.StorageProfile;
import com.sybenor.sybenor.playback.dao.PlaybackDownloadDaoHelper;
import com.sybenor.sybenor.playback.model.PlaybackDownloadData2;
import com.sybenor.sybenor.room.advert.AdFrequencyHelper;
import com.sybenor.sybenor.room.advert.AdRoomData;
import com.sybenor.sybenor.search.model.data.SearchKeyData;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** XueDatabase (sybenor.db) through the app's helpers: playback rows per student, ad show caps, search keywords. */
@RunWith(RobolectricTestRunner.class)
public class XueDatabaseTest {
    /**
     * One thread for all jobs keeps database work off the test thread and runs the jobs in the
     * order they were submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void freshDatabase() throws Exception {
        // Nulling the static INSTANCE field makes the next getInstance call build a new database
        // object; aDatabaseOfVersionTwoKeepsItsRows calls this method again to reopen the file.
        Field f = XueDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void tearDown() {
        io.shutdownNow();
    }

    /** Room refuses the main thread, as the app's callers do their work on IO. */
    private <T> T offMain(Callable<T> job) throws Exception {
        // get() blocks until the job ends and rethrows its failure wrapped in an
        // ExecutionException, so a failing DAO call fails the test.
        return io.submit(job).get();
    }

    /**
     * Both a token and a profile are saved: the token makes the session signed in, and the
     * profile's studentId is the id the playback results follow.
     */
    private static void signIn(long studentId) {
        LoginSessionManager.INSTANCE.saveToken("token-" + studentId);
        StorageProfile profile = new StorageProfile();
        profile.studentId = studentId;
        LoginSessionManager.INSTANCE.saveProfile(profile);
    }

    /**
     * Every row shares segment 7001 and product 501, so getItemsBySegmentRange(7001, 501) matches
     * each one and only the student id tells the rows apart; the segment lesson id is the lesson
     * id cast to int.
     */
    private static PlaybackDownloadData2 row(long lessonId, long studentId) {
        PlaybackDownloadData2 d = new PlaybackDownloadData2();
        d.setPrimaryLessonId(lessonId);
        d.setSegmentLessonId((int) lessonId);
        d.setSegmentId(7001);
        d.setProductId(501);
        d.setStudentId(studentId);
        d.setSegmentLessonName("Lesson " + lessonId);
        return d;
    }

    @Test
    public void aPlaybackRowBelongsToItsStudent() throws Exception {
        signIn(1001);
        List<PlaybackDownloadData2> mine = offMain(() -> {
            XueDatabase.Companion.getInstance().playbackDao().insert(row(80001, 1001));
            XueDatabase.Companion.getInstance().playbackDao().insert(row(80002, 1002));
            // While 1001 is signed in, row 80001 ends with total size 300, but the 999 for 80002
            // is expected not to land: that row still reads 0 later.
            PlaybackDownloadDaoHelper.updateProgressByLesson(80001, 300);
            PlaybackDownloadDaoHelper.updateProgressByLesson(80002, 999);
            return PlaybackDownloadDaoHelper.INSTANCE.getItemsBySegmentRange(7001, 501);
        });
        // Of the two inserted rows, only the signed-in student's row comes back.
        assertEquals(1, mine.size());
        assertEquals(80001L, mine.get(0).getPrimaryLessonId());
        assertEquals(300L, mine.get(0).getTotalSize());

        // clearing removes only the signed-in student's rows
        offMain(() -> {
            // clearAll runs while 1001 is signed in, so after switching to 1002 that student's row
            // is still there.
            PlaybackDownloadDaoHelper.INSTANCE.clearAll();
            return null;
        });
        signIn(1002);
        List<PlaybackDownloadData2> his = offMain(() -> PlaybackDownloadDaoHelper.INSTANCE.getItemsBySegmentRange(7001, 501));
        assertEquals(1, his.size());
        assertEquals(80002L, his.get(0).getPrimaryLessonId());
        assertEquals(0L, his.get(0).getTotalSize());
    }

    @Test
    public void anAdPastItsDailyCapIsNotShown() throws Exception {
        int code = AppConstants.HOME_TAB_CODE;
        DicConfigResponse.AdFrequency frequency = new DicConfigResponse.AdFrequency();
        // This sets a cap of 2 shows for the position; updateFrequency is expected to create the
        // ad row that findById then reads.
        frequency.adPositionCourseSuspension = 2;
        boolean[] allowed = offMain(() -> {
            AdFrequencyHelper.Companion.updateFrequency(frequency);
            AdRoomData ad = XueDatabase.Companion.getInstance().adDao().findById((long) code);
            // Trace: 1 show against the cap of 2 allows another, 2 shows do not, and the same 2
            // dated three days back (259,200,000 ms earlier) allow a show again.
            ad.setHasShowTimes(1);
            ad.setLastShowTime(System.currentTimeMillis());
            XueDatabase.Companion.getInstance().adDao().update(ad);
            boolean underCap = AdFrequencyHelper.Companion.canShowByCount(code);
            ad.setHasShowTimes(2);
            XueDatabase.Companion.getInstance().adDao().update(ad);
            boolean atCap = AdFrequencyHelper.Companion.canShowByCount(code);
            // a count from an earlier day no longer counts
            ad.setLastShowTime(System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
            XueDatabase.Companion.getInstance().adDao().update(ad);
            boolean nextDay = AdFrequencyHelper.Companion.canShowByCount(code);
            // The three answers are returned in an array because the lambda cannot assign the
            // test's local variables.
            return new boolean[]{underCap, atCap, nextDay};
        });
        assertTrue(allowed[0]);
        assertFalse(allowed[1]);
        assertTrue(allowed[2]);
    }

    @Test
    public void aSearchWordFindsTheKeywordsHoldingItAnywhereSortedDescending() throws Exception {
        List<SearchKeyData> found = offMain(() -> {
            XueDatabase.Companion.getInstance().searchDao().insertAll(new ArrayList<>(Arrays.asList(
                    new SearchKeyData(0, "abc"), new SearchKeyData(0, "xyz"), new SearchKeyData(0, "cab"))));
            // "ab" occurs in abc at the start and in cab at the end, but not in xyz; the expected
            // order puts cab before abc, descending by text.
            return XueDatabase.Companion.getInstance().searchDao().queryByWord("ab");
        });
        assertEquals(2, found.size());
        assertEquals("cab", found.get(0).getKeyDes());
        assertEquals("abc", found.get(1).getKeyDes());
    }

    @Test
    public void aDatabaseOfVersionTwoKeepsItsRows() throws Exception {
        signIn(1001);
        offMain(() -> {
            XueDatabase.Companion.getInstance().playbackDao().insert(row(80001, 1001));
            // The database is closed so that the raw SQLite open below works on the file with no
            // Room connection held.
            XueDatabase.Companion.getInstance().close();
            return null;
        });
        // as an install of the version @Database declares left it
        SQLiteDatabase old = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("sybenor.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // setVersion writes the file's user version; freshDatabase then drops the singleton, so
        // the next query reopens the file through Room and must still find the row.
        old.setVersion(2);
        old.close();
        freshDatabase();

        List<PlaybackDownloadData2> kept = offMain(() -> PlaybackDownloadDaoHelper.INSTANCE.getItemsBySegmentRange(7001, 501));
        assertEquals(1, kept.size());
    }
}
