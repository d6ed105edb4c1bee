// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase, not served): a bubble with a
// title and a description over a dimmed screen, by its target view or centred. Clicks on the
// bubble and on the dimmed background reach the listener; dismiss() removes it.
package com.elconfidencial.bubbleshowcase;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleShowCase {
    private final BubbleShowCaseBuilder builder;
    private final Runnable onDismiss;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder, Runnable onDismiss) {
        this.builder = builder;
        this.onDismiss = onDismiss;
    }

    /**
     * Only the bubble and the dimmed background take clicks here, so onTargetClick and
     * onCloseActionImageClick never fire. The library also shows a close icon and leaves the
     * target uncovered by the dim layer.
     */
    void show() {
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(Color.argb(150, 0, 0, 0));
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.listener.onBackgroundDimClick(BubbleShowCase.this);
            }
        });
        final LinearLayout bubble = new LinearLayout(builder.activity);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setBackgroundColor(builder.backgroundColor);
        bubble.setPadding(32, 24, 32, 24);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.listener.onBubbleClick(BubbleShowCase.this);
            }
        });
        TextView title = new TextView(builder.activity);
        title.setText(builder.title);
        title.setTextColor(builder.textColor);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView description = new TextView(builder.activity);
        description.setText(builder.description);
        description.setTextColor(builder.textColor);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.descriptionTextSize);
        bubble.addView(title);
        bubble.addView(description);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = builder.targetView == null ? Gravity.CENTER : Gravity.TOP;
        overlay.addView(bubble, params);
        if (builder.targetView != null) {
            // Below a target in the upper half of the screen, above one in the lower half.
            overlay.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int[] target = new int[2];
                    int[] origin = new int[2];
                    builder.targetView.getLocationInWindow(target);
                    overlay.getLocationInWindow(origin);
                    int targetTop = target[1] - origin[1];
                    if (targetTop + builder.targetView.getHeight() / 2 < overlay.getHeight() / 2) {
                        bubble.setY(targetTop + builder.targetView.getHeight());
                    } else {
                        bubble.setY(targetTop - bubble.getHeight());
                    }
                }
            });
        }
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Removes the bubble and shows the next one of its sequence.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
            onDismiss.run();
        }
    }
}
