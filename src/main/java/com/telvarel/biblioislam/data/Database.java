/*
 * One Room database over the Book, Category, Chapter, BookChapter and Favorite tables, built on
 * first use and shared by the whole process through getDatabase; Room implements each abstract DAO
 * accessor.
 */
package com.telvarel.biblioislam.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.BookChapter;
import com.telvarel.biblioislam.model.Category;
import com.telvarel.biblioislam.model.Chapter;
import com.telvarel.biblioislam.model.Favorite;

/**
 * The app's local database. The activities seed it and the fragments read it on the main thread.
 */
@androidx.room.Database(entities = {Book.class, Category.class, Chapter.class, BookChapter.class, Favorite.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {

    private static Database instance;

    public abstract BookDAO bookDAO();

    public abstract FavoriteDAO favoriteDAO();

    public abstract CategoryDAO categoryDAO();

    public abstract ChapterDAO chapterDAO();

    public abstract BookChapterDAO bookChapterDAO();

    public static synchronized Database getDatabase(Context context) {
        // Synchronized with this null check so two threads cannot each build a database; building
        // from the application context keeps the shared instance from holding on to an activity.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "biblioislam")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
