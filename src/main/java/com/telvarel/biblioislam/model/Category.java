/*
 * Room entity holding a category's id, name and image path, all set in the constructor and read
 * through getters.
 */
package com.telvarel.biblioislam.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of books; Book.categoryId holds its id.
 */
@Entity
public class Category {
    /**
     * The id is not generated, so the caller supplies it; a second insert with the same id fails
     * on the key.
     */
    @PrimaryKey
    private int categoryId;
    private String name;
    private String imagepath;

    public Category(int categoryId, String name, String imagepath) {
        this.categoryId = categoryId;
        this.name = name;
        this.imagepath = imagepath;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getImagepath() {
        return imagepath;
    }
}
