/*
 * Room join row of a book id and a chapter id; the key over both columns allows each pair only
 * once, while a book can have many chapters.
 */
package com.telvarel.biblioislam.model;

import androidx.room.Entity;

/**
 * Links a chapter to the book it belongs to.
 */
@Entity(primaryKeys = {"bookId", "chapterId"})
public class BookChapter {
    private int bookId;
    private long chapterId;

    public BookChapter(int bookId, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public int getBookId() {
        return bookId;
    }

    public long getChapterId() {
        return chapterId;
    }
}
