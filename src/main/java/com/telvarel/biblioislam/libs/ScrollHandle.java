/*
 * Contract for a PDFView scroll handle: set up, moved, labelled with a page, shown or hidden, then
 * destroyed.
 */
package com.telvarel.biblioislam.libs;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Scroll handle attached to a PDFView.
 */
public interface ScrollHandle {

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setScroll(float position);

    void show();

    void hide();

    void setPageNum(int pageNum);

    boolean shown();

    void hideDelayed();
}
