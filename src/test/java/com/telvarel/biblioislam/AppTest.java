package com.telvarel.biblioislam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.SplashActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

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

    /** The app past its splash: the NavActivity that the launcher's activity started. */
    public static NavActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        NavActivity activity = Robolectric.buildActivity(NavActivity.class, next).setup().get();
        idle(100);
        return activity;
    }

    /** Runs what the main looper is due to run until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The view under root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the dialog shown last. */
    public static String latestMessage() {
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Serves body at every path on a port of this machine; the caller stops the server. */
    public static HttpServer serve(byte[] body) throws Exception {
        return serve(body, new CountDownLatch(0));
    }

    /** Serves body once the latch is released. */
    public static HttpServer serve(final byte[] body, final CountDownLatch release) throws Exception {
        return serve(body, release, body.length);
    }

    /** Serves the first bytes of body once the latch is released; with fewer than all, breaks the connection off. */
    public static HttpServer serve(final byte[] body, final CountDownLatch release, final int bytes) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, bytes < body.length ? 0 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body, 0, bytes);
            out.flush();
            if (bytes < body.length) {
                throw new IOException("broken off");
            }
            out.close();
        });
        server.start();
        return server;
    }
}
