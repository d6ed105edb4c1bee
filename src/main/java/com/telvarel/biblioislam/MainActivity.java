/*
 * Hosts the app's bottom-navigation screen. On creation it opens the shared Database, seeds it
 * with a fixed list of books when it holds none, wires the navigation listener and shows
 * HomeFragment. Three navigation items swap a fresh fragment into fragment_container through a
 * replace transaction, so only one tab fragment is attached at a time. The notifications item only
 * shows a toast and leaves the current fragment in place. Seeding runs before the first fragment
 * is committed.
 */
package com.telvarel.biblioislam;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.fragment.CategoryFragment;
import com.telvarel.biblioislam.fragment.FavoriteFragment;
import com.telvarel.biblioislam.fragment.HomeFragment;
import com.telvarel.biblioislam.model.Book;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    Database db;

    private TextView mTextMessage;

    /**
     * Returning true for every item, including ids that match no case, tells BottomNavigationView
     * to mark the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment fragment;
            // A new fragment instance is built on each tap, so selecting the tab already shown
            // rebuilds it rather than reusing the attached one.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                    return true;
                case R.id.navigation_dashboard:
                    fragment = new FavoriteFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                    return true;
                case R.id.navigation_notifications:
                    Toast.makeText(MainActivity.this, "Notifications", Toast.LENGTH_SHORT).show();
                    return true;
                case R.id.navigation_categories:
                    fragment = new CategoryFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                    return true;
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_VISIBLE clears any system UI hiding flags, so the status and navigation
        // bars stay shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setContentView(R.layout.activity_main);

        db = Database.getDatabase(getApplicationContext());

        seed(db);

        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The initial screen is committed here directly, because the navigation listener is not
        // called by this setup and fires only when an item is tapped.
        HomeFragment fragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Emptiness of the name list is the only check. If the table has any book, nothing is
     * inserted, so the fixed list is written only into an empty table and is never merged with
     * existing rows.
     */
    public void seed(Database db) {
        Database database = Database.getDatabase(this.getApplicationContext());

        List<String> book_names;
        // The query and the inserts below run synchronously inside onCreate, before the navigation
        // is wired.
        book_names = database.bookDAO().getBooknames();

        if (book_names.isEmpty()) {
            // Ten books are inserted, one call each. The two parts of Boukhari tome 1 share the
            // same cover image URL.
            database.bookDAO().insert(new Book("Coran", "Boukhari", "fr", "https://i.ibb.co/3hfzKjy/coran.png", "http://books.example/biblio/coran.pdf"));
            database.bookDAO().insert(new Book("Sahih Mouslim", "Mouslim", "fr", "http://books.example/biblio/cover/sahih-mouslim.jpg", "http://books.example/biblio/sahih-mouslim.pdf"));
            database.bookDAO().insert(new Book("Kitab Tawhid", "Boukhari", "fr", "http://books.example/biblio/cover/kitab-tawhid.jpg", "http://books.example/biblio/kitab-tawhid.pdf"));
            database.bookDAO().insert(new Book("Histoire des prophètes", "Boukhari", "fr", "http://books.example/biblio/cover/histoires-prophetes.jpg", "http://books.example/biblio/histoires-prophetes.pdf"));
            database.bookDAO().insert(new Book("Fondements de l'islam", "Boukhari", "fr", "http://books.example/biblio/cover/fondements.jpg", "http://books.example/biblio/fondement-principes-islam.pdf" ));
            database.bookDAO().insert(new Book("Sahih al Boukhari Tome 1 partie 1", "Boukhari", "fr", "http://books.example/biblio/cover/tome1.jpg", "http://books.example/biblio/boukhari-1-1.pdf"));
            database.bookDAO().insert(new Book("Sahih al Boukhari Tome 1 partie 2", "Boukhari", "fr", "http://books.example/biblio/cover/tome1.jpg", "http://books.example/biblio/boukhari-1-2.pdf"));
            database.bookDAO().insert(new Book("Sahih al Boukhari Tome 2", "Boukhari", "fr", "http://books.example/biblio/cover/tome2.jpg", "http://books.example/biblio/boukhari-2.pdf"));
            database.bookDAO().insert(new Book("Sahih al Boukhari Tome 3", "Boukhari", "fr", "http://books.example/biblio/cover/tome3.jpg", "http://books.example/biblio/boukhari-3.pdf"));
            database.bookDAO().insert(new Book("Sahih al Boukhari Tome 4", "Boukhari", "fr", "http://books.example/biblio/cover/tome4.jpg", "http://books.example/biblio/boukhari-4.pdf"));
        }
    }
}
