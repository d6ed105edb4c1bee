/*
 * Room queries on the Book table: insert returns the new row id, and the reads list all books or
 * names, fetch one book by id or by name, or filter by category.
 */
package com.telvarel.biblioislam.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvarel.biblioislam.model.Book;

import java.util.List;

@Dao
public interface BookDAO {
    @Insert
    long insert(Book book);

    @Query("SELECT * FROM Book")
    List<Book> getAll();

    @Query("SELECT name FROM Book")
    List<String> getBooknames();

    @Query("SELECT * FROM Book WHERE bookId = :bookId")
    Book getBook(int bookId);

    @Query("SELECT * FROM Book WHERE name = :name")
    Book getBook(String name);

    @Query("SELECT * FROM Book WHERE categoryId = :categoryId")
    List<Book> getBooksFromCategory(long categoryId);

    /**
     * Matches on name, so every row with this name gets the page.
     */
    @Query("UPDATE Book SET actualPage = :page WHERE name = :name")
    void updatePage(int page, String name);
}
