// Stand-in for BubbleShowCase's sequence (com.elconfidencial.bubbleshowcase, not served): shows
// its bubbles one at a time, each after the one before is dismissed.
package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        showCases.add(builder);
        return this;
    }

    public void show() {
        show(0);
    }

    private void show(final int index) {
        if (index < showCases.size()) {
            new BubbleShowCase(showCases.get(index), new Runnable() {
                @Override
                public void run() {
                    show(index + 1);
                }
            }).show();
        }
    }
}
