/*
 * Immutable holder of a hadith's id, title, content, author and source, all set in the
 * constructor. The list adapter shows the title, author and source in a row and passes the title
 * and content to the detail sheet.
 */
package com.telvarel.biblioislam.model;

/**
 * A hadith as the realtime database's "hadith" node holds it, keyed by its id.
 */
public class Hadith {
    private int hadithId;
    private String title;
    private String content;
    private String author;
    private String source;

    public Hadith(int hadithId, String title, String content, String author, String source) {
        this.hadithId = hadithId;
        this.title = title;
        this.content = content;
        this.author = author;
        this.source = source;
    }

    public int getHadithId() {
        return hadithId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getSource() {
        return source;
    }
}
