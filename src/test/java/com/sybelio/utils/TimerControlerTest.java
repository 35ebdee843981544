/*
 * Runs a TimerControler with a 3000 ms duration on Robolectric's paused main looper and records
 * its listener calls. Two seconds must give changeDuration with 1 and then 2. One more second must
 * give timeOut instead of a third change.
 */
package com.sybelio.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerControlerTest {

    @Test
    public void timesOutWhenTheDurationHasPassed() {
        List<String> calls = new ArrayList<>();
        TimerControler timer = new TimerControler();
        // stop records nothing, since only ticks and the time-out are checked.
        timer.setOnChangeDurationLinter(new TimerControler.OnChangeDurationLinter() {
            @Override
            public void changeDuration(long curTime) {
                calls.add("change " + curTime);
            }

            @Override
            public void timeOut() {
                calls.add("timeOut");
            }

            @Override
            public void stop() {
            }
        });
        timer.setDuration(3000);
        timer.start(0);
        // idleFor moves the looper's clock forward and runs every message due by then, so ticks
        // arrive without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[change 1, change 2]", calls.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At 3000 ms the timer calls timeOut and records no "change 3".
        assertEquals("[change 1, change 2, timeOut]", calls.toString());
    }
}
