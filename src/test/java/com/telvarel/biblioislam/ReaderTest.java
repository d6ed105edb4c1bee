/*
 * Drives the PDF reader end to end. Books are opened by tapping their name on the home grid, and
 * their PDF comes either from a file written beforehand with store or from a local HTTP server.
 * The loaded helper waits until the viewer has drawn the book at its stored zoom. The tests cover
 * download progress, saving and restoring the page, favourites through the star, the chapter list,
 * night mode and full screen, first-use bubbles, alerts for missing space or network, the storage
 * permission request and a failed download. The helpers are static so other test classes reuse
 * them.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.PdfFragment;
import com.telvarel.biblioislam.libs.DefaultScrollHandle;
import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.Favorite;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

public class ReaderTest extends AppTest {
    /**
     * Both storage permissions; startReader grants them together, and the permission test hands
     * them back as the answer.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The app started with storage permission and free space. */
    static NavActivity startReader() {
        NavActivity activity = startApp();
        // Granted on the application's shadow after startApp so later permission checks pass;
        // 100000 free blocks keeps the space check quiet, whereas 1000 trips it in
        // readerAlertsWithoutNetworkOrSpace.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        HomeTest.freeBlocks(100000);
        return activity;
    }

    /** Taps the book on the home grid. */
    static PdfFragment open(NavActivity activity, String name) {
        // Every item whose name matches is clicked; with no match nothing is clicked and the cast
        // below fails, because the container still holds another fragment.
        GridView grid = activity.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((Book) grid.getAdapter().getItem(i)).getName().equals(name)) {
                grid.performItemClick(null, i, i);
            }
        }
        // The click starts a fragment transaction that only runs once the looper idles.
        idle(100);
        return (PdfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The reader's document once it is loaded and first drawn, which zooms it to the book's zoom. */
    static PDFView loaded(NavActivity activity) throws InterruptedException {
        // The progress bar going away marks the end of the download or file check, and only then
        // is the loading view also expected to be gone.
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        // The id comes from the "bundleId" argument the reader was opened with, so the zoom
        // compared below is that book's own maxZoom from the database.
        int bookId = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getArguments().getInt("bundleId");
        float zoom = Database.getDatabase(activity).bookDAO().getBook(bookId).getMaxZoom();
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // Waiting for the zoom rather than the page count ensures the first draw, which applies
        // the zoom, has happened before callers jump or tap.
        waitFor(() -> pdfView.getZoom() == zoom);
        return pdfView;
    }

    /** Puts a PDF of that many pages where the reader looks for the book. */
    static void store(Context context, String name, int pages) throws Exception {
        // This is the folder the reader looks in, and the file is named name + ".pdf";
        // aDownloadThatBreaksOffLeavesNoFileAndSaysSo lists this same folder to check it is empty.
        File folder = context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".pdf"))) {
            out.write(HomeTest.pdf(pages));
        }
    }

    /** Opens a book whose PDF of that many pages is already there. */
    static PDFView read(NavActivity activity, String name, int pages) throws Exception {
        store(activity, name, pages);
        open(activity, name);
        return loaded(activity);
    }

    /**
     * Clicks a toolbar action or view by id and gives its handler 10 ms of looper time.
     */
    static void tap(NavActivity activity, int item) {
        activity.findViewById(item).performClick();
        idle(10);
    }

    @Test
    public void tapDownloadsTheBookThenReadsItAndReopensAtTheSavedPage() throws Exception {
        byte[] pdf = HomeTest.pdf(6);
        // The latch holds back the server's answer until the reader is open and its percent view
        // can be read.
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = serve(pdf, release);
        try {
            NavActivity activity = startReader();
            // Points only this book's pdfpath at the local server, so the reader fetches it from
            // there.
            Database.getDatabase(activity).getOpenHelper().getWritableDatabase().execSQL("UPDATE Book SET pdfpath = ? WHERE name = ?",
                    new Object[]{"http://localhost:" + server.getAddress().getPort() + "/prophetes.pdf", "Histoire des prophètes"});
            open(activity, "Histoire des prophètes");
            TextView percent = activity.findViewById(R.id.percent);
            release.countDown();
            PDFView pdfView = loaded(activity);
            // After a complete download the percent view shows the full size as formatted by
            // bytes2String from the PDF's byte length.
            assertEquals(PdfFragment.bytes2String(pdf.length), percent.getText().toString());
            assertEquals(6, pdfView.getPageCount());

            // jumpTo takes a zero-based index, and the saved actual page runs three ahead of it:
            // index 3 is stored as 6, the same number the scroll handle shows.
            pdfView.jumpTo(3);
            idle(100);
            assertEquals(6, Database.getDatabase(activity).bookDAO().getBook("Histoire des prophètes").getActualPage());
            DefaultScrollHandle handle = null;
            // The scroll handle is one of the PDFView's children; if several matched, the last
            // would be kept.
            for (int i = 0; i < pdfView.getChildCount(); i++) {
                if (pdfView.getChildAt(i) instanceof DefaultScrollHandle) {
                    handle = (DefaultScrollHandle) pdfView.getChildAt(i);
                }
            }
            assertNotNull(findText(handle, "6"));

            // Back from the reader returns home; reopening must land on index 3 again, restored
            // from the saved page.
            activity.onBackPressed();
            assertTrue(NavigationTest.shown(activity) instanceof HomeFragment);
            open(activity, "Histoire des prophètes");
            assertEquals(3, loaded(activity).getCurrentPage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void starAddsThePageToFavouritesAndASecondTapRemovesIt() throws Exception {
        NavActivity activity = startReader();
        PDFView pdfView = read(activity, "Histoire des prophètes", 6);
        Database db = Database.getDatabase(activity);
        int bookId = db.bookDAO().getBook("Histoire des prophètes").getBookId();
        // Index 2 is stored as favourite page 5, the same offset of three seen for the saved page.
        pdfView.jumpTo(2);
        idle(100);
        tap(activity, R.id.staricon);
        assertEquals(1, db.favoriteDAO().getBooks(bookId).size());
        assertEquals(5, db.favoriteDAO().getBooks(bookId).get(0).getPage());
        // A second tap on a page that is already a favourite removes it, leaving the table empty.
        tap(activity, R.id.staricon);
        assertTrue(db.favoriteDAO().getAll().isEmpty());

        // The third tap re-adds page 5, and the star icon then follows the current page: black on
        // index 4, which has no favourite, and red again on index 2.
        tap(activity, R.id.staricon);
        MenuItem star = ((Toolbar) activity.findViewById(R.id.toolbarNav)).getMenu().findItem(R.id.staricon);
        pdfView.jumpTo(4);
        idle(100);
        assertTrue(PdfFragment.areDrawablesIdentical(star.getIcon(), activity.getDrawable(R.drawable.star_black)));
        pdfView.jumpTo(2);
        idle(100);
        assertTrue(PdfFragment.areDrawablesIdentical(star.getIcon(), activity.getDrawable(R.drawable.star_red)));
    }

    @Test
    public void chaptersListTheBooksChaptersAndATapJumpsToOne() throws Exception {
        NavActivity activity = startReader();
        // Sahih Mouslim is seeded with 56 chapters, which the list must show.
        PDFView pdfView = read(activity, "Sahih Mouslim", 6);
        tap(activity, R.id.listChapters);
        View screen = activity.getWindow().getDecorView();
        TextView chapter = findText(screen, " 2. Purification");
        // The chapter text sits inside nested row views, so the parents are walked up until the
        // ListView is reached.
        ViewParent list = chapter.getParent();
        while (!(list instanceof ListView)) {
            list = list.getParent();
        }
        // The list's adapter is a HeaderViewListAdapter, so the wrapped adapter is counted to
        // leave header rows out.
        assertEquals(56, ((HeaderViewListAdapter) ((ListView) list).getAdapter()).getWrappedAdapter().getCount());
        ((View) findText(screen, " 1. Foi").getParent()).performClick();
        // The longer idle lets the jump finish; chapter 1 lands on index 3 and the chapter list
        // closes.
        idle(1000);
        assertEquals(3, pdfView.getCurrentPage());
        assertNull(findText(screen, " 2. Purification"));

        activity.onBackPressed();
        idle(100);
        // Kitab Tawhid is seeded with no chapters, so the chapter action only shows a toast.
        read(activity, "Kitab Tawhid", 2);
        tap(activity, R.id.listChapters);
        assertEquals("Pas de chapitres disponible pour ce livre.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightActionTogglesNightModeAndATapOnThePageTogglesTheBars() throws Exception {
        NavActivity activity = startReader();
        PDFView pdfView = read(activity, "Kitab Tawhid", 2);
        View toolbar = activity.findViewById(R.id.toolbarNav);
        tap(activity, R.id.nightbtn);
        // The first tap turns night mode on and makes the toolbar white; the second gives it back
        // a fully transparent background, colour 0.
        assertEquals(Color.WHITE, ((ColorDrawable) toolbar.getBackground()).getColor());
        tap(activity, R.id.nightbtn);
        assertEquals(0, ((ColorDrawable) toolbar.getBackground()).getColor());

        // A tap on the page hides the toolbar, app bar and bottom navigation for full screen, and
        // a second tap shows all three again.
        pdfView.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.toolbarNav).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.appbar_nav_id).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.navigation).getVisibility());
        pdfView.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbarNav).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_nav_id).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation).getVisibility());
    }

    @Test
    public void firstOpenedBookShowsItsThreeBubblesOnce() throws Exception {
        NavActivity activity = startReader();
        store(activity, "Kitab Tawhid", 2);
        // The book is opened without waiting for it to load, and the bubbles are checked straight
        // away.
        open(activity, "Kitab Tawhid");
        View screen = activity.getWindow().getDecorView();
        String[] bubbles = {"Appuyez-ici pour voir les chapitres disponibles et y aller.",
                "Ajoutez vos pages préférés qui figureront l'onglet Favoris.",
                "Appuyez une fois sur le livre pour lire en plein ecran."};
        // Each bubble is dismissed by clicking its text's parent and must be gone before the next
        // one is checked.
        for (String bubble : bubbles) {
            View description = findText(screen, bubble);
            ((View) description.getParent()).performClick();
            idle(10);
            assertNull(findText(screen, bubble));
        }
        activity.onBackPressed();
        idle(100);
        open(activity, "Kitab Tawhid");
        // On the second opening the first bubble is no longer shown, so the bubbles appear once.
        assertNull(findText(screen, bubbles[0]));
    }

    @Test
    public void readerAlertsWithoutNetworkOrSpace() throws Exception {
        NavActivity activity = startReader();
        store(activity, "Kitab Tawhid", 2);
        // 1000 free blocks gives the 3.91 MiB quoted in the message, below the 20 MB asked for;
        // the check fires even though the file is already stored.
        HomeTest.freeBlocks(1000);
        open(activity, "Kitab Tawhid");
        assertEquals("Vous n'avez que 3.91 MiB de libre. Il faut minimum 20MB de libre pour ce livre.", latestMessage());

        activity.onBackPressed();
        idle(100);
        HomeTest.freeBlocks(100000);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no stored file for Coran, opening it shows the connection
        // alert, and the alert's positive button returns home.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(activity, "Coran");
        assertEquals("Une connexion internet est nécessaire pour télécharger", latestMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(NavigationTest.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void readerWaitsForTheStoragePermission() throws Exception {
        // Unlike startReader, nothing is granted here, so the reader has to ask for the
        // permission.
        NavActivity activity = startApp();
        HomeTest.freeBlocks(100000);
        store(activity, "Kitab Tawhid", 2);
        Database db = Database.getDatabase(activity);
        db.favoriteDAO().insert(new Favorite(db.bookDAO().getBook("Kitab Tawhid").getBookId(), 2));
        ScreensTest.tab(activity, R.id.navigation_dashboard);
        // A favourite opens the reader with a page to jump to, which is due before the answer.
        ((RecyclerView) activity.findViewById(R.id.recycler_favorites)).getChildAt(0).performClick();
        idle(1000);
        PdfFragment reader = (PdfFragment) NavigationTest.shown(activity);
        // While the answer is pending the progress bar stays visible, and the first permission
        // requested is WRITE_EXTERNAL_STORAGE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The answer goes straight to the fragment with both permissions granted; loading then
        // continues and the stored two-page file opens.
        reader.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, loaded(activity).getPageCount());
    }

    @Test
    public void aDownloadThatBreaksOffLeavesNoFileAndSaysSo() throws Exception {
        // The latch starts at zero, so nothing holds the server's answer back.
        HttpServer server = serve(HomeTest.pdf(6), new CountDownLatch(0), 100);
        try {
            NavActivity activity = startReader();
            // There is no WHERE clause, so every book's pdfpath now points at the server.
            Database.getDatabase(activity).getOpenHelper().getWritableDatabase().execSQL("UPDATE Book SET pdfpath = ?",
                    new Object[]{"http://localhost:" + server.getAddress().getPort() + "/"});
            open(activity, "Coran");
            TextView percent = activity.findViewById(R.id.percent);
            // The failure is reported in the percent view, and the storage folder must hold no
            // partial file afterwards.
            waitFor(() -> "Échec du téléchargement".contentEquals(percent.getText()));
            assertEquals(0, activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).list().length);
        } finally {
            server.stop(0);
        }
    }
}
