/*
 * Builds the favorites screen from the local database each time the view is created. It fills a
 * vertical list and shows an empty-state text and image when nothing is saved. It also makes the
 * hosting activity's toolbar and app bar visible and unlocks its drawer. initRecycler looks up the
 * list inside the stored root view, so it has to run after inflation. The list is read once per
 * view, so a change made elsewhere shows up only when the view is next created.
 */
package com.telvarel.biblioislam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.model.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved favorites, or an empty-state message when there are none.
 */
public class FavoriteFragment extends Fragment {


    /**
     * The fragment's root view.
     */
    View view;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FavoriteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is stored in the field before initRecycler runs, because that method looks up
        // the recycler inside it.
        view = inflater.inflate(R.layout.fragment_favorites, container, false);
        boolean empty = initRecycler();

        TextView emptytext = view.findViewById(R.id.favorites_empty);
        // Both empty-state views start hidden and are shown together only when initRecycler
        // returns true. For example, zero saved rows make it return true, so both become visible.
        emptytext.setVisibility(View.GONE);
        ImageView favimage = view.findViewById(R.id.favnotfound);
        favimage.setVisibility(View.GONE);

        if(empty){
            favimage.setVisibility(View.VISIBLE);
            emptytext.setVisibility(View.VISIBLE);
        }

        // These views belong to the hosting activity's layout, not to this fragment. If an id were
        // absent, findViewById would return null and the next call would throw a
        // NullPointerException.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbarNav);
        toolbar.setTitle("");
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar_nav_id);

        toolbar.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);

        DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
        // Unlocking lets the user open the drawer from this screen.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The class's simple name is reported as both the screen name and the screen class, once
        // on every resume.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }



    private boolean initRecycler() {
        Database db = Database.getDatabase(getContext());
        // Reads every saved favorite at once. The ArrayList copy is what the adapter receives.
        List<Favorite> list = db.favoriteDAO().getAll();
        ArrayList<Favorite> favorites = new ArrayList<>(list);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_favorites);
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(getContext(), favorites, getActivity());
        recyclerView.setAdapter(favoriteAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Returns true for an empty result so onCreateView can show the empty state. Otherwise it
        // returns false.
        if(favorites.isEmpty())
            return true;

        return false;
    }



}
