/*
 * Robolectric tests of start-up: the splash hands over to NavActivity and finishes, either after
 * its animations or on back, and NavActivity opens on HomeFragment with the seeded books in its
 * grid.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.GridView;

import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void splashOpensNavActivity900msAfterItsAnimationsAndFinishes() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops once an activity start is pending; the cap of 500 rounds of idle(10) keeps a
        // splash that never moves on from hanging the test, and the checks below then fail.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            idle(10);
        }
        // The logo's 800 ms and the title's 1000 ms, then 900 ms.
        long elapsed = SystemClock.uptimeMillis() - start;
        // 800 + 1000 + 900 gives at least 2700 ms; the 300 ms margin allows for the 10 ms polling
        // steps and setup.
        assertTrue(elapsed + " ms", elapsed >= 2700 && elapsed < 3000);
        // peekNextStartedActivity above left the intent queued, so this call can still take it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashGoesToNavActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertEquals(NavActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeGridShowsTheSeededBooks() {
        NavActivity activity = startApp();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        GridView grid = activity.findViewById(R.id.gridView);
        // The adapter and the book DAO both count 21, so the grid lists every seeded book.
        assertEquals(21, grid.getAdapter().getCount());
        assertEquals(21, Database.getDatabase(activity).bookDAO().getAll().size());
    }
}
