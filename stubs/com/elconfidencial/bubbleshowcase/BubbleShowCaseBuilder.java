// Stand-in for BubbleShowCase's builder (com.elconfidencial.bubbleshowcase, not served): what one
// bubble of a guided tour shows.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

/**
 * This builder has no show(), unlike the library's, so a bubble appears only through
 * BubbleShowCaseSequence.
 */
public class BubbleShowCaseBuilder {
    final Activity activity;
    View targetView;
    String title;
    String description;
    int backgroundColor;
    int textColor;
    int descriptionTextSize;
    BubbleShowCaseListener listener;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The view the bubble points at; without one the bubble is centred. */
    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** In sp. */
    public BubbleShowCaseBuilder descriptionTextSize(int descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }
}
