/*
 * Checks the favourites, categories and hadith screens reached through the bottom tabs. Favourites
 * and categories read the seeded database and open books in the reader through ReaderTest's
 * helpers. Hadiths are served as JSON by a local HTTP server named in the firebase.database.url
 * system property, which each test clears in finally. The tab helper is shared with other test
 * classes.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.HadithViewListDialogFragment;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.PdfFragment;
import com.telvarel.biblioislam.model.Favorite;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

public class ScreensTest extends AppTest {

    /**
     * Selecting a tab starts a fragment transaction, and 100 ms of idling lets the new screen
     * build before callers look at it.
     */
    static void tab(NavActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle(100);
    }

    @Test
    public void favouritesListEachPageWithItsBookAndATapOpensItThere() throws Exception {
        NavActivity activity = ReaderTest.startReader();
        tab(activity, R.id.navigation_dashboard);
        // With no favourites stored, both empty-state views are visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.favorites_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.favnotfound).getVisibility());

        Database db = Database.getDatabase(activity);
        db.favoriteDAO().insert(new Favorite(db.bookDAO().getBook("Kitab Tawhid").getBookId(), 2));
        db.favoriteDAO().insert(new Favorite(db.bookDAO().getBook("Histoire des prophètes").getBookId(), 5));
        ReaderTest.store(activity, "Histoire des prophètes", 6);
        // The tab is selected again after the inserts so the list is rebuilt from the database;
        // only the prophets' PDF is stored because only that favourite is opened.
        tab(activity, R.id.navigation_dashboard);
        assertEquals(View.GONE, activity.findViewById(R.id.favorites_empty).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_favorites);
        // Each row shows the book name and "Page n" with the stored page number, here 2 and 5.
        assertEquals(2, list.getChildCount());
        assertNotNull(findText(list.getChildAt(0), "Kitab Tawhid"));
        assertNotNull(findText(list.getChildAt(0), "Page 2"));
        View prophets = list.getChildAt(1);
        assertNotNull(findText(prophets, "Histoire des prophètes"));
        assertNotNull(findText(prophets, "Page 5"));

        prophets.performClick();
        idle(100);
        ReaderTest.loaded(activity);
        // The longer idle gives the jump to the favourite page time to finish after loading.
        idle(1500);
        // Favourite page 5 lands on index 5 - 2 - 1, that is 2, matching the offset of three seen
        // in ReaderTest.
        assertEquals(5 - 2 - 1, ((com.github.barteksc.pdfviewer.PDFView) activity.findViewById(R.id.pdfView)).getCurrentPage());
    }

    @Test
    public void categoriesShowTheirBooksWhichOpenInTheReader() {
        NavActivity activity = ReaderTest.startReader();
        tab(activity, R.id.navigation_categories);
        ListView categories = activity.findViewById(R.id.categoryList);
        // There are six seeded categories; the one at index 3 is Tawhid, whose grid lists two
        // books.
        assertEquals(6, categories.getAdapter().getCount());
        assertEquals("Tawhid", categories.getAdapter().getItem(3));
        categories.performItemClick(null, 3, 3);
        GridView books = activity.findViewById(R.id.categoryBooks);
        assertEquals(2, books.getAdapter().getCount());
        // The first Tawhid book is Kitab Tawhid, and the reader receives its id as the "bundleId"
        // argument.
        books.performItemClick(null, 0, 0);
        idle(100);
        PdfFragment reader = (PdfFragment) NavigationTest.shown(activity);
        assertEquals(Database.getDatabase(activity).bookDAO().getBook("Kitab Tawhid").getBookId(), reader.getArguments().getInt("bundleId"));
    }

    @Test
    public void hadithsListNewestFirstAndATapShowsOne() throws Exception {
        // Three hadiths keyed "1" to "3"; the screen must list them newest first, so the highest
        // key comes first.
        String json = "{\"1\":{\"title\":\"Premier\",\"content\":\"Texte un\",\"author\":\"Abou Hourayra\",\"source\":\"Boukhari\"},"
                + "\"2\":{\"title\":\"Deuxième\",\"content\":\"Texte deux\",\"author\":\"Aïcha\",\"source\":\"Mouslim\"},"
                + "\"3\":{\"title\":\"Troisième\",\"content\":\"Texte trois\",\"author\":\"Anas\",\"source\":\"Tirmidhi\"}}";
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = serve(json.getBytes(StandardCharsets.UTF_8), release);
        // The test relies on this property to send the hadith request to the local server.
        System.setProperty("firebase.database.url", "http://localhost:" + server.getAddress().getPort());
        try {
            NavActivity activity = startApp();
            tab(activity, R.id.navigation_notifications);
            // The list of the first hadith screen is kept so it can still be checked after leaving
            // that screen.
            RecyclerView left = activity.findViewById(R.id.listHadith);
            tab(activity, R.id.navigation_home);
            // Only now, with the home tab shown, may the server answer.
            release.countDown();
            // Until the answer for the screen left behind reaches the main thread.
            for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(20);
            }
            idle(100);
            // The answer that arrives after its screen was left must not fill the old list.
            assertNull(left.getAdapter());

            tab(activity, R.id.navigation_notifications);
            RecyclerView list = activity.findViewById(R.id.listHadith);
            // On the fresh visit the latch is already released, so the server answers at once; the
            // test waits until the adapter is set.
            waitFor(() -> list.getAdapter() != null);
            idle(100);
            String[] titles = {"Troisième", "Deuxième", "Premier"};
            for (int i = 0; i < titles.length; i++) {
                assertNotNull(titles[i], findText(list.getChildAt(i), titles[i]));
            }
            assertNotNull(findText(list.getChildAt(1), "Aïcha"));
            assertNotNull(findText(list.getChildAt(1), "Mouslim"));
            list.getChildAt(1).performClick();
            idle(100);
            // Tapping a row adds a dialog fragment under the tag "hadith" that shows the tapped
            // hadith's title and content.
            HadithViewListDialogFragment sheet = (HadithViewListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hadith");
            assertEquals("Deuxième", ((TextView) sheet.getView().findViewById(R.id.HadithTitle)).getText().toString());
            assertEquals("Texte deux", ((TextView) sheet.getView().findViewById(R.id.HadithContent)).getText().toString());
        } finally {
            System.clearProperty("firebase.database.url");
            server.stop(0);
        }
    }

    @Test
    public void hadithsStayEmptyWhenTheDatabaseCannotBeReached() throws Exception {
        // Nothing is expected to answer on port 1, so the request fails.
        System.setProperty("firebase.database.url", "http://localhost:1");
        try {
            NavActivity activity = startApp();
            tab(activity, R.id.navigation_notifications);
            // The failure is awaited through a log entry under the tag "GETOS"; afterwards the
            // list has no adapter, and the activity and its fragment are still running.
            waitFor(() -> !ShadowLog.getLogsForTag("GETOS").isEmpty());
            assertNull(((RecyclerView) activity.findViewById(R.id.listHadith)).getAdapter());
            assertFalse(activity.isFinishing());
            assertTrue(NavigationTest.shown(activity).isResumed());
        } finally {
            System.clearProperty("firebase.database.url");
        }
    }
}
