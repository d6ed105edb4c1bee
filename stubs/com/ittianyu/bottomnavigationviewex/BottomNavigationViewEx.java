// Stand-in for BottomNavigationViewEx (com.ittianyu, not served): material's BottomNavigationView
// with the four setters that NavActivity calls, each mapped onto what BottomNavigationView offers.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    private final int textAppearanceActive = getItemTextAppearanceActive();

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A selected item's label grows from the inactive text size to the active one; giving both
     * the same appearance stops that animation.
     */
    public void enableAnimation(boolean enable) {
        setItemTextAppearanceActive(enable ? textAppearanceActive : getItemTextAppearanceInactive());
    }

    /**
     * In shifting mode only the selected item shows its label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void setTextVisibility(boolean visibility) {
        setLabelVisibilityMode(visibility ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
    }
}
