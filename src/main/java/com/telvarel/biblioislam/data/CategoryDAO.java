/*
 * Room access to Category rows: inserts one, and lists all of them in ascending id order.
 */
package com.telvarel.biblioislam.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvarel.biblioislam.model.Category;

import java.util.List;

@Dao
public interface CategoryDAO {
    @Insert
    void insert(Category category);

    @Query("SELECT * FROM Category ORDER BY categoryId")
    List<Category> getAll();
}
