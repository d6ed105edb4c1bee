package com.telvarel.biblioislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.fragment.NavActivity;
import com.telvarel.biblioislam.fragment.SplashActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void splashOpensNavActivityAndFinishes() {
        ActivityController<SplashActivity> splash = startSplash();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void homeGridShowsTheSeededBooks() {
        NavActivity activity = startApp();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(21, grid.getAdapter().getCount());
        assertEquals(21, Database.getDatabase(activity).bookDAO().getAll().size());
    }
}
