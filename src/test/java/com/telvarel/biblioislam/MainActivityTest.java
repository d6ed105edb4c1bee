/*
 * Checks MainActivity on its own. After setup the home fragment shows a grid of ten seeded books,
 * and each bottom tab swaps the fragment in R.id.fragment_container. The one exception is the
 * notifications tab, which only shows a toast and leaves the favourites fragment in place.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvarel.biblioislam.fragment.CategoryFragment;
import com.telvarel.biblioislam.fragment.FavoriteFragment;
import com.telvarel.biblioislam.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /**
     * Idles 100 ms first so the fragment transaction started by the last tap has run; without it
     * the container could still hold the previous fragment.
     */
    private static Fragment shown(MainActivity activity) {
        idle(100);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void seedsItsTenBooksAndItsTabsDoTheirJobs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(10, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        assertTrue(shown(activity) instanceof FavoriteFragment);
        navigation.setSelectedItemId(R.id.navigation_notifications);
        // The toast text is this tab's only visible effect, which is why the next assertion
        // expects the favourites fragment unchanged.
        assertEquals("Notifications", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof FavoriteFragment);
        navigation.setSelectedItemId(R.id.navigation_categories);
        assertTrue(shown(activity) instanceof CategoryFragment);
        navigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
