/*
 * Displays hadiths kept under the "hadith" node of the Firebase Realtime Database. onCreateView
 * tries to turn on disk persistence, then attaches a value listener. On every change that listener
 * rebuilds the full list from the node's children, sorts it by numeric id with the highest first,
 * and installs a new adapter. onDestroyView detaches that same listener, so each created view is
 * paired with one registration. onResume reports the screen to Firebase Analytics.
 */
package com.telvarel.biblioislam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.model.Hadith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A fragment showing the list of hadiths loaded from Firebase, newest first.
 */
public class HadithFragment extends Fragment {

    /**
     * This is the default app's database instance, which is shared with any other code that calls
     * getInstance.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();

    public static ArrayList<Hadith> hadiths = new ArrayList<Hadith>();
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Starts at 1 and is replaced in onCreate whenever arguments are supplied.
     */
    private int mColumnCount = 1;
    private OnListFragmentInteractionListener mListener;
    /**
     * The reference and its listener are kept so onDestroyView can remove exactly the listener
     * added here.
     */
    private DatabaseReference myRef;
    private ValueEventListener hadithListener;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HadithFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the bundle exists but lacks the key, getInt returns 0, so the count becomes 0
            // rather than staying 1.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_hadith_list, container, false);

        ((Toolbar) getActivity().findViewById(R.id.toolbarNav)).setTitle("");
            final Context context = view.getContext();

            final RecyclerView recyclerView = view.findViewById(R.id.listHadith);

        // Persistence can only be enabled once; later calls throw and are ignored.
        try {
            // Persistence has to be enabled before the instance is used in any other way, so this
            // comes before getReference below.
            database.setPersistenceEnabled(true);
        }
        catch(DatabaseException e) {
        }

        myRef = database.getReference("hadith");
        // Passing false means this node is not kept syncing in the background when no listener is
        // attached.
        myRef.keepSynced(false);

            // addValueEventListener returns the listener it was given, and that listener is stored
            // for later removal.
            hadithListener = myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Each callback delivers the whole node, so the list is rebuilt from scratch
                    // rather than appended to.
                    ArrayList<Hadith> hadithArrayList = new ArrayList<>();
                    for(DataSnapshot hadithSnapshot : dataSnapshot.getChildren()) {
                        // Each child key must parse as an int, or parseInt throws a
                        // NumberFormatException. A missing author, content, title or source child
                        // yields null for that field.
                        int id = Integer.parseInt(hadithSnapshot.getKey());
                        String author = hadithSnapshot.child("author").getValue(String.class);
                        String content = hadithSnapshot.child("content").getValue(String.class);
                        String title = hadithSnapshot.child("title").getValue(String.class);
                        String source = hadithSnapshot.child("source").getValue(String.class);
                        Hadith hadith = new Hadith(id, title, content, author, source);
                        hadithArrayList.add(hadith);
                    }

                    // Sorts in descending id order. For example, ids 3, 10 and 7 become 10, 7, 3,
                    // and equal ids compare as 0.
                    Collections.sort(hadithArrayList, new Comparator<Hadith>() {
                        @Override
                        public int compare(Hadith hadith, Hadith t1) {
                            if(hadith.getHadithId() > t1.getHadithId())
                                return -1;
                            return hadith.getHadithId() < t1.getHadithId() ? 1 : 0;
                        }
                    });
                    // A fresh layout manager and adapter are set on every change, which replaces
                    // the whole displayed list.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(new MyHadithRecyclerViewAdapter(hadithArrayList, mListener, getContext()));

                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    Log.d("GETOS", error.getMessage() + "");
                }
            });

            // Unlocking lets the drawer be opened from this screen.
            DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener fills this view's list; the next view adds its own.
        myRef.removeEventListener(hadithListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The class's simple name is reported as both the screen name and the screen class.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback for an interaction with a hadith of the list.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the hadith tied to the interaction.
         */
        void onListFragmentInteraction(Hadith item);
    }
}
