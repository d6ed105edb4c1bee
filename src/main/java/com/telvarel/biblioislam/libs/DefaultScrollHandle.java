/*
 * A square label that the PDF viewer drives: setupLayout attaches it to one edge of the PDFView,
 * setScroll moves and shows it, setPageNum writes the number, and hideDelayed hides it a second
 * later unless another scroll cancels that. setupLayout must run first, since setScroll and
 * destroyLayout use the stored pdfView.
 */
package com.telvarel.biblioislam.libs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The reader's scroll handle: a label that follows the scroll position along the side that the
 * pages scroll on and shows the printed page number, the viewer's page number plus the book's
 * page offset.
 */
public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle, com.github.barteksc.pdfviewer.scroll.ScrollHandle {
    private static final int HANDLE_SIZE_DP = 48;
    private final TextView textView;
    private final boolean inverted;
    private final int pageOffset;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable, so that removeCallbacks can cancel the hide that hideDelayed
     * posted.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private PDFView pdfView;

    /**
     * inverted puts the handle on the left or top edge instead of the right or bottom; pageOffset
     * is added to every page number shown.
     */
    public DefaultScrollHandle(Context context, boolean inverted, int pageOffset) {
        super(context);
        this.inverted = inverted;
        this.pageOffset = pageOffset;
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setVisibility(INVISIBLE);
        addView(textView);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        // Converts 48 dp to pixels, e.g. 96 px at a density of 2.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HANDLE_SIZE_DP, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(size, size);
        if (pdfView.isSwipeVertical()) {
            params.addRule(inverted ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(inverted ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
        }
        pdfView.addView(this, params);
        this.pdfView = pdfView;
    }

    @Override
    public void destroyLayout() {
        pdfView.removeView(this);
    }

    /**
     * position runs from 0 at the first page to 1 at the last.
     */
    @Override
    public void setScroll(float position) {
        // A handle that is already visible may have a hide pending; cancelling it keeps the handle
        // up while scrolling goes on.
        if (!shown()) {
            show();
        } else {
            handler.removeCallbacks(hideRunnable);
        }
        if (pdfView.isSwipeVertical()) {
            // Keeps the handle inside the view: at position 0.5, with a view 1000 px tall and a 96
            // px handle, y = 0.5 × 904 = 452.
            setY(position * (pdfView.getHeight() - getHeight()));
        } else {
            setX(position * (pdfView.getWidth() - getWidth()));
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        // For example, pageNum 3 with an offset of 10 shows "13".
        textView.setText(String.valueOf(pageNum + pageOffset));
    }

    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        handler.postDelayed(hideRunnable, 1000);
    }
}
