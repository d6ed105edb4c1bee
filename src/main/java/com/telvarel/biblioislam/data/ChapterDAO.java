/*
 * Room access to Chapter rows: insert returns the new row id, which getChapter reads back.
 */
package com.telvarel.biblioislam.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvarel.biblioislam.model.Chapter;

@Dao
public interface ChapterDAO {
    @Insert
    long insert(Chapter chapter);

    @Query("SELECT * FROM Chapter WHERE chapterId = :chapterId")
    Chapter getChapter(long chapterId);
}
