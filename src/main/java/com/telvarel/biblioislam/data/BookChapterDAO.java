package com.telvarel.biblioislam.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvarel.biblioislam.model.BookChapter;

import java.util.List;

@Dao
public interface BookChapterDAO {
    @Insert
    void insert(BookChapter bookChapter);

    /**
     * The ids of a book's chapters, in the order they were inserted.
     */
    @Query("SELECT chapterId FROM BookChapter WHERE bookId = :bookId ORDER BY chapterId")
    List<Long> getChapterIdsFromBookId(int bookId);
}
