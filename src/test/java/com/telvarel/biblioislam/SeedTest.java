/*
 * Checks the data seeded on first start: chapter counts per book through the book-chapter links,
 * the number of categories and books, and the first Coran chapter's name. It then starts
 * NavActivity again and finds the counts unchanged, so a second start does not seed again.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.model.Book;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

public class SeedTest extends AppTest {

    /**
     * Counts the chapter ids linked to the named book and asserts each id resolves to a chapter,
     * so a dangling link fails the test instead of inflating the count.
     */
    private static int chapters(Database db, String bookName) {
        Book book = db.bookDAO().getBook(bookName);
        int count = 0;
        for (Long chapterId : db.bookChapterDAO().getChapterIdsFromBookId(book.getBookId())) {
            assertNotNull(db.chapterDAO().getChapter(chapterId));
            count++;
        }
        return count;
    }

    @Test
    public void firstStartSeedsAndASecondStartLeavesTheDatabase() {
        Database db = Database.getDatabase(startApp());
        // LinkedHashMap keeps insertion order, and the book name is the assertion message, so a
        // failure names the first differing book in this order.
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("Coran", 114);
        expected.put("Sahih Mouslim", 56);
        expected.put("Fondements de l'islam", 27);
        expected.put("Histoire des prophètes", 5);
        expected.put("Les piliers de l'islam et de la foi", 108);
        expected.put("Questions frequemment posées par les femmes", 24);
        expected.put("Le Nectar Cacheté", 415);
        expected.put("L'enseignement de la prière", 18);
        for (Map.Entry<String, Integer> book : expected.entrySet()) {
            assertEquals(book.getKey(), (int) book.getValue(), chapters(db, book.getKey()));
        }
        assertEquals(0, chapters(db, "Kitab Tawhid"));
        assertEquals(6, db.categoryDAO().getAll().size());
        assertEquals(21, db.bookDAO().getAll().size());
        assertEquals(" 1. Al-Fatiha (L'Ouverture)", db.chapterDAO().getChapter(db.bookChapterDAO().getChapterIdsFromBookId(db.bookDAO().getBook("Coran").getBookId()).get(0)).getName());

        // A second activity on the same database; seeding twice would raise the 21 books or the
        // 114 Coran chapters.
        Robolectric.buildActivity(NavActivity.class).setup();
        assertEquals(21, db.bookDAO().getAll().size());
        assertEquals(6, db.categoryDAO().getAll().size());
        assertEquals(114, chapters(db, "Coran"));
    }
}
