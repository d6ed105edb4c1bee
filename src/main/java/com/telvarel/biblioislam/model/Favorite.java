package com.telvarel.biblioislam.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A favourite page of a book: the book's id and the page number as it is printed (page offset
 * included).
 */
@Entity
public class Favorite {
    @PrimaryKey(autoGenerate = true)
    private int favoriteId;
    private int bookId;
    private int page;

    public Favorite() {
    }

    @Ignore
    public Favorite(int bookId, int page) {
        this.bookId = bookId;
        this.page = page;
    }

    @Ignore
    public Favorite(int favoriteId, int bookId, int page) {
        this(bookId, page);
        this.favoriteId = favoriteId;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
