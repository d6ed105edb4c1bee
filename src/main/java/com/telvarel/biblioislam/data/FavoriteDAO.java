package com.telvarel.biblioislam.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvarel.biblioislam.model.Favorite;

import java.util.List;

@Dao
public interface FavoriteDAO {
    @Insert
    long insert(Favorite favorite);

    @Query("SELECT * FROM Favorite")
    List<Favorite> getAll();

    /**
     * The favourites of one book.
     */
    @Query("SELECT * FROM Favorite WHERE bookId = :bookId")
    List<Favorite> getBooks(int bookId);

    /**
     * Deletes the favourite with this favourite's id.
     */
    @Delete
    void deleteFavorite(Favorite favorite);
}
