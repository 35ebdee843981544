package com.sybenor.sybenor.mine.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The mine tab shows the signed-in child's profile from the server: name, grade and masked mobile; after a switch, the other child's. */
@RunWith(RobolectricTestRunner.class)
public class MainMineTabFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theMineTabShowsTheProfile() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("index", 2);
        driver.start(intent);
        driver.run(4000);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("莉莉"));
        assertTrue(texts.toString(), texts.contains("138****0001"));

        // switched to the account's second child 汤姆: the mine tab shows his name
        driver.switchChild("汤姆");
        driver.run(1000);
        texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("汤姆"));
        assertFalse(texts.toString(), texts.contains("莉莉"));
    }
}
