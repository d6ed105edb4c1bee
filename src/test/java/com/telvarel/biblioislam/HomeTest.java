/*
 * Robolectric tests of the home screen after a full app start. The category cards and the search
 * field narrow the book grid, and "download all" fetches each book's PDF from a local HTTP server
 * and removes any download that breaks off. Low space and a missing network raise alerts, and the
 * first-run bubbles appear one by one. The tests work on the 21 seeded books.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.model.Book;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;

public class HomeTest extends AppTest {

    private static int shownBooks(NavActivity activity) {
        return ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount();
    }

    /** A PDF of that many blank pages. */
    public static byte[] pdf(int pages) throws Exception {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /** Frees that many 4 KiB blocks on the data partition. */
    public static void freeBlocks(int blocks) {
        // Sets the total, free and available blocks alike; at 4096 bytes a block, 1000 blocks are
        // 4,096,000 bytes, shown as 3.91 MiB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks);
    }

    @Test
    public void categoryCardsShowTheirBooks() {
        NavActivity activity = startApp();
        int[] cards = {R.id.coranCategory, R.id.hadithCategory, R.id.priereCategory, R.id.tawhidCategory,
                R.id.prophetesCategory, R.id.autresCategory, R.id.toutCategory};
        // The book count of each card, in the order of cards; the last card holds all 21, the sum
        // of the six before it.
        int[] books = {3, 7, 3, 2, 1, 5, 21};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(books[i], shownBooks(activity));
        }
    }

    @Test
    public void searchFiltersByPartOfTheNameInAnyCase() {
        NavActivity activity = startApp();
        EditText field = activity.findViewById(R.id.searchText);
        View button = activity.findViewById(R.id.searchbtn);
        // Lower case "sahih" still finds 6 books, and upper case "PRIÈRE" below finds 3 through
        // the Enter key instead of the button.
        field.setText("sahih");
        button.performClick();
        assertEquals(6, shownBooks(activity));
        field.setText("PRIÈRE");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(3, shownBooks(activity));
        field.setText("");
        button.performClick();
        assertEquals(21, shownBooks(activity));

        // A query that matches nothing empties the grid; the empty query after it refills the
        // grid.
        field.setText("introuvable");
        button.performClick();
        assertEquals(0, shownBooks(activity));
        field.setText("");
        button.performClick();

        // Empties category 6 with raw SQL before the Autres card is tapped; the grid is then
        // expected to keep all 21 books and still open the reader on its first cell.
        Database.getDatabase(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Book WHERE categoryId = ?", new Object[]{6});
        activity.findViewById(R.id.autresCategory).performClick();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(21, shownBooks(activity));
        grid.performItemClick(null, 0, 0);
        // The reader is expected to receive the first grid book's id under "bundleId".
        assertEquals(((Book) grid.getAdapter().getItem(0)).getBookId(), NavigationTest.shown(activity).getArguments().getInt("bundleId"));
    }

    @Test
    public void downloadAllFetchesEveryMissingPdfOnce() throws Exception {
        HttpServer server = serve(pdf(2));
        try {
            NavActivity activity = startApp();
            Database db = Database.getDatabase(activity);
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE Book SET pdfpath = ? || bookId || '.pdf'",
                    new Object[]{"http://localhost:" + server.getAddress().getPort() + "/"});
            // 100000 blocks are 409,600,000 bytes, above the 200 MB minimum that the alert names.
            freeBlocks(100000);
            activity.findViewById(R.id.toutCategory).performClick();
            activity.findViewById(R.id.downloadall).performClick();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals(21, dialog.getMax());
            // waitFor keeps the main looper running while the downloads go on in the background;
            // the last download to end closes the dialog.
            waitFor(() -> !dialog.isShowing());
            assertEquals(21, dialog.getProgress());
            File folder = activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
            for (Book book : db.bookDAO().getAll()) {
                // Each file is named after the book, not its id, and holds the whole body.
                assertEquals(pdf(2).length, new File(folder, book.getName() + ".pdf").length());
            }
            // With every file present, a second click only reports that all books are downloaded.
            activity.findViewById(R.id.downloadall).performClick();
            assertEquals("Tout les livres sont téléchargés.", latestMessage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void downloadAllKeepsNoPartOfAPdfWhoseDownloadBreaksOff() throws Exception {
        // Each response sends 100 bytes of the PDF and then breaks off.
        HttpServer server = serve(pdf(2), new CountDownLatch(0), 100);
        try {
            NavActivity activity = startApp();
            Database.getDatabase(activity).getOpenHelper().getWritableDatabase().execSQL("UPDATE Book SET pdfpath = ?",
                    new Object[]{"http://localhost:" + server.getAddress().getPort() + "/"});
            freeBlocks(100000);
            activity.findViewById(R.id.downloadall).performClick();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            waitFor(() -> !dialog.isShowing());
            // Every partial file was deleted, so the files folder is empty.
            assertEquals(0, activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).list().length);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void downloadAllAlertsWithoutSpaceOrNetwork() {
        NavActivity activity = startApp();
        // 1000 blocks fall short of the 200 MB minimum.
        freeBlocks(1000);
        activity.findViewById(R.id.downloadall).performClick();
        assertEquals("Vous n'avez que 3.91 MiB de libre. Il faut minimum 200 MB de libre.", latestMessage());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the space still short, the connection message shows instead,
        // so the network is checked before the space.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.downloadall).performClick();
        assertEquals("Une connexion internet est nécessaire pour télécharger", latestMessage());
    }

    @Test
    public void firstHomeShowsItsFourBubblesOneAtATimeAndOnlyOnce() {
        NavActivity activity = startApp();
        View screen = activity.getWindow().getDecorView();
        String[] bubbles = {"Vous trouverez un tas de livre islamiques, appuyez sur un livre pour le lire.",
                "Choissisez parmi une multitude de catégories",
                "Ajoutez vos pages préférées dans l'onglet Favoris.",
                "Tous les vendredis, un nouveau hadith s'affichera ici donc n'oubliez pas !"};
        for (int i = 0; i < bubbles.length; i++) {
            View description = findText(screen, bubbles[i]);
            assertNotNull(bubbles[i], description);
            // The next bubble must not show before this one is dismissed.
            if (i + 1 < bubbles.length) {
                assertNull(findText(screen, bubbles[i + 1]));
            }
            ((View) description.getParent()).performClick();
            // The tap on the bubble's parent dismisses it; a short idle lets that take effect.
            idle(10);
            assertNull(findText(screen, bubbles[i]));
        }
        // A second NavActivity in the same test must not show the bubbles again, so the first run
        // is remembered beyond the activity.
        NavActivity next = Robolectric.buildActivity(NavActivity.class).setup().get();
        assertNull(findText(next.getWindow().getDecorView(), bubbles[0]));
        assertFalse(next.isFinishing());
    }
}
