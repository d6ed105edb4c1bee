package com.telvarel.biblioislam.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chapter title and the printed page it starts on; BookChapter links it to its book.
 */
@Entity
public class Chapter {
    @PrimaryKey(autoGenerate = true)
    private long chapterId;
    private String name;
    private int page;

    public Chapter(String name, int page) {
        this.name = name;
        this.page = page;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }
}
