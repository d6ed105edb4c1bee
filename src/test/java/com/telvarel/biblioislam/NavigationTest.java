/*
 * Checks that NavActivity's bottom navigation replaces the fragment in the shared container for
 * each of its four tabs; here, unlike in MainActivity, the notifications tab shows the hadith
 * list. The package-visible shown helper is reused by the other test classes to read which
 * fragment is on screen once queued transactions have run.
 */
package com.telvarel.biblioislam;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvarel.biblioislam.fragment.CategoryFragment;
import com.telvarel.biblioislam.fragment.FavoriteFragment;
import com.telvarel.biblioislam.fragment.HadithFragment;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.fragment.NavActivity;

import org.junit.Test;

public class NavigationTest extends AppTest {

    static Fragment shown(NavActivity activity) {
        idle(100);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void bottomTabsSwitchTheScreen() {
        NavActivity activity = startApp();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Categories is picked first, so the first switch already moves away from the home
        // fragment the app starts on.
        navigation.setSelectedItemId(R.id.navigation_categories);
        assertTrue(shown(activity) instanceof CategoryFragment);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        assertTrue(shown(activity) instanceof FavoriteFragment);
        navigation.setSelectedItemId(R.id.navigation_notifications);
        assertTrue(shown(activity) instanceof HadithFragment);
        navigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
