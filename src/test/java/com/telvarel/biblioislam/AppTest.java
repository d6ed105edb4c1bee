package com.telvarel.biblioislam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.SplashActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app as the launcher does, and gives each test the static state of a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void newProcess() throws Exception {
        Database database = (Database) setStatic(Database.class, "instance", null);
        if (database != null) {
            database.close();
        }
        setStatic(NavActivity.class, "backpressed", 0L);
        NavActivity.count = 0;
    }

    private static Object setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }

    /** Runs the main looper for the given time, as the clock goes on. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher's activity, with its animations played through. */
    public static ActivityController<SplashActivity> startSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3000);
        return splash;
    }

    /** The app past its splash: the NavActivity that the splash started. */
    public static NavActivity startApp() {
        Intent next = shadowOf(startSplash().get()).getNextStartedActivity();
        NavActivity activity = Robolectric.buildActivity(NavActivity.class, next).setup().get();
        idle(100);
        return activity;
    }
}
