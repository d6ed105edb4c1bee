/*
 * Tests NavActivity's shell: the side drawer and its menu items, Back moving from drawer to home
 * to exit, the rate dialog driven by the stored launch count and install date, and analytics
 * screen reports read from logs. The drawer's animation is advanced by hand with settle. The back
 * helper turns System.exit into an exception through a temporary SecurityManager, so the test
 * survives the app ending the process.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.telvarel.biblioislam.fragment.FavoriteFragment;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.PdfFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class ShellTest extends AppTest {
    /**
     * One day in milliseconds, 86,400,000, used to backdate the install date.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Plays the drawer's slide, which moves on as frames are drawn. */
    static void settle(DrawerLayout drawer) {
        // Each of the 50 rounds steps the drawer's slide and then gives the looper 16 ms, about
        // one frame, so 800 ms in all.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            idle(16);
        }
    }

    /**
     * Fails unless the drawer is fully open after settling.
     */
    static DrawerLayout openDrawer(NavActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    static void drawerItem(NavActivity activity, int item) {
        DrawerLayout drawer = openDrawer(activity);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsDoTheirJobAndCloseTheDrawer() {
        NavActivity activity = startApp();
        drawerItem(activity, R.id.nav_favorites);
        assertTrue(NavigationTest.shown(activity) instanceof FavoriteFragment);
        drawerItem(activity, R.id.nav_books);
        assertTrue(NavigationTest.shown(activity) instanceof HomeFragment);

        drawerItem(activity, R.id.nav_information);
        // The information item shows an about dialog whose negative "Fermer" button dismisses it.
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(latestMessage().startsWith("BiblioIslam a été developé par Studio Sirat"));
        assertEquals("Fermer", about.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(about.isShowing());

        drawerItem(activity, R.id.nav_share);
        // Share starts a plain-text ACTION_SEND; the send item wraps an ACTION_SENDTO mailto
        // intent in a chooser.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        drawerItem(activity, R.id.nav_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("contact@app.example", email.getData().getSchemeSpecificPart());
    }

    /** Presses Back; true when the press ended the process. */
    static boolean back(NavActivity activity) {
        // The current manager is saved so finally can put it back whatever happens.
        SecurityManager system = System.getSecurityManager();
        // This manager allows every permission check but turns any System.exit into a
        // SecurityException, which back reports as true instead of the JVM stopping.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            activity.onBackPressed();
            return false;
        } catch (SecurityException exit) {
            return true;
        } finally {
            System.setSecurityManager(system);
            // Idling after restoring the manager lets transactions started by the press run before
            // the caller checks the screen.
            idle(100);
        }
    }

    @Test
    public void backClosesTheDrawerGoesHomeAndLeavesOnASecondPressWithinTwoSeconds() throws Exception {
        NavActivity activity = startApp();
        DrawerLayout drawer = openDrawer(activity);
        // With the drawer open, Back only closes it.
        assertFalse(back(activity));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        ScreensTest.tab(activity, R.id.navigation_dashboard);
        // Back from another tab, or from the reader, goes to the home fragment instead of leaving.
        assertFalse(back(activity));
        assertTrue(NavigationTest.shown(activity) instanceof HomeFragment);
        ReaderTest.open(activity, "Coran");
        assertTrue(NavigationTest.shown(activity) instanceof PdfFragment);
        assertFalse(back(activity));
        assertTrue(NavigationTest.shown(activity) instanceof HomeFragment);

        // At home the first press only shows the toast; after 2.1 s, past the two-second window,
        // the next press again does not exit.
        assertFalse(back(activity));
        assertEquals("Appuyez une nouvelle fois pour quitter", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        assertFalse(back(activity));
        assertFalse(activity.isFinishing());
        // An immediate second press exits: the activity finishes and a home-category intent is
        // started.
        assertTrue(back(activity));
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void rateDialogShowsOnceFiveLaunchesAndThreeDaysAreReached() {
        Context context = startApp();
        // Clears the dialog left over from startApp so the checks below only see dialogs from the
        // new starts.
        ShadowDialog.reset();
        // Nine launches but only two days since install, so the start below shows no dialog.
        context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - 2 * DAY).putInt("launch_times", 9).commit();
        Robolectric.buildActivity(NavActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // Three days with three stored launches: the first start shows nothing and the second
        // shows the dialog.
        context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - 3 * DAY).putInt("launch_times", 3).commit();
        Robolectric.buildActivity(NavActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Robolectric.buildActivity(NavActivity.class).setup();
        Dialog rate = ShadowDialog.getLatestDialog();
        // The dialog's title, its message and all three button labels are checked.
        assertEquals("Vous aimez BiblioIslam ?", ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(context.getString(R.string.rate_dialog_message), latestMessage());
        assertEquals("Noter maintenant", ((AlertDialog) rate).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Non, merci", ((AlertDialog) rate).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Plus tard", ((AlertDialog) rate).getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void screensReportToAnalyticsAndTheTokenIsLogged() throws Exception {
        NavActivity activity = ReaderTest.startReader();
        // The token message is the first log entry under the tag "FCM".
        assertEquals("Token FCM reçu", ShadowLog.getLogsForTag("FCM").get(0).msg);
        // Counts are taken relative to what startup already reported.
        int reports = screenReports();
        ScreensTest.tab(activity, R.id.navigation_dashboard);
        // Each tab change adds one screen report; waitFor compares for equality, so each count
        // must be reached exactly.
        waitFor(() -> screenReports() == reports + 1);
        ScreensTest.tab(activity, R.id.navigation_notifications);
        waitFor(() -> screenReports() == reports + 2);
        ScreensTest.tab(activity, R.id.navigation_home);
        ReaderTest.open(activity, "Coran");
        // After the home tab and the opened Coran, the total is expected at three above the base.
        waitFor(() -> screenReports() == reports + 3);
    }

    /**
     * Counts log lines under the tag "FA" that mention setCurrentScreen, one per reported screen.
     */
    private static int screenReports() {
        int reports = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            reports += item.msg.contains("setCurrentScreen") ? 1 : 0;
        }
        return reports;
    }
}
