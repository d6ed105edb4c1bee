/*
 * Room entity for one book. It holds text metadata, paths to a cover image and a PDF, a category
 * id, and viewing values: page offset, zoom bounds, a point's coordinates and the current page.
 * The fuller constructor is marked @Ignore, so Room builds rows with the five-string constructor
 * and fills the other columns through the setters.
 */
package com.telvarel.biblioislam.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Book {
    private String name;
    private String author;
    private String lang;
    private String imagepath;
    private String pdfpath;
    /**
     * Stored as a long, while bookId is an int. It stays 0 unless the fuller constructor or
     * setCategoryId sets it.
     */
    private long categoryId;
    /**
     * A new Book leaves this at 0, which Room treats as unset, so a fresh id is assigned on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int bookId;
    private int pageOffset;
    private float minZoom;
    private float maxZoom;
    private float pointfX;
    private float pointfY;
    /**
     * Neither constructor sets this, so it starts at 0 and changes only through setActualPage.
     */
    private int actualPage;

    public int getActualPage() {
        return actualPage;
    }

    public void setActualPage(int actualPage) {
        this.actualPage = actualPage;
    }

    public float getPointfX() {
        return pointfX;
    }

    public void setPointfX(float pointfX) {
        this.pointfX = pointfX;
    }

    public float getPointfY() {
        return pointfY;
    }

    public void setPointfY(float pointfY) {
        this.pointfY = pointfY;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Hidden from Room, so it is only for building books in code. It sets every field except
     * bookId and actualPage, and minZ and maxZ go to minZoom and maxZoom in that order.
     */
    @Ignore
    public Book(String name, String author, String lang, String imagepath, String pdfpath, long categoryId, int pageOffset, float minZ, float maxZ, float pX, float pY) {
        this.name = name;
        this.pageOffset = pageOffset;
        this.author = author;
        this.lang = lang;
        this.imagepath = imagepath;
        this.pdfpath = pdfpath;
        this.categoryId=categoryId;
        this.maxZoom=maxZ;
        this.minZoom=minZ;
        this.pointfX=pX;
        this.pointfY=pY;

    }

    /**
     * Sets only the five strings. On a Book made this way in code, the category, offset, zoom
     * bounds, point and page all remain 0.
     */
    public Book(String name, String author, String lang, String imagepath, String pdfpath) {
        this.name = name;
        this.author = author;
        this.lang = lang;
        this.imagepath = imagepath;
        this.pdfpath = pdfpath;



    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getPdfpath() {
        return pdfpath;
    }

    public void setPdfpath(String pdfpath) {
        this.pdfpath = pdfpath;
    }

}
