/*
 * Runs the app's main screen: a toolbar with a side drawer, a bottom navigation bar, and one
 * fragment container that the navigation choices fill by replacing its content with a fresh
 * fragment. On creation it fills the local database with a fixed catalogue when no book name is
 * stored yet. It inserts categories, then books, then chapters tied to books through link rows,
 * and the chapter builders depend on that order because they look books up by title. The static
 * count field is shared: the chapter builders use it as a running chapter number, and the
 * options-menu callback reads it as a first-time flag. Back presses close the drawer, return to
 * the home fragment from favourites or a PdfFragment, or quit after two presses on the home screen
 * within two seconds.
 */
package com.telvarel.biblioislam.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.kobakei.ratethisapp.RateThisApp;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.BookChapter;
import com.telvarel.biblioislam.model.Category;
import com.telvarel.biblioislam.model.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * NavActivity : Classe liée à l'activité
 */

public class NavActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Wall-clock time in milliseconds of the last back press that showed the quit toast on the
     * home screen. It starts at 0, so the first press compares 0 + 2000 with the current epoch
     * time and always falls into the toast branch. Because the field is static, it keeps its value
     * across activity instances in the same process, so a press in a recreated activity is still
     * measured against the earlier one.
     */
    private static long backpressed ;
    /**
     * Counter with two roles. onCreateOptionsMenu treats 0 as "home not yet placed by the menu
     * callback" and bumps it to 1. createChapter, createChapterMuslim and createChapterCoran reset
     * it to 1 and post-increment it to number chapter titles. After a full seed, the last builder
     * leaves it at 109, one past the 108 pillar chapters. It is public and static, so its value
     * lasts for the life of the process and other classes can change it.
     */
    public static int count = 0;
    private TextView mTextMessage;
    public static SearchView searchItem ;
    /**
     * Database handle obtained in onCreate from Database.getDatabase with the application context
     * rather than the activity, then handed to seed.
     */
    Database db;

    // Gestion de la navigation dans la barre de navigation en bas
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        // Handles taps in the bottom bar. Each of the four known ids builds a new fragment and
        // replaces whatever sits in fragment_container, so the previous fragment is removed and
        // its screen state is not kept. Returning true makes the bottom bar show the tapped item
        // as selected. None of these transactions is added to the back stack, so the back key goes
        // through onBackPressed below instead of undoing a tab switch.
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // Home tab: HomeFragment is the same type onCreate places first and the one
                // onBackPressed treats as the quit screen.
                case R.id.navigation_home:
                    HomeFragment homeFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeFragment).commit();
                    return true;
                // Categories tab. onBackPressed has no branch for CategoryFragment, so while it is
                // shown and the drawer is closed, a back press leaves the screen as it is.
                case R.id.navigation_categories:
                    CategoryFragment categoryFragment = new CategoryFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, categoryFragment).commit();
                    return true;
                // The dashboard id opens the favourites list, not a dashboard. The id name and the
                // fragment differ, so the menu resource and this mapping have to be kept in step
                // by hand.
                case R.id.navigation_dashboard:
                    FavoriteFragment favoriteFragment = new FavoriteFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, favoriteFragment).commit();
                    return true;
                // The notifications id opens HadithFragment. As with categories, onBackPressed has
                // no branch for this fragment, so back keeps it in place.
                case R.id.navigation_notifications:
                    HadithFragment hadithFragment = new HadithFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, hadithFragment).commit();
                    return true;
            }
            // Reached only for an id that none of the cases match. It still returns true, so such
            // an item would appear selected while the container keeps its current fragment.
            return true;
        }
    };

    /**
     * Enleve le clavier quand l'utilisateur appuie n'importe où dans l'application
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event the activity receives, before any view sees it: presses,
        // moves and releases alike. Whenever some view holds input focus, the soft keyboard is
        // hidden using that view's window token.
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 requests the hide without extra conditions. getCurrentFocus is read again
            // here, and it gives the same view as v because nothing between the two calls moves
            // focus.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        // The event is always passed on after the keyboard step, so hiding the keyboard never
        // consumes the touch; buttons and fields still receive it normally.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * initialise tout au lancement de l'activité
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);
        // The toolbar becomes the support action bar before the drawer toggle is built, because
        // the toggle draws its navigation icon on this toolbar and onCreateOptionsMenu later
        // inflates into the same bar.
        Toolbar toolbar = findViewById(R.id.toolbarNav);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation icon. The two string resources are the
        // accessibility descriptions announced when the drawer opens and when it closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener lets it follow the drawer as it slides and
        // update the icon to match.
        drawer.addDrawerListener(toggle);
        // syncState sets the icon to the drawer's current open or closed state. It is done once
        // here after setup so the icon starts out consistent with the drawer.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are delivered to onNavigationItemSelected in this class, which is why
        // the activity implements NavigationView.OnNavigationItemSelectedListener.
        navigationView.setNavigationItemSelectedListener(this);
        //Remplit la base locale avec les livres et chapitres si elle est vide
        db =Database.getDatabase(getApplicationContext());
        // Seeding runs synchronously here, on the thread that calls onCreate, before the bottom
        // bar and the first fragment are set up. On a first launch, every insert in seed has
        // finished before the home fragment is committed, so the catalogue is complete by the time
        // any fragment can read it.
        seed(db);
        //Gestion de la barre de navigation en bas
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The bottom bar gets the listener field declared above. The same view is fetched again
        // just below under its extended type, so that its look can be tuned.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // BottomNavigationViewEx me permet de mettre les items de la barre de navigation en dehors s'ils sont sélectionnés
        BottomNavigationViewEx bottomNavigationViewEx = findViewById(R.id.navigation);
        // Same view id as the BottomNavigationView above, looked up as BottomNavigationViewEx, so
        // the layout must declare this view with the extended class for both lookups to hold.
        // These four calls change only animation, shifting and label display, never which fragment
        // is shown.
        bottomNavigationViewEx.enableAnimation(true);
        bottomNavigationViewEx.enableShiftingMode(false);
        bottomNavigationViewEx.enableItemShiftingMode(true);
        bottomNavigationViewEx.setTextVisibility(true);

        //affiche le fragment d'accueil au lancement
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();

        //appel à la fonction interne de rate this app
        showRating();

        //déverrouille le navigation drawer
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Asks Firebase for this install's instance id. The listener is bound to the activity, so
        // the Tasks API removes it when the activity stops and a late result is not delivered
        // afterwards. The returned token is not read here, and no failure listener is attached, so
        // an error produces no output.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(NavActivity.this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                // Writes a fixed text at error level; the token value itself is not included in
                // the log.
                Log.e("FCM", "Token FCM reçu");
            }
        });
    }
    //Gestion du rate this APP
    public void showRating() {
        // RateThisApp.onCreate records this launch with the library before the config is set and
        // the check is made, so the counters the library keeps are current when
        // showRateDialogIfNeeded decides. Because it is called from onCreate, each activity
        // creation counts, including a recreation after a configuration change.
        RateThisApp.onCreate(this);
        // The two thresholds are passed to the library unchanged; it compares them with its stored
        // counters to decide whether the dialog is due.
        RateThisApp.Config config = new RateThisApp.Config(3, 5);
        // The title, the message and the three button labels come from string resources, so they
        // follow the device language, unlike the hard-coded texts elsewhere in this class.
        config.setTitle(R.string.rate_dialog_title);
        config.setMessage(R.string.rate_dialog_message);
        config.setYesButtonText(R.string.rate_dialog_ok);
        config.setNoButtonText(R.string.rate_dialog_no);
        config.setCancelButtonText(R.string.rate_dialog_cancel);
        // init has to receive the finished config before showRateDialogIfNeeded runs, because that
        // call reads it.
        RateThisApp.init(config);
        // Shows the dialog only when the library's conditions are met; otherwise nothing visible
        // happens at launch.
        RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    public void onBackPressed() {
        // The drawer is looked up by id again on each back press instead of being kept in a field
        // from onCreate.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press. The fragment checks below run only when the
        // drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            //sur l'accueil, il faut appuyer deux fois en moins de 2 secondes pour quitter
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The test goes by class, so any HomeFragment in the container enables the quit path,
            // whether onCreate, a bottom tab, a drawer item or the menu callback put it there.
            if (frag instanceof HomeFragment) {
                // Two-press window example: a first press at 50,000 ms shows the toast and stores
                // 50,000. A second press at 51,200 passes because 52,000 > 51,200, and the app
                // exits. A second press at 52,500 fails the test, shows the toast again and
                // restarts the window from 52,500.
                if (backpressed + 2000 > System.currentTimeMillis()){
                    // The default back handling runs first. With no back stack entries, that
                    // finishes this activity before the launcher intent below is sent.
                    super.onBackPressed();
                    /*
                    * Retour à l'écran d'accueil du téléphone puis fermeture de l'application
                    * */
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    // ACTION_MAIN with CATEGORY_HOME starts the device's launcher, so the user
                    // lands on the home screen rather than on whatever app was open before.
                    i.addCategory(Intent.CATEGORY_HOME);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(i);
                    // finish runs after the default back handling, and System.exit(0) then ends
                    // the whole process. Static fields such as count and backpressed therefore
                    // start again from 0 on the next launch.
                    finish();
                    System.exit(0);
                }
                else {
                    // The toast uses the base context and a fixed French text instead of a string
                    // resource, so this message does not follow the device language.
                    Toast.makeText(getBaseContext(), "Appuyez une nouvelle fois pour quitter", Toast.LENGTH_SHORT).show();
                    // Stamped after the toast, so the next press is measured from this one and has
                    // 2000 ms to arrive.
                    backpressed = System.currentTimeMillis();
                }
            } else if (frag instanceof FavoriteFragment) {
                // From favourites, back returns to a fresh HomeFragment instead of leaving the
                // activity. The next back press then starts the two-press check.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
            }
            else if (frag instanceof PdfFragment) {
                // A PdfFragment gets the same treatment and returns to home. Any fragment type not
                // tested in these branches, such as the category or hadith screens, gets no action
                // on back.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
            }
        }
    }

    /**
     * Creation de la toolbar ou la barre du menu principal
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav, menu);
        // Replaces the container with HomeFragment only while count is 0, then sets it to 1, so
        // later menu creations in the same process skip this block. On a launch that seeded the
        // database, the chapter builders have already left count at 109 and this block does not
        // run. On a launch with books already stored, count is still 0 and the home fragment from
        // onCreate is replaced once more.
        if(count == 0) {
            HomeFragment homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeFragment).commit();
            count++;
        }
        // Returning true makes the inflated menu show in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings click is reported as handled, so nothing else receives it, and no other
            // action follows.
            return true;
        }
        // All other items, such as a click on the toolbar's navigation icon, get the superclass's
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle navigation view item clicks here.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Books and favourites in the drawer repeat what the bottom bar does for those screens: a
        // new fragment replaces the container, with no back stack entry.
        if (id == R.id.nav_books) {
            HomeFragment homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeFragment).commit();
        } else if (id == R.id.nav_favorites) {
            FavoriteFragment favoriteFragment = new FavoriteFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, favoriteFragment).commit();
        } else if (id == R.id.nav_information) {
            // The information entry opens a dialog and leaves the current fragment untouched.
            // setCancelable(true) lets a tap outside or the back key dismiss it, and the negative
            // button only closes it, because no click handler is attached.
            new MaterialStyledDialog.Builder(this)
                    .setTitle("BiblioIslam")
                    .setDescription("BiblioIslam a été developé par Studio Sirat suite à un manque d'applications offrant une bibliothèque islamique " +
                            "\n \n" +
                            "Veuillez me donner un évaluation positive si vous avez apprecié l'application. " +
                            "Sachez que l'application est encore en développment, des améliorations sont toujours d'application.\n" +
                            "S'il y a quelque chose que je peux améliorer s'il vous plaît appuyez sur le bouton me contacter et faites en part.\n" + " \n \n L'équipe Studio Sirat \n\n")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(true)
                    .setNegativeText("Fermer")
                    .show();

        } else if (id == R.id.nav_share) {
            // Sends a fixed text/plain message with ACTION_SEND. startActivity is called directly,
            // without createChooser, unlike the email entry below, so the system's default
            // handling decides which app receives it.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hey, téléchargez BiblioIslam sur Google Playstore pour lire des livres islamiques ! ");
            share.setType("text/plain");
            startActivity(share);
        } else if (id == R.id.nav_send) {
            // ACTION_SENDTO with a mailto Uri built by Uri.fromParts limits the matching apps to
            // those that handle that scheme, which keeps non-email apps out. The subject and body
            // are filled in beforehand as extras.
            Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "contact@app.example", null));
            Email.putExtra(Intent.EXTRA_SUBJECT, "Retour sur l'application BiblioIslam");
            Email.putExtra(Intent.EXTRA_TEXT, "Que souhaitez vous me dire, un bug quelque part ? ");
            // createChooser shows the titled app picker every time, even when an email app is set
            // as default.
            startActivity(Intent.createChooser(Email, "Choisissez un client email :"));
        }
        // The drawer is looked up by id again here, after whichever branch ran.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Every drawer item, including the ones that only start another app, unlocks the drawer
        // and then closes it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Closes the drawer from GravityCompat.START, the same side that onBackPressed checks.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped drawer item as selected. This also holds for items that
        // only open the dialog or start another app.
        return true;
    }

    /**
     * Fills an empty catalogue. The only guard is whether any book name is stored; when the list
     * is non-empty, nothing is written, so categories and chapters are never topped up on their
     * own. Rows go in a fixed order (six categories, twenty-one books, then chapter lists),
     * because each chapter builder finds its book by exact title. Nothing here wraps the inserts
     * in one transaction, so if a later call throws, the rows written before it remain, and the
     * next launch skips seeding once any book is stored.
     */
    public void seed(Database appDatabase){
        appDatabase = Database.getDatabase(getApplicationContext());
        // Only the emptiness of the returned title list is used; the titles themselves are not
        // compared with the ones inserted below.
        List<String> booknames = appDatabase.bookDAO().getBooknames();
        // Empty means a first run or a cleared database. A single stored book is enough to skip
        // the whole block.
        if(booknames.isEmpty()) {
            // Categories get explicit ids 1 to 6 instead of database-generated ones, and all six
            // share the same image address string.
            appDatabase.categoryDAO().insert(new Category(1, "Coran", "https://i.ibb.co/3hfzKjy/coran.png"));
            appDatabase.categoryDAO().insert(new Category(2, "Hadith", "https://i.ibb.co/3hfzKjy/coran.png"));
            appDatabase.categoryDAO().insert(new Category(3, "prière", "https://i.ibb.co/3hfzKjy/coran.png"));
            appDatabase.categoryDAO().insert(new Category(4, "Tawhid", "https://i.ibb.co/3hfzKjy/coran.png"));
            appDatabase.categoryDAO().insert(new Category(5, "Prophètes", "https://i.ibb.co/3hfzKjy/coran.png"));
            appDatabase.categoryDAO().insert(new Category(6, "Autres", "https://i.ibb.co/3hfzKjy/coran.png"));

            // books starts here
            appDatabase.bookDAO().insert(
                    new Book(
                            "Coran",
                            "Boukhari",
                            "fr",
                            "coran",
                            "https://files.example/pdfs/coran.pdf",
                            1,
                            -10,
                            1,
                            1,
                            0,
                            0
                    )
            );

            // Second of the twenty-one book rows. Its title is the exact key that
            // createChapterMuslim passes to getBook, so the two strings have to change together.
            // The first book, inserted just above, is the one createChapterCoran looks up by
            // title.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Sahih Mouslim",
                            "Mouslim",
                            "fr",
                            "sahihmouslim",
                            "https://files.example/pdfs/sahih-mouslim.pdf",
                            2,
                            0,
                            1.2F,
                            1.2F,
                            0,
                            0
                    )
            );
            // This code inserts no chapter rows for this book. Only eight of the twenty-one titles
            // are passed to a chapter builder at the end of seed.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Kitab Tawhid",
                            "Boukhari",
                            "fr",
                            "kitabtawhid",
                            "https://files.example/pdfs/kitab-tawhid.pdf",
                            4,
                            0,
                            1,
                            1,
                            0,
                            0
                    )
            );
            // Title looked up by createChapterHistoireDesProphetes, which attaches five chapters
            // to this row.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Histoire des prophètes",
                            "Boukhari",
                            "fr",
                            "histoiresprophetes",
                            "https://files.example/pdfs/histoires-prophetes2.pdf",
                            5,
                            2,
                            1.5F,
                            1.5F,
                            0,
                            0
                    )
            );

            // Title looked up by createChapterFondements, which attaches twenty-seven chapters
            // without number prefixes.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Fondements de l'islam",
                            "Boukhari",
                            "fr",
                            "fondements",
                            "https://files.example/pdfs/fondement-principes-islam.pdf",
                            2,
                            -2,
                            1.2F,
                            1.2F,
                            0,
                            0
                    )
            );

            // This collection is split across five book rows, starting here, each with its own
            // title and PDF address. None of the five gets chapters from this method.
            appDatabase.bookDAO().insert(
                     new Book(
                             "Sahih al Boukhari Tome 1 part 1",
                             "Boukhari",
                             "fr",
                             "tome1",
                             "https://files.example/pdfs/boukhari-1-1.pdf",
                             2,
                             0,
                             1.3F,
                             1.3F,
                             0,
                             0

                     )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Sahih al Boukhari Tome 1 part 2",
                            "Boukhari",
                            "fr",
                            "tome1",
                            "https://files.example/pdfs/boukhari-1-2.pdf",
                            2,
                            0,
                            1.3F,
                            1.3F,
                            0,
                            0

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Sahih al Boukhari Tome 2",
                            "Boukhari",
                            "fr",
                            "tome2",
                            "https://files.example/pdfs/boukhari-2.pdf",
                            2,
                            1,
                            1.3F,
                            1.3F,
                            0,
                            0

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Sahih al Boukhari Tome 3",
                            "Boukhari",
                            "fr",
                            "tome3",
                            "https://files.example/pdfs/boukhari-3.pdf",
                            2,
                            0,
                            1.3F,
                            1.3F,
                            0,
                            0

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Sahih al Boukhari Tome 4",
                            "Boukhari",
                            "fr",
                            "tome4",
                            "https://files.example/pdfs/boukhari-4.pdf",
                            2,
                            0,
                            1.3F,
                            1.3F,
                            0,
                            0

                    )
            );
            // Title passed to createChapter together with chaptersEnseignementPriere; the 18
            // chapters built for it are numbered 1 to 18.
            appDatabase.bookDAO().insert(
                    new Book(
                            "L'enseignement de la prière",
                            "Ibn Baz",
                            "fr",
                            "enseignementpriere",
                            "https://files.example/pdfs/enseignement-priere.pdf",
                            3,
                            0,
                            1,
                            1,
                            0 ,
                            0


                    )
            );

            // No chapters are seeded for this title. Lookups go by exact title, so it is never
            // confused with the foundations book above, despite the similar wording.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Explication des 3 Fondements",
                            "Ibn Baz",
                            "fr",
                            "explicationtroisfondements",
                            "https://files.example/pdfs/expication-trois-fondements.pdf",
                            4,
                            0,
                            1,
                            1,
                            0,
                            0

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Description de la prière",
                            "Ibn Baz",
                            "fr",
                            "descriptionpriere",
                            "https://files.example/pdfs/description-priere.pdf",
                            3,
                            1,
                            1.5f,
                            1.5f,
                            0,
                            0

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "La recitation du coran",
                            "Ibn Baz",
                            "fr",
                            "recitation",
                            "https://files.example/pdfs/la-recitation-du-coran.pdf",
                            1,
                            0,
                            1.2f,
                            1.2f,
                            0,
                            0

                    )
            );
            appDatabase.bookDAO().insert(
                    new Book(
                            "Methodes pour memoriser le coran",
                            "Ibn Baz",
                            "fr",
                            "memorisation",
                            "https://files.example/pdfs/methodes-memorisations.pdf",
                            1,
                            0,
                            1,
                            1,
                            0,
                            0
                    )
            );
            // Title passed to createChapter with chaptersFemmes, giving 24 numbered chapters. The
            // spelling must match the argument at the end of seed character for character,
            // including the unaccented word forms.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Questions frequemment posées par les femmes",
                            "Ibn Baz",
                            "fr",
                            "questionfemmes",
                            "https://files.example/pdfs/questions-femmes.pdf",
                            6,
                            0,
                            1.6f,
                            1.6f,
                            0,
                            1.5f

                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "La prière de la femme",
                            "Ibn Baz",
                            "fr",
                            "prierefemmes",
                            "https://files.example/pdfs/salat-femme.pdf",
                            3,
                            3,
                            1.5f,
                            1.5f,
                            0,
                            0

                    )
            );
            // Title passed with chaptersPiliers in the last builder call; its 108 chapters leave
            // count at 109 when seed returns.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Les piliers de l'islam et de la foi",
                            "Ibn Baz",
                            "fr",
                            "pilliers",
                            "https://files.example/pdfs/les-piliers.pdf",
                            6,
                            2,
                            1.7f,
                            1.7f,
                            0,
                            0
                    )
            );

            appDatabase.bookDAO().insert(
                    new Book(
                            "Apprendre l'arabe",
                            "Ibn Baz",
                            "fr",
                            "arabe",
                            "https://files.example/pdfs/arabe.pdf",
                            6,
                            1,
                            1.2f,
                            1.2f,
                            0,
                            0

                    )
            );

            // Title passed with chaptersNectar, the largest list, with 415 chapters.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Le Nectar Cacheté",
                            "Ibn Baz",
                            "fr",
                            "nectarcachete",
                            "https://files.example/pdfs/nectar-cachete.pdf",
                            6,
                            0,
                            1.6f,
                            1.6f,
                            0,
                            1.5f
                    )
            );

            // Last book insert. All 21 book rows exist before any of the chapter builders below
            // runs.
            appDatabase.bookDAO().insert(
                    new Book(
                            "Boulough Al Maram",
                            "Ibn Baz",
                            "fr",
                            "bouloughmaram",
                            "https://files.example/pdfs/boulough-maram.pdf",
                            6,
                            1,
                            1.2f,
                            1.2f,
                            0,
                            0

                    )
            );

            // Chapter builders start only after every book insert, because each one resolves its
            // book with getBook by title. The first two calls attach plain titles without numbers;
            // the remaining six number their chapters through count.
            createChapterFondements(appDatabase);
            createChapterHistoireDesProphetes(appDatabase);
            // createChapterCoran and createChapterMuslim each reset count to 1 themselves, so the
            // order of these calls does not change any chapter's number.
            createChapterCoran(appDatabase);
            createChapterMuslim(appDatabase);
            // The generic builder takes a prepared list and the exact book title. Each of these
            // four calls restarts the numbering at 1.
            createChapter(appDatabase, chaptersEnseignementPriere(), "L'enseignement de la prière");
            createChapter(appDatabase, chaptersNectar(), "Le Nectar Cacheté");
            createChapter(appDatabase, chaptersFemmes(), "Questions frequemment posées par les femmes");
            // Last builder call, so count is 109 when seed returns, and onCreateOptionsMenu later
            // reads that as not 0.
            createChapter(appDatabase, chaptersPiliers(), "Les piliers de l'islam et de la foi");
        }
    }

    /**
     * Builds in memory the chapter list for the pillars book; nothing is written until
     * createChapter receives it. Each Chapter carries a title and a start page. List position
     * becomes the chapter number, 1 to 108, so inserting an entry in the middle renumbers every
     * entry after it. Titles are kept exactly as written, including leading spaces, tabs and
     * trailing blanks, because createChapter adds its prefix without trimming.
     */
    public ArrayList<Chapter> chaptersPiliers(){
        ArrayList<Chapter> chapters = new ArrayList<>();
        // First entry: createChapter stores it as " 1. Présentation" with page 3.
        chapters.add(new Chapter("Présentation",3));

        //Parti 1 les pilliers del'islam
        chapters.add(new Chapter(" Les piliers de Hearn\t",7));
        // Entry 3. Its title begins with a space, so the stored name is " 3.  Les piliers de la
        // foi" followed by a tab, with two spaces after the dot. It starts on page 7, like entry
        // 2; equal pages are accepted and simply keep list order.
        chapters.add(new Chapter(" Les piliers de la foi\t",7));
        chapters.add(new Chapter(" L'Islam, la foi et le bei-agir\t",8));
        chapters.add(new Chapter(" Il n’est de divinité sauf Allah (Nul n’est en droit d’être adoré qu'Allah)",9));
        chapters.add(new Chapter(" Muhammad l'Envoyé d'Allah\t",12));
        chapters.add(new Chapter(" Où est Allah ? Allah est au-dessus du ciel\t",14));
        chapters.add(new Chapter(" Lecons tires de cc Hadith\t",14));
        chapters.add(new Chapter(" Croire dans le Decret\t",16));
        chapters.add(new Chapter(" Les fruits de la croyance dans le Decret",17));
        chapters.add(new Chapter(" Ne prends pas le qadar comme un prétexte",20));
        chapters.add(new Chapter(" Les causes de l'annulation de la foi\t",20));
        chapters.add(new Chapter(" La noblesse du caractère de l'Envoy6 d'Allah\t",33));
        chapters.add(new Chapter(" Le comporternent de l'Envoy6 d'Allah  \t",33));
        chapters.add(new Chapter(" Sa prédication et son combat\t",35));
        chapters.add(new Chapter(" Aimer l'Envoyé d'Allah et se conformer A lui\t",36));
        chapters.add(new Chapter(" Hadiths concenant l'Envoyé d'Allah\t",37));
        chapters.add(new Chapter(" Hadiths tournant amour du Musulman\t",38));
        chapters.add(new Chapter(" Quelques Hadiths a apprendre\t",40));
        chapters.add(new Chapter("Ce que l'Envoyé vous apporte, prenez-le                                        ",41));
        chapters.add(new Chapter("Soyez frères ",42));
        chapters.add(new Chapter("Conduite a suivre pour faire ses besoins\t ",46));

        //Parti 2 les ablutions
        chapters.add(new Chapter("Comment faire ses ablutions ? ",48));
        // Entry 24 in the ablutions part, which spans entries 23 to 43. It is stored as " 24. Les
        // causes d'annulation des ablutions " with its trailing space, at page 49.
        chapters.add(new Chapter("Les causes d'annulation des ablutions ",49));
        chapters.add(new Chapter("Ce qui n'annule pas les ablutions ",50));
        chapters.add(new Chapter("La friction des chaussures et des chaussettes ",50));
        chapters.add(new Chapter("Les conditions de la friction des chaussures et des chaussettes ",51));
        chapters.add(new Chapter("Les grandes ablutions\t ",52));
        chapters.add(new Chapter("Ce que l'état de souillure majeure interdit   \t ",54));
        chapters.add(new Chapter("Les actes des grandes ablutions qui constituent des piliers ",55));
        chapters.add(new Chapter("Les éléments des grandes ablutions qui constituent une sunna ",55));
        chapters.add(new Chapter("Cas ou il est souhaitable de se laver    ",56));
        chapters.add(new Chapter("Questions en rapport avec les grandes ablutions",57));
        chapters.add(new Chapter("La friction des attelles d'une fracture et du turban  ",58));
        chapters.add(new Chapter("Les ablutions sèches —tayammum—\t ", 59));
        chapters.add(new Chapter("La matière par laquelle on fait le tayammum  ", 60));
        chapters.add(new Chapter("Mode pratique ", 60));
        chapters.add(new Chapter("Les adorations qui permet le tayammunt\t ", 61));
        chapters.add(new Chapter("Les causes d'annulation du tayammum  ",61));
        chapters.add(new Chapter("Disposition particulière\t   ",61));
        chapters.add(new Chapter("Les menstrues les lochies et lamétrorragie ",62));
        chapters.add(new Chapter("Actes interdits en période de menstrues et de lochies ",63));
        chapters.add(new Chapter("Avertissement a la femme qui a des menstrues ou des lochies: ",64));

        //Parti 3 la priere
        chapters.add(new Chapter("Les deux appels a la prière\t ",69));
        // Entry 45, stored as " 45. La prière du matin" plus a tab, at page 70. The prayer part
        // runs from entry 44 to entry 78.
        chapters.add(new Chapter("La prière du matin\t ",70));
        chapters.add(new Chapter("Quelques regles de la prière\t ",74));
        chapters.add(new Chapter("Les conditions de validite de la prière",76));
        chapters.add(new Chapter("Les piliers de la priere",78));
        chapters.add(new Chapter("Actes annihilant la prière",79));
        chapters.add(new Chapter("Actes reprochables ",80));
        chapters.add(new Chapter("Heures auxquelles il est interdit de faire la priere",81));
        chapters.add(new Chapter("La description de la priere du Pruphite",83));
        chapters.add(new Chapter("La priere surerogatoire ",84));
        chapters.add(new Chapter("La prosternation de l'oubli\t ",86));
        chapters.add(new Chapter("La participation des femmes la prière en commun\t",89));
        chapters.add(new Chapter("L'habit de la femme dans la priere",89));
        chapters.add(new Chapter("Qui est le plus en droit de diriger la ",90));
        chapters.add(new Chapter("Ceux dont l'imamat est valable",90));
        chapters.add(new Chapter("Le merite de la priere et la mise en garde contre son abandon",91));
        chapters.add(new Chapter("Exigibilite de la prière du vendredi et de la priere en commun",93));
        chapters.add(new Chapter("Le merite de la priere du vendredi et de la priere en commun",94));
        chapters.add(new Chapter("Regles a respecter le jour du vendredi",95));
        chapters.add(new Chapter("Quelques Hadiths au sujet de la priere ",96));
        chapters.add(new Chapter("La prière du voyageur ' ",97));
        chapters.add(new Chapter("L'exigibilite de la prière pour le malade\t ",99));
        chapters.add(new Chapter("Comment le malade se purifie-t-il ?",99));
        chapters.add(new Chapter("Comment le malade priera-t-il ? ",101));
        chapters.add(new Chapter("Invocations du debut de la prière\t ",102));
        chapters.add(new Chapter("Les invocations de la fin de la prière\t ",103));
        chapters.add(new Chapter("La priere mortuaire\t ",104));
        chapters.add(new Chapter("La prière des deux fetes",104));
        chapters.add(new Chapter("Lecons tirées de ces Hadiths  ",105));
        chapters.add(new Chapter("Prière de l'éclipse solaire et lunaire\t",106));
        chapters.add(new Chapter("La prière des rogations istisqa\t",106));
        chapters.add(new Chapter("La prière dite istikhâra",107));
        chapters.add(new Chapter("Le passage devant celui qui prie  ",108));
        chapters.add(new Chapter("La récitation de l'Envoyé d'Allah et sa prière _109 ",109));
        chapters.add(new Chapter("L'adoration de l'Envoyé d'Allah",111));

        //Parti 4 La zakat
        chapters.add(new Chapter("L'aumône et son importance dans l'Islam\t",115));
        // Entry 80. The alms part spans entries 79 to 86, on pages 115 to 127.
        chapters.add(new Chapter("Le but de cette aumône \t",116));
        chapters.add(new Chapter("Biens soumis à l'aumône légale",117));
        chapters.add(new Chapter("Le minimum imposable",119));
        chapters.add(new Chapter("Les bénéficiaires de l'aumône légale",121));
        chapters.add(new Chapter("Les avantages dont bénéficie celui qui paie la zakat",124));
        chapters.add(new Chapter("Ce qu'encourt celui qui refuse de payer la zakat",126));
        chapters.add(new Chapter("Avertissements\t",127));

        //Partie 5 le jeune
        chapters.add(new Chapter("Le jeûne et ses avantages\t",131));
        // Entry 88. The fasting part covers entries 87 to 93; its last two entries share page 137.
        chapters.add(new Chapter("Recommandations pour le mois de Ramadan",132));
        chapters.add(new Chapter("Hadîths concernant les mérites du jeûne\t",133));
        chapters.add(new Chapter("Les jeûnes surérogatoires\t",135));
        chapters.add(new Chapter("Les causes qui annulent le jeûne\t",136));
        chapters.add(new Chapter("Ce qui ne rompt pas le jeûne  \t",137));
        chapters.add(new Chapter("La retraite spirituelle\t",137));

        //Partie6 Pelerinage
        chapters.add(new Chapter("Les mérites du pèlerinage et de la 'omra\t",141));
        // Entry 95. The pilgrimage part covers entries 94 to 98, on pages 141 to 155.
        chapters.add(new Chapter("Les rites de la 'omra\t",142));
        chapters.add(new Chapter("Les rites du pèlerinage\t_\t",147));
        chapters.add(new Chapter("Questions diverses\t",154));
        chapters.add(new Chapter("Les interdictions de r ihrâm\t",155));

        //Partie 7 Mariage
        chapters.add(new Chapter("Le mariage",163));
        // Entry 100. The marriage part covers entries 99 to 106; the usury entry that follows,
        // number 107, starts on the same page 166 as entry 106.
        chapters.add(new Chapter("L'objectif du mariage",163));
        chapters.add(new Chapter("Le statut du mariage",164));
        chapters.add(new Chapter("Le mariage avant le pèlerinage",165));
        chapters.add(new Chapter("Le refus de se marier",165));
        chapters.add(new Chapter("Le choix de l'épouse",165));
        chapters.add(new Chapter("Le choix de l'époux",166));
        chapters.add(new Chapter("Le voile est un moyen de valorisation de la femme musulmane",166));

        //Partie 8 Transaction finacieres
        chapters.add(new Chapter("L'usure",166));

        //Partie 9 Les objets trouvées

        chapters.add(new Chapter("Les objets trouvés luqata",175));
        // A new list is built on each call, so each seeding call gets its own copy. The final
        // entry, the found-objects chapter, becomes number 108 at page 175.
        return chapters;
    }

    /**
     * In-memory list of 24 chapters for the women's questions book, in display order. Titles carry
     * their own letter labels, and those labels restart at A partway down while createChapter's
     * numbers keep counting. The letter stays after the number: entry 10 is stored as " 10. A - Le
     * divorce ".
     */
    public ArrayList<Chapter> chaptersFemmes(){
        ArrayList<Chapter> chapters = new ArrayList<>();
        chapters.add(new Chapter("Introduction",3));
        chapters.add(new Chapter("A - Les menstures et lochies",5));
        chapters.add(new Chapter("B - Les ablutions ",11));
        chapters.add(new Chapter("Fatawa-s sur la prière",12));
        chapters.add(new Chapter("Fatawas-s sur l'aumone légale et quelques opérations commericales",21));
        chapters.add(new Chapter("Fatawa-s sur le jeune",25));
        chapters.add(new Chapter("Fatawa-s sur le pèlerinage et la 'umra",36));
        chapters.add(new Chapter("Fatawa-s sur l'habillemment et la parure",53));
        chapters.add(new Chapter("Quel est le voile légale ? ",58));
        // Entry 10 is where the letter labels restart at A, while the numeric prefix continues
        // from 9. The labels and the numbers are independent of each other.
        chapters.add(new Chapter("A - Le divorce ",68));
        chapters.add(new Chapter("B - Le chant et la musique ",73));
        chapters.add(new Chapter("C - Cérémonies organsées dans les hotels ",74));
        chapters.add(new Chapter("D - L'attitude vis-a-vis des femmes ",75));
        chapters.add(new Chapter("E - Consultation chez le médecin de sexe masculin ",80));
        chapters.add(new Chapter("F - Le jeu de cartes et les échecs ",83));
        chapters.add(new Chapter("G - Le paradis ",84));
        chapters.add(new Chapter("H - Droits de l'époux après la mort ",85));
        chapters.add(new Chapter("I - L'arret des naissances",86));
        chapters.add(new Chapter("J - Le toucher du Coran et sa lecture ",87));
        chapters.add(new Chapter("K - Se moquer de ceux qui se conforment aux ordres d'Allah ",88));
        chapters.add(new Chapter("L - Piété à l'égard des parents",89));
        chapters.add(new Chapter("M - La chirurgie esthetique",89));
        chapters.add(new Chapter("N - Marier sa fille sans son consentement",90));
        chapters.add(new Chapter("O - Le mariage le plus béni est le moins couteux",92));
        // Returns the 24-entry list; its last row, entry 24, starts on page 92.
        return chapters;
    }

    /**
     * The 415-entry chapter list for the biography book, the longest in this class. Upper-case
     * rows, such as part headings, are stored exactly like ordinary chapters: same table, same
     * numbering, same link to the book. Only their text marks them as headings. Because numbering
     * follows list position, adding or removing one row shifts every later number by one.
     */
    public ArrayList<Chapter> chaptersNectar(){
        ArrayList<Chapter> chapters = new ArrayList<>();
        // Entry 1 is stored as " 1. Introduction de l'editeur" at page 20, so this book's first
        // start page is not page 1.
        chapters.add(new Chapter("Introduction de l'editeur",20));
        chapters.add(new Chapter("Propos de l'auteur",25));
        // Entry 3, the first heading in capitals, at page 27. Entry 4 starts one page later, at
        // 28.
        chapters.add(new Chapter("CADRE DE   VIE ET TRIBUS ARABES",27));
        chapters.add(new Chapter("Les  tribus  arabes",28));
        chapters.add(new Chapter("Le pouvoir et l'autorite chez les arabes",36));
        chapters.add(new Chapter("La monarchie du Yemen ",37));
        chapters.add(new Chapter("La monarchje de Hira",40));
        chapters.add(new Chapter("La monarchie de la Syrie",42));
        chapters.add(new Chapter("Le pouvoir au Hijaz",43));
        chapters.add(new Chapter("Le pouvoir chez les autres arabes",50));
        chapters.add(new Chapter("La situation politique",51));
        chapters.add(new Chapter("LES RELIGIONS DES ARABES",52));
        chapters.add(new Chapter("La situation religieuse",63));
        chapters.add(new Chapter("Aspects de lasocéit arabe préislamique",64));
        chapters.add(new Chapter("La situation sociale",64));
        chapters.add(new Chapter("La situation economique",70));
        chapters.add(new Chapter("La morale",70));
        // Entry 18, a capitalised heading at page 74. The ordinary entry right after it starts on
        // the same page.
        chapters.add(new Chapter("GENEALOGIE ET FAMILLE DU PROPHETE",74));
        chapters.add(new Chapter("La généalogie du prophète",74));
        chapters.add(new Chapter("La famille prophetique",75));
        chapters.add(new Chapter("LA NAISSANCE ET LES 40AN SAVANT LAMISSION PROPHETIQUE",82));
        chapters.add(new Chapter("La naissance",82));
        chapters.add(new Chapter("Mohammadchez Bani'Saf!d",83));
        chapters.add(new Chapter("Retour de Mohammad chez sa mére",85));
        chapters.add(new Chapter("Mohammad ela charg ede son grand-père",86));
        chapters.add(new Chapter("Mohammad chez son oncle Abi Talib",86));
        chapters.add(new Chapter("L'appel a la pluie",87));
        chapters.add(new Chapter("Rencontre avec lemoine Baléré",87));
        chapters.add(new Chapter("La guerre d'Al-Foujjar",88));
        chapters.add(new Chapter("Le pacte de Foudoul",88));
        chapters.add(new Chapter("Une vied'efforts et de travail",89));
        chapters.add(new Chapter("Le mariage de Mohammad avec Khadija",90));
        chapters.add(new Chapter("La construction de la Kaaba et la question d'arbitrage",91));
        chapters.add(new Chapter("Aspects  généraux de la biographie du prophète   avant  le début de la mission  ",92));
        chapters.add(new Chapter("L'époque Mecquoise ",94));
        // Entry 36, a capitalised heading at page 96, shared with the three ordinary entries that
        // follow.
        chapters.add(new Chapter("L'AVENEMENT DE LA PROPHETIE ET  DE LA MISSION ",96));
        chapters.add(new Chapter("Dans  la grotte  de Hira",96));
        chapters.add(new Chapter("Jibril descendit avec la révélation",97));
        chapters.add(new Chapter("La p~riode de la révélation  ",98));
        chapters.add(new Chapter("Jibril pour la deuxi~me fois apporte  la révélation",100));
        chapters.add(new Chapter("Délimitation des ~tapes de la révélation      ",104));
        chapters.add(new Chapter("Premiere etape  ",106));
        chapters.add(new Chapter("L'effort  d' Appel a Allah",106));
        chapters.add(new Chapter("Trois ans d'appel secret  ",106));
        chapters.add(new Chapter("Les premiers  fidèles ",106));
        chapters.add(new Chapter("La priere ",108));
        chapters.add(new Chapter("La nouvelle parvint a tous les Kouraichites",109));
        chapters.add(new Chapter("La deuxieme etape",110));
        chapters.add(new Chapter("La généralisation de l'appel",110));
        chapters.add(new Chapter("Le premier ordre de rendre l'appel manifeste",110));
        chapters.add(new Chapter("L'appel des proches ",111));
        chapters.add(new Chapter("Sur le mont As-Safa  ",112));
        chapters.add(new Chapter("L'exposé de la vérité et la réaction des associateurs",113));
        chapters.add(new Chapter("Le groupe consultatif pour empêcher les pèlerins d'écouter Fappel",114));
        chapters.add(new Chapter("Les diverses techniques mises en cuvre contre l' appel ",116));
        chapters.add(new Chapter("Les persecutions ",118));
        chapters.add(new Chapter("Attitudes  des associateurs  à l'égard du Messager d'Allah",121));
        chapters.add(new Chapter("La délégation des Kouraichites  aupr~s d'Abu Talib ",122));
        chapters.add(new Chapter("Les Kouraichites menacent Aba Talib ",123));
        chapters.add(new Chapter("Les Kouraichites encore une fois chez Abi Talib  ",123));
        chapters.add(new Chapter("Les agressions contre le Messager d'Allah",124));
        chapters.add(new Chapter("Dar Al-Arqam ",130));
        chapters.add(new Chapter("La première émigration vers  Abyssinie      ",131));
        chapters.add(new Chapter("Prosternation des associateurs  avec les musulmans et retour des émigrés",133));
        chapters.add(new Chapter("La deuxième émigration  en Abyssinie  ",134));
        chapters.add(new Chapter("Le complot des Kouraichites contre les musulmans émigrés en Abyssinie",135));
        chapters.add(new Chapter("La violence des supplices et la tentative  de supprimer le Messager d' Allah",138));
        chapters.add(new Chapter("La conversion de Hamza ibn Abdil-Mouttalib ",141));
        chapters.add(new Chapter("La conversion  de Omar ibn Al-Khattab ",142));
        chapters.add(new Chapter("Le représentant des Kouraichites face au Messager d'Allah",148));
        chapters.add(new Chapter("Les chefs des Kouraichites  n~gocient et Abou Jahl veut le tuer",151));
        chapters.add(new Chapter("Pourparlers  et concessions ",153));
        chapters.add(new Chapter("Le désarroi, les cogitations et les contacts des Kouraichites avec les juifs",155));
        // Entry 74, a capitalised heading at page 157; the next entry, number 75, shares that
        // page.
        chapters.add(new Chapter("L'EMBARGO GENERAL  ",157));
        chapters.add(new Chapter("Le pacte d'injustice et d' agression",157));
        chapters.add(new Chapter("Trois ans dans le fief d'Abi Talib ",158));
        chapters.add(new Chapter("La destruction du feuillet renfermant le pacte",158));
        chapters.add(new Chapter("La Dernière Délégation Envoyée Par les Kouraichites à Abi Talib",162));
        chapters.add(new Chapter("L'ANNEE NOIRE ",166));
        chapters.add(new Chapter("La mort d' Abi Talib  ",166));
        chapters.add(new Chapter("La mort de Khadija",167));
        chapters.add(new Chapter("L'avalanche de tristesses ",168));
        chapters.add(new Chapter("Le mariage du prophète avec Sawda  ",169));
        chapters.add(new Chapter("Les facteurs d'endurance et de résolution",169));
        chapters.add(new Chapter("Troisième étape: appel à l'islam hors de la mecque) ",182));
        chapters.add(new Chapter("Le Messager d'Allah  à T'aif",182));
        // Entry 87, page 189. A heading and its first sub-entry both start there.
        chapters.add(new Chapter("PRESENTATION DE L'ISLAM AUX TRIBUS ET AUX INDIVIDUS ",189));
        chapters.add(new Chapter("Les tribus auxquelles l'islam fut presenté  ",189));
        chapters.add(new Chapter("Les croyants non mecquois ",190));
        chapters.add(new Chapter("Six hommes de qualités parmi les habitants de Yathrib   ",195));
        chapters.add(new Chapter("Mariage du prophète avec Aicha",197));
        chapters.add(new Chapter("LE VOYAGE NOCTURNE ET L' ASCENSION  ",198));
        chapters.add(new Chapter("Le premier acte de reconnaissance d'Al-Akaba ",206));
        chapters.add(new Chapter("L'Ambassadeur de l'islam à Médine•  ",207));
        chapters.add(new Chapter("Le succès euphorique: Le deuxième acte de reconnaissance d'Al-Akaba ",210));
        chapters.add(new Chapter("Les termes du Bay'a  ",212));
        chapters.add(new Chapter("Réaffirmation de la gravité de la Bay'a  ",213));
        chapters.add(new Chapter("La conclusion de la Bay'a  ",214));
        chapters.add(new Chapter("Le choix de douze dirigeants  ",215));
        chapters.add(new Chapter("Les responsables Khazraj  ",215));
        chapters.add(new Chapter("Les responsables d'Al-AWs ",216));
        chapters.add(new Chapter("Un satan decouvre l'alliance  ",216));
        chapters.add(new Chapter("La disposition des Ansars à attaquer les Kouraichites  ",216));
        chapters.add(new Chapter("Les Kouraichites protestent auprès des chefs de Yathrib ",217));
        chapters.add(new Chapter("La confirmation de la nouvelle chez les Kouraichites et la poursuite des acteurs de l'alliance   ",217));
        // Entry 106, a heading at page 219. The entries before it reach page 217, so pages keep
        // rising across the part boundary.
        chapters.add(new Chapter("LES PREMICES DE L'HEGIRE ",219));
        chapters.add(new Chapter("A Dar An-Nadwa, le parlement des Kouraichites   ",222));
        chapters.add(new Chapter("Les discussions au parlement et la décision unanime de lâchementassassiner le prophète ",224));
        chapters.add(new Chapter("EMIGRATION DU PROPHETE   ",226));
        chapters.add(new Chapter("Encerclement de la maison du prophète ()  ",226));
        chapters.add(new Chapter("Le Messager d' Allah  quitte sa maison ",228));
        chapters.add(new Chapter("De la maison a la grotte  ",229));
        chapters.add(new Chapter("Le prophte et Abou Bakr à l'intérieur de la grotte  ",229));
        chapters.add(new Chapter("Sur la route de Médine ",231));
        chapters.add(new Chapter("La descente a Qouba ",238));
        chapters.add(new Chapter("L'entrée à Medine  ",240));
        chapters.add(new Chapter("La vie a Medine  ",242));
        // Entry 118. This heading and the two rows after it, entries 119 and 120, all start on
        // page 243.
        chapters.add(new Chapter("PREMIERE ETAPE   ", 243));
        chapters.add(new Chapter("La situation qui prévalait à Médine •   ", 243));
        chapters.add(new Chapter("Au moment de l'égire   ", 243));
        chapters.add(new Chapter("L'édification d'une nouvelle société  ", 252));
        chapters.add(new Chapter("La construction de la mosquée du prophète  ", 252));
        chapters.add(new Chapter("La fraternisation des musulmans:  ", 254));
        chapters.add(new Chapter("Le pacte de I'alliance islamique  ", 255));
        chapters.add(new Chapter("Impact des valeurs sociales   ", 257));
        chapters.add(new Chapter("Le pacte conclu avec les juifs   ", 261));
        chapters.add(new Chapter("Clauses du pacte ", 262));
        // Entry 128, a heading at page 264.
        chapters.add(new Chapter("LA LUTTE SANGLANTE", 264));
        chapters.add(new Chapter("La déclaration d'intentions d'interdire la sainte mosquée  ", 265));
        chapters.add(new Chapter("Les Kouraichites menacent les Mouhajirin ", 265));
        chapters.add(new Chapter("L' autorisation de combattre les expéditions dirigées par le prophète (Ghazwa)et celles dirigées par un de ses généraux (Sariyya) avant la bataille de Badr  ", 267));
        // Entry 132, a heading at page 278; entries 133 and 134 start on that same page.
        chapters.add(new Chapter("LA GRANDE BATAILLE DE BADR", 278));
        chapters.add(new Chapter("Premiere bataille cruciale de l'islaù ", 278));
        chapters.add(new Chapter("La cause de la bataille\t", 278));
        chapters.add(new Chapter("L'effectif de L’armée des musulmans et la réaprtition des commandements  ", 279));
        chapters.add(new Chapter("L'armée des musulmans se dirige vers Badr   ", 279));
        chapters.add(new Chapter("L' annonce de la nouvelle a Ia Mecque   ", 280));
        chapters.add(new Chapter("Les Mecquoisse préparent à la Ghazwa   ", 280));
        chapters.add(new Chapter("L'effectif de I'armee de la Mecque   ", 281));
        chapters.add(new Chapter("Le problème des tribus appartenants Bani Bakr  ", 281));
        chapters.add(new Chapter("L’armée de la Mecque se met en route   ", 281));
        chapters.add(new Chapter("L'échappée de la caravane  ", 282));
        chapters.add(new Chapter("L'armée de la Mecque songe à battre en retraite des dissidences s'y font jour", 282));
        chapters.add(new Chapter("La situation critique de l'armee des musulmans\t  ", 283));
        chapters.add(new Chapter("Le conseil consultatif\t  ", 284));
        chapters.add(new Chapter("L'armee des musulmans continue sa marche\t  ", 286));
        chapters.add(new Chapter("Le Messager d'Allah  effectue des opérations de reconnaissance   ", 286));
        chapters.add(new Chapter("Obtention de l'essentiel des informations sur L’armée de la Mecque\t  ", 287));
        chapters.add(new Chapter("La tombée de la pluie  ", 288));
        chapters.add(new Chapter("L’armée des musulmans devance celle de la Mecque et occupe tous les\tpoints strategiques  ", 288));
        chapters.add(new Chapter("Le poste de commandement", 289));
        chapters.add(new Chapter("Mobilisationet veillée d'armes de l’armée   ", 289));
        chapters.add(new Chapter("Les deux armées s'apercoivent l'une l'autre  ", 292));
        chapters.add(new Chapter("Le debut des affrontements:   ", 294));
        chapters.add(new Chapter("La bataille   ", 294));
        chapters.add(new Chapter("L’attaque généralisée   ", 295));
        chapters.add(new Chapter("Le Messager d' Allah  supplie son Seigneur  ", 296));
        chapters.add(new Chapter("La descente des anges  ", 297));
        chapters.add(new Chapter("La contreattaque  ", 297));
        chapters.add(new Chapter("lblis se retire du champ de bataille   ", 299));
        chapters.add(new Chapter("L'écrasante defaite  ", 299));
        chapters.add(new Chapter("La resistance d' Abi Jahl   ", 300));
        chapters.add(new Chapter("La mort d'Abi Jahl  ", 300));
        chapters.add(new Chapter("Quelques manifestations de beautés de la foi au cours de cette bataille  ", 302));
        chapters.add(new Chapter("Les tués de part et d' autre  ", 306));
        chapters.add(new Chapter("La Mecque reçoit la nouvelle de la déroute  ", 307));
        chapters.add(new Chapter("La nouvelle de la victoire parvint à Médine  ", 310));
        chapters.add(new Chapter("Les divergencesau sujet du butin   ", 310));
        chapters.add(new Chapter("L’armée du prophète se dirige vers Médine  ", 311));
        chapters.add(new Chapter("Les vagues de felicitations ", 312));
        chapters.add(new Chapter("La question des prisonniers ", 313));
        chapters.add(new Chapter("Le Coran fait allusion a la bataille de Badr   ", 316));
        chapters.add(new Chapter("Les activités militaires entre Badr et Ohod   ", 319));
        chapters.add(new Chapter("L’expéditionde Bani Salim à Al- Koudraa  ", 320));
        chapters.add(new Chapter("Complot pour l'assassinat du prophète   ", 321));
        chapters.add(new Chapter("L’expédition Ghazwa de Qaynouqa'  ", 323));
        chapters.add(new Chapter("Exemplesde complots ourdis par les juifs   ", 323));
        chapters.add(new Chapter("Banou Qaynouqa annulent le pacte   ", 325));
        chapters.add(new Chapter("Le siege, la redditionet le retrait  ", 327));
        chapters.add(new Chapter("L’expédition Ghazwad'As-Sawq  ", 328));
        chapters.add(new Chapter("L’expédition Ghazwade Thi-Amr   ", 329));
        chapters.add(new Chapter("Le meurtrede Ka'ab ibn Al-Achraf  ", 330));
        chapters.add(new Chapter("L’expédition Ghazwa de Bahrin    ", 335));
        chapters.add(new Chapter("L’expédition Sariyya de Zayd ibn Haritha   ", 335));
        // Entry 185, a heading at page 338, shared with entry 186.
        chapters.add(new Chapter("L'EXPEDITION (GHAZWA) D'OHOD  ", 338));
        chapters.add(new Chapter("Préparatifs des Kouraichites pour une bataille de revanche   ", 338));
        chapters.add(new Chapter("L'effectif et le commandement de L’armée de Kouraich   ", 339));
        chapters.add(new Chapter("Le départ de Farmée des Mecquois  ", 340));
        chapters.add(new Chapter("Les musulmans se préparent à faire face au cas d'urgence   ", 340));
        chapters.add(new Chapter("L’armée Mecquoise aux murs de Médine  ", 341));
        chapters.add(new Chapter("La définition du plan de défense par le conseil consultatif   ", 341));
        chapters.add(new Chapter("Préparatifs et départ pour le champ de bataille de L’armée islamique   ", 343));
        chapters.add(new Chapter("Passage en revue de l'armee", 344));
        chapters.add(new Chapter("La rebellion de Abdillah ibn Obai et de ses compagnons    ", 345));
        chapters.add(new Chapter("Départ pour Ohod du reste de L’armée musulmane    ", 347));
        chapters.add(new Chapter("Le plan de defense   ", 348));
        chapters.add(new Chapter("Le Messager d'Allah exhorte l'armée à la bravoure    ", 350));
        chapters.add(new Chapter("Préparatifs de armée mecquoise", 351));
        chapters.add(new Chapter("Tractations politiques de la part des Kouraichites   ", 352));
        chapters.add(new Chapter("Efforts des femmes Kouraichites pour encouragerleur armée    ", 353));
        chapters.add(new Chapter("Le tout premier accrochage   ", 353));
        chapters.add(new Chapter("Focalisationde la bataille autour du drapeau et extermination des porte-drapeaux   ", 354));
        chapters.add(new Chapter("La bataillesur Jes autres fronts   ", 355));
        chapters.add(new Chapter("La mort du lion d'Allah Hamzaibn Abdil-Mouttalib   ", 357));
        chapters.add(new Chapter("Le controle de la situation    ", 357));
        chapters.add(new Chapter("Du giron de la femme au cliquetis des épées et des boucliers   ", 358));
        chapters.add(new Chapter("Role des archersdans la bataille  ", 358));
        chapters.add(new Chapter("La déroute des associateurs\t   ", 358));
        chapters.add(new Chapter("L' erreur monumentale des archers   ", 358));
        chapters.add(new Chapter("Khalid ibn Al-Walid monte un plan visant à l' encerclement\t   ", 360));
        chapters.add(new Chapter("de l'armeemusulmane\t   ", 361));
        chapters.add(new Chapter("Attitude héroïque du Messager d'Allah à l'égard de l'encerclement    ", 361));
        chapters.add(new Chapter("La dispersion des musulmans au vu de la situation    ", 362));
        chapters.add(new Chapter("Violence des combats autour du Messagerd'Allah    ", 364));
        chapters.add(new Chapter("Le moment le plus critique de la vie du Messager d' Allah    ", 365));
        chapters.add(new Chapter("Début du ralliement des compagnons autour du Messager d'Allah   ", 368));
        chapters.add(new Chapter("Accentuation de la pression exercée par les associateurs   ", 369));
        chapters.add(new Chapter("Exemples d'exploits   ", 370));
        chapters.add(new Chapter("Effet des rumeurs du meurtre du prophète (#) sur le déroulement des combats   ", 372));
        chapters.add(new Chapter("Le Messager d'Allah  continue la lutte et sauve la situation    ", 372));
        chapters.add(new Chapter("Le meurtre d'Oubay ibn Khalaf   ", 374));
        chapters.add(new Chapter("Talha, fait monter le Messager d'Allah     ", 375));
        chapters.add(new Chapter("Dernière attaque des associateurs    ", 375));
        chapters.add(new Chapter("Mutilation des martyrs   ", 376));
        chapters.add(new Chapter("Disposition des héros musulmans à combattre jusqu'à la fin   ", 376));
        chapters.add(new Chapter("Après l’aboutissement du Messager d'Allah à la passe   ", 377));
        chapters.add(new Chapter("Sadicité d'Abi Soufyan et sa conversation avec Omar au terme de la bataille    ", 378));
        chapters.add(new Chapter("Rendez-vous à Badr    ", 378));
        chapters.add(new Chapter("Verification de la situation des associateurs   ", 379));
        chapters.add(new Chapter("Inspectiondes tués et des blessés    ", 379));
        chapters.add(new Chapter("Regroupement et inhumation des martyrs    ", 381));
        chapters.add(new Chapter("Le Messagerd'Allah  loue son Seigneur le Tout Puissant et l'invoque   ", 383));
        chapters.add(new Chapter("Retour à Médine: Exemples d'affection et de dévouement    ", 384));
        chapters.add(new Chapter("Le Messager d'Allah à  Médine     ", 385));
        chapters.add(new Chapter("Les tués du part et d'autre   ", 386));
        chapters.add(new Chapter("Etat d'urgence à Médine   ", 386));
        chapters.add(new Chapter("L’expédition Ghazwa des Hamra Al-Asad    ", 386));
        chapters.add(new Chapter("Les principeset buts louables de cette expedition    ", 393));
        chapters.add(new Chapter("Les expéditions Sariyya entre Ohod et Al-Ahzab    ", 395));
        chapters.add(new Chapter("L' expédition Sariyya d' Abi Salama\t   ", 396));
        chapters.add(new Chapter("La mission de 'Abdillah ibn Ounais\t   ", 396));
        chapters.add(new Chapter("La mission d'Ar-Raji'\t   ", 397));
        chapters.add(new Chapter("La tragédie de Bi'r Ma'ouna\t   ", 399));
        chapters.add(new Chapter("La Ghazwa de Bani An-Nadir\t   ", 401));
        chapters.add(new Chapter("La deuxième expédition Ghazwade Badr    ", 407));
        chapters.add(new Chapter("L’expédition Ghazwa de Doumatil-Jandal   ", 409));
        chapters.add(new Chapter("L’expédition Ghazwacontre Al-Ahab (les coalisés)    ", 411));
        chapters.add(new Chapter("L’expédition Ghazwacontre Banu Kouraidhah    ", 426));
        chapters.add(new Chapter("Les activités militaires après L’expédition Ghazwa contre Banu Kouraidhah,   ", 434));
        chapters.add(new Chapter("Le meurtrede Salam ibn Abil-Houqaiq    ", 434));
        chapters.add(new Chapter("La Sariyya de Mohammad ibn Maslama   ", 436));
        chapters.add(new Chapter("L’expédition Ghazwa contre Ban Lihyàn    ", 437));
        chapters.add(new Chapter("Continuation de l'envoi des missions et des Sariyyas    ", 438));
        chapters.add(new Chapter("L’expédition Ghazwa contre banil-Moustalaq (ou Ghazwat Al-Mouraysi')   ", 443));
        chapters.add(new Chapter("Role des hypocrite savant la Ghazwa de Banil-Moustalaq   ", 445));
        chapters.add(new Chapter("Role des hypocrites dans I'expédition Ghazwa contre Banil-Moustalaq   ", 449));
        chapters.add(new Chapter("Les missions et les expéditions Saraya après la Ghazwad' Al-Mouraysi'   ", 455));
        // Entry 258 at page 459; entries 259 and 260 start on the same page.
        chapters.add(new Chapter("La'Oumra d'Al-Houdaybiyya   ", 459));
        chapters.add(new Chapter("Cause de la Oumra d' Al-Houdaybiyya    ", 459));
        chapters.add(new Chapter("La mobilisation des musulmans   ", 459));
        chapters.add(new Chapter("Les musulmans se dirigent vers la Mecque   ", 460));
        chapters.add(new Chapter("Tentative des Kouraichites de détourner les musulmans de la Kaaba    ", 460));
        chapters.add(new Chapter("Changement de route et tentatived'éviter le lutte sanglante   ", 461));
        chapters.add(new Chapter("Badil s'interpose entre le Messager d'Allah  et les Kouraichites   ", 461));
        chapters.add(new Chapter("Les émissaires des Kouraichites   ", 462));
        chapters.add(new Chapter("C'est lui qui a écarté leurs mains de vous    ", 464));
        chapters.add(new Chapter("Othman ibn 'Affanambassadeur auprès des Kouraichites    ", 465));
        chapters.add(new Chapter("Rumeurs au sujets du meurtrede 'Othman et satisfaisante prestation de serment de fidélité    ", 465));
        chapters.add(new Chapter("Conclusion et esprit du pacte de reconciliation   ", 466));
        chapters.add(new Chapter("L'extradition d'Abi Jandal   ", 468));
        chapters.add(new Chapter("Sacrifice et rasage pour les besoins de la 'Oumra\t   ", 469));
        chapters.add(new Chapter("Refus de rendre les femmes emigrees\t   ", 469));
        chapters.add(new Chapter("Conséquences du pacte de réconciliation   ", 471));
        chapters.add(new Chapter("Tristesse des musulmans et discussion de Omar avec le prophète     ", 473));
        chapters.add(new Chapter("Denouement de la crise des foibles    ", 475));
        chapters.add(new Chapter("Conversion à l’islam de certains des héros des Kouraichites   ", 476));
        // Entry 277. This heading and entry 278 both start on page 477.
        chapters.add(new Chapter("LA DEUXIEME ETAPE    ", 477));
        chapters.add(new Chapter("UNE PHASE NOUVELLE   ", 477));
        chapters.add(new Chapter("Correspondances adressées aux souverains et aux princes    ", 478));
        chapters.add(new Chapter("Lettre l'adresse du Négus, roi d'Abyssinie    ", 479));
        chapters.add(new Chapter("Lettre adressée à AI-Mouqawqis, le roi d'Egypte   ", 482));
        chapters.add(new Chapter("Lettre a l'adresse de Kisra, le roi Perse    ", 484));
        chapters.add(new Chapter("Lettre à César, roi de Romeso    ", 485));
        chapters.add(new Chapter("Lettre à Al-Moundhir ibn Sawa    ", 489));
        chapters.add(new Chapter("Lettre à Houdha ibn 'Ali, roi de Yamfuna   ", 490));
        chapters.add(new Chapter("Lettre à Al-Harith ibn Abi Chimmer AI-Ghass~ni, roi de Damas   ", 490));
        chapters.add(new Chapter("Lettre au roi de Oman", 491));
        chapters.add(new Chapter("Les activités militaires après la reconciliation d'Al-Hudaybiyya    ", 495));
        chapters.add(new Chapter("La Ghazwa de la foret ou la Ghazwade Thi-Qird    ", 495));
        // Entry 290 at page 497. The group that follows spans pages 498 to 516.
        chapters.add(new Chapter("L’expédition Ghazwa de Khaybar et de Wadil-Kouraaa    ", 497));
        chapters.add(new Chapter("Cause de !'expedition   ", 498));
        chapters.add(new Chapter("Départ pour Khaybar   ", 498));
        chapters.add(new Chapter("Effectif de L’armée musulmane,    ", 498));
        chapters.add(new Chapter("Contact des hypocritesavec Jes juifs    ", 499));
        chapters.add(new Chapter("En route pour Khaybar    ", 500));
        chapters.add(new Chapter("Quelquesuns des évènements qui se sont produits en cours de route    ", 500));
        chapters.add(new Chapter("L’armée musulmane aux portes de Khaybar   ", 502));
        chapters.add(new Chapter("Les chateaux de Khaybar  ", 502));
        chapters.add(new Chapter("Campement de L’armée musulmane   ", 503));
        chapters.add(new Chapter("Branle bas de combats et annonce de la victoire    ", 503));
        chapters.add(new Chapter("Début de la bataille et Conquête du chateau de Na'im    ", 504));
        chapters.add(new Chapter("Conquête du chateau d'As-Saab ibn Mouad   ", 505));
        chapters.add(new Chapter("Conquête de la forteresse d'Az-Zoubair    ", 506));
        chapters.add(new Chapter("Conquête de la forteresse d'Oubay    ", 506));
        chapters.add(new Chapter("Conquête du chateau d'An-Nazzar    ", 507));
        chapters.add(new Chapter("Conquête de la deuxième partie de Khaybar   ", 508));
        chapters.add(new Chapter("La negociation  ", 508));
        chapters.add(new Chapter("Le meurtre des deux fils d'Abil-Houqaiq pour raison de violation du pacte de reconciliation    ", 509));
        chapters.add(new Chapter("Le partage du butin   ", 510));
        chapters.add(new Chapter("L'arrivée de Ja'far ibn Abi Talib et des Ach'arites ", 511));
        chapters.add(new Chapter("L'affaire de la brebis empoisonnée   ", 512));
        chapters.add(new Chapter("Les tués de part et d'autre lors des batailles de Khaybar ", 513));
        chapters.add(new Chapter("Fadk 5  ", 513));
        chapters.add(new Chapter("Wadil-Koura  ", 514));
        chapters.add(new Chapter("Tayma  ", 515));
        chapters.add(new Chapter("Le retoura Medine   ", 515));
        chapters.add(new Chapter("La Sariyya d'Abban ibn Sad  ", 516));
        chapters.add(new Chapter("Les autres expéditions en Sariyya ou Ghazwa réalisées à l'an 7 de l'Hégire   ", 517));
        chapters.add(new Chapter("La Ghazwa de Thatir-Rika'   ", 517));
        chapters.add(new Chapter("La'Oumrade compensation  ", 524));
        chapters.add(new Chapter("La bataillede Moatah  ", 528));
        chapters.add(new Chapter("Causede la bataille   ", 528));
        chapters.add(new Chapter("Commandants de L’armée et recommandations du Messager d'Allah   ", 528));
        chapters.add(new Chapter("Adieux~ L’armée islamique et pleursde Abdillah ib Rawqha   ", 529));
        chapters.add(new Chapter("Départ de l'armée islamique situation soudaine de terreur  ", 530));
        chapters.add(new Chapter("Réunion du conseilconsultatif à  Ma'~n   ", 530));
        chapters.add(new Chapter("L'armée islamique bouge vers l'ennemi  ", 531));
        chapters.add(new Chapter("Début des combatsetsuccession des commandants au sort du drapeau   ", 531));
        chapters.add(new Chapter("Le drapeau est défendu par l'une des épées au servir d'Allah   ", 532));
        chapters.add(new Chapter("La fin de la bataille\t  ", 533));
        chapters.add(new Chapter("Les tués de partet d'autre\t  ", 534));
        chapters.add(new Chapter("L'effet de la bataille\t  ", 534));
        chapters.add(new Chapter("La Sariyya de Th~tis-Salasil   ", 535));
        chapters.add(new Chapter("La Sariyya d'Ibn Qatadaen directionde Khadra   ", 536));
        // Entry 335, the start of a group at page 537.
        chapters.add(new Chapter("L’expédition Ghazwa de Conquêtede la Mecqueaa  ", 537));
        chapters.add(new Chapter("Cause de la Ghazwa:   ", 537));
        chapters.add(new Chapter("Abou Soufyan se rend à   Médine pour renouveler le pacte de réconciliation   ", 539));
        chapters.add(new Chapter("Préparation de la Ghazwa et tentative de discretion   ", 541));
        chapters.add(new Chapter("L’armée islamique bouge en directionde la Mecque   ", 543));
        chapters.add(new Chapter("L’armée islamique campe à  Marr Az-Zahran   ", 544));
        chapters.add(new Chapter("AbouSoufyan devant le Messager d'Allah   ", 545));
        chapters.add(new Chapter("Les Kouraichites sont pris de court par la progression de l'Armée musulmane  ", 548));
        chapters.add(new Chapter("L’armée musulmane à Thi-Touwa   ", 549));
        chapters.add(new Chapter("L’armée islamique entre à la Mecque   ", 549));
        chapters.add(new Chapter("Le Messager d'Allah  entredans la sainte mosquéeet la purifie en la débarrassant des idoles  ", 550));
        chapters.add(new Chapter("Le Messager d'Allah  Fait deux génuflexions(Raka'a) puis s'adresse aux Kouraichites  ", 551));
        chapters.add(new Chapter("Pas de recrimination contrevous aujourd'hui   ", 552));
        chapters.add(new Chapter("La clé du temple à ses détenteurs   ", 552));
        chapters.add(new Chapter("Exécution de certains des plus grands crirninels   ", 554));
        chapters.add(new Chapter("Conversion a  l'islam de Safwan ibn Omayya et de Foudala ibn Amir   ", 555));
        chapters.add(new Chapter("Le discours du Messager d'Allah  au deuxième jour de la Conquête  ", 555));
        chapters.add(new Chapter("Cainte des Ansar du séjour définitif ~ la Mecque du Messager d'Allah   ", 556));
        chapters.add(new Chapter("L'acceptation de serments de reconnaissance et de fidelite  ", 557));
        chapters.add(new Chapter("Séjour et activités du Messager d'Allah  à  la Mecque   ", 558));
        chapters.add(new Chapter("Saraya et missions  ", 558));
        // Entry 356, a heading at page 562, followed by entries starting on page 563.
        chapters.add(new Chapter("La Troisième Etape   ", 562));
        chapters.add(new Chapter("L’expédition-Ghazwa de Hounayn  ", 563));
        chapters.add(new Chapter("La marche de l'ennemi et son campement ~ Awt~s  ", 563));
        chapters.add(new Chapter("L'expert en matière de guerre considère comme aberrant l'avis du général   ", 563));
        chapters.add(new Chapter("Le service de renseignements de l'ennemi   ", 564));
        chapters.add(new Chapter("Le service de renseignements du Messager d'Allah    ", 565));
        chapters.add(new Chapter("Le Messager d'Allah quitte la Mecque pour Hounayn   ", 565));
        chapters.add(new Chapter("L’armée islamique prend a l'improviste les archers et les attaquants   ", 566));
        chapters.add(new Chapter("Retour des musulmans et paroxysme de la bataille  ", 567));
        chapters.add(new Chapter("Découragement et défaite écrasante de l'ennemi   ", 567));
        chapters.add(new Chapter("L'opération de poursuite  ", 568));
        chapters.add(new Chapter("Le butin   ", 569));
        chapters.add(new Chapter("La Ghazwa d'At-Taif  ", 569));
        chapters.add(new Chapter("Le partagedubutin Al-Jou'rana   ", 571));
        chapters.add(new Chapter("Les Ansar en ont après le Messager d'Allah (3)   ", 572));
        chapters.add(new Chapter("Arrivée de la Délégation de Hawazin   ", 573));
        chapters.add(new Chapter("Oumraet retour ~ Médine   ", 575));
        chapters.add(new Chapter("Missions et Saraya faites après la Conquête de la Mecque   ", 576));
        chapters.add(new Chapter("Les authentificateurs  ", 576));
        chapters.add(new Chapter("Les Sarayas   ", 577));
        // Entry 376 at page 582.
        chapters.add(new Chapter("L’expédition-Ghazwa de Tabouk    ", 582));
        chapters.add(new Chapter("Cause de la Ghazwa  ", 582));
        chapters.add(new Chapter("Nouvelles générales sur la préparation des byzantins et de Ban~ Ghassan   ", 583));
        chapters.add(new Chapter("Nouvelles particulières sur la préparation des byzantins et des ghassanites   ", 585));
        chapters.add(new Chapter("La situation est plus critique   ", 585));
        chapters.add(new Chapter("Le prophète décida d'avancer sans hésitation   ", 585));
        chapters.add(new Chapter("L'annonce de la préparation pour combattre les byzantins   ", 586));
        chapters.add(new Chapter("Les musulmans se hàtent pour se préparer au combat  ", 586));
        chapters.add(new Chapter("L’armée islamique se dirige vers Tabouk  ", 588));
        chapters.add(new Chapter("L’armée islamique ~ Tabouka8   ", 590));
        chapters.add(new Chapter("Retour a Medine   ", 592));
        chapters.add(new Chapter("Les delaisses   ", 593));
        chapters.add(new Chapter("L'impact de la Ghazwa  ", 595));
        chapters.add(new Chapter("Descente du coran au sujet de cette Ghazwa  ", 595));
        chapters.add(new Chapter("Evenementsimportants s'étant produits au cours de cette année   ", 596));
        chapters.add(new Chapter("Le pélerinage d'Abi Bakr    ", 597));
        chapters.add(new Chapter("Observationssur les Ghazwas  ", 598));
        chapters.add(new Chapter("Les gens, en foule, embrassent la religion d'Allah   ", 601));
        chapters.add(new Chapter("Les delegations   ", 602));
        chapters.add(new Chapter("Impact du succes de l'appela  ", 617));
        chapters.add(new Chapter("Le pèlerinage d'Adieu  ", 620));
        chapters.add(new Chapter("Les Dernières missions  ", 626));
        // Entry 398 at page 628, shared with entry 399.
        chapters.add(new Chapter("Le décès du prophete \t  ", 628));
        chapters.add(new Chapter("Signes d'adieu\t  ", 628));
        chapters.add(new Chapter("Debut de la maladie\t  ", 629));
        chapters.add(new Chapter("La Dernière semaine\t  ", 629));
        chapters.add(new Chapter("Cinq jours avant le deces\t  ", 629));
        chapters.add(new Chapter("Quatre jours avant le deces\t  ", 631));
        chapters.add(new Chapter("Un ou deuxjoursavant le deces\t  ", 632));
        chapters.add(new Chapter("Unjour avant le deces\t  ", 632));
        chapters.add(new Chapter("Le dernier jour\t  ", 633));
        chapters.add(new Chapter("L'agonie\t  ", 634));
        chapters.add(new Chapter("La grande tristesse des compagnons\t  ", 635));
        chapters.add(new Chapter("La position de Qmar\t  ", 635));
        chapters.add(new Chapter("La position d'Abi Bakr\t  ", 635));
        chapters.add(new Chapter("Préparatifs et modalités de l'enterrement", 636));
        chapters.add(new Chapter("La maison prophetique\t  ", 638));
        chapters.add(new Chapter("Qualités et moralites    ", 648));
        chapters.add(new Chapter("La beauté de caractere\t  ", 648));
        // Entry 415, the last, stored as " 415. Perfection d'âme et noblesse de caractere" with
        // its tab and trailing spaces, at page 652.
        chapters.add(new Chapter("Perfection d'âme et noblesse de caractere\t  ", 652));
        // Returns the full list. createChapter iterates it once, so the list itself is not kept
        // after seeding.
        return chapters;
    }

    /**
     * 18-entry list for the prayer-teaching book. Rows that begin with five spaces and a dash
     * follow a parent row, but there is no level field, so the indentation in the text is the only
     * sign of nesting. createChapter numbers these rows like any other. Entries 1 and 2 both start
     * on page 4.
     */
    public ArrayList<Chapter> chaptersEnseignementPriere(){
        ArrayList<Chapter> chapters = new ArrayList<>();
        chapters.add(new Chapter("Preface de la seconde édition",4));
        chapters.add(new Chapter("Preface de la première édition",4));
        chapters.add(new Chapter("Avant-propos",8));
        // Entry 4 is stored as " 4. " followed by the original five spaces and "- Premier pilier",
        // at page 8. That is the same page as entry 3, its parent row.
        chapters.add(new Chapter("     - Premier pilier",8));
        chapters.add(new Chapter("     - Deuxième et troisème pilier",16));
        chapters.add(new Chapter("     - Quatrième pilier",17));
        chapters.add(new Chapter("     - Cinquième pilier",18));
        chapters.add(new Chapter("L'importance de la prière",19));
        chapters.add(new Chapter("Les ablutions sèches",27));
        chapters.add(new Chapter("Les prières obligatoires",29));
        chapters.add(new Chapter("La description de la prière",32));
        chapters.add(new Chapter("La prière en asemblée",43));
        chapters.add(new Chapter("La prière du vendredi",45));
        chapters.add(new Chapter("La prière du voyageur",48));
        // Entry 15, a sub-item stored after its own number; it shares page 48 with entry 14, the
        // row it belongs under.
        chapters.add(new Chapter("     - Premièrement: Raccourir la prière",48));
        chapters.add(new Chapter("     - Deuxièmement: regrouper les prières",49));
        chapters.add(new Chapter("Les invocations recommandées",51));
        chapters.add(new Chapter("Les prières facultatives quotidennes",54));
        // Returns the list for the single createChapter call in seed.
        return chapters;
    }

    /**
     * Generic builder behind four of the eight seeded books. It resets count, finds the book by
     * exact title, then for each listed chapter inserts a new Chapter. The new name is a space,
     * the running number, a dot and a space, then the original name, and the original page is
     * kept. The listed Chapter objects serve only as name and page holders and are not inserted
     * themselves. Example: "Introduction" at page 3 from chaptersFemmes becomes " 1. Introduction"
     * at page 3, and count becomes 2.
     */
    public void createChapter(Database appDatabase, ArrayList<Chapter> chapters, String nameBook){
        // Reset so each book's numbering starts at 1, whatever the previous builder left in count.
        // Without it, a second book would continue from where the first one stopped.
        count = 1;
        // The lookup uses the exact title, and its result is used for its id inside the loop
        // without a null check, so the title argument has to match a book inserted in seed.
        Book book = appDatabase.bookDAO().getBook(nameBook);

        // Iteration follows list order, which is what ties a chapter's number to its position. An
        // empty list inserts nothing and leaves count at 1.
        for (Chapter chapter: chapters) {
            // count++ yields the current value and then increments it, so the n-th chapter gets
            // number n. Each chapter row is inserted before its link, because the link needs the
            // id that insert returns.
            long chapterId = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". " + chapter.getName(), chapter.getPage()));
            // One link row per chapter pairs the book's id with the id just returned; the same
            // book id is used for every row in this call.
            appDatabase.bookChapterDAO().insert(new BookChapter(
                    book.getBookId(),
                    chapterId
            ));
        }
    }

    /**
     * Seeds the 56 chapters of the book titled "Sahih Mouslim", using the same numbered naming as
     * createChapter but with titles and pages written inline. All chapter rows are inserted first,
     * and their ids are kept in locals. Then 56 link rows are inserted in the same order. Adding a
     * chapter therefore needs both a new insert line and a matching link line.
     */
    public void createChapterMuslim(Database appDatabase){
        // Numbering restarts at 1 here, independent of the value count held before.
        count = 1;
        // The title must match the book insert in seed exactly for this lookup to find the row.
        Book book = appDatabase.bookDAO().getBook("Sahih Mouslim");

        // Each statement reads count++ once, so this line stores " 1. Foi" at page 4 and leaves
        // count at 2. The next line stores " 2. Purification" at page 34.
        long chapterId = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Foi",4));
        long chapterId1 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Purification",34));
        long chapterId2 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Menstruations",39));
        long chapterId3 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". prière",46));
        long chapterId4 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Mosquées et endroits de prière ",58));
        long chapterId5 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". prière du voyageur et son abréviation",75));
        long chapterId6 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Vendredi ",89));
        long chapterId7 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". prière des deux fêtes",92));
        long chapterId8 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". prière pour la solliciation de la pluie ",93));
        long chapterId9 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Eclipses",95));
        long chapterId10 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Funérailles ",96));
        long chapterId11 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Aumône légale ",101));
        long chapterId12 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Jeûne",111));
        long chapterId13 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Retraite spirituelle ",123));
        long chapterId14= appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Pèlerinage",124));
        long chapterId15 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Mariage",147));
        long chapterId16 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Allaitement",151));
        long chapterId17 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Divorce",154));
        long chapterId18 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Anathème",158));
        long chapterId19 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Affranchissement",160));
        long chapterId20 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ventes",161));
        long chapterId21 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Irrigation ",164));
        long chapterId22 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Successions",170));
        long chapterId23 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Donations",171));
        long chapterId24 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Testaments",172));
        long chapterId25 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Voeux",174));
        long chapterId26 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Serments",175));
        long chapterId27 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Serment collectif, belligérants, talion et prix du sang",177));
        long chapterId28 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Peine légales",180));
        long chapterId29 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Sentences",183));
        long chapterId30 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Objets trouvés",184));
        long chapterId31 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Jihad",186));
        long chapterId32 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Commandement",200));
        long chapterId33 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Chasse, animaux à égorger et ce qu'on doit en manger",209));
        long chapterId34 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Bêtes à sacrifier",213));
        long chapterId35 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Boissons",215));
        long chapterId36 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Vêtements et parures",224));
        long chapterId37 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Education",229));
        long chapterId38 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Salut",232));
        long chapterId39 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Bonne paroles",241));
        long chapterId40 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Poésie",242));
        long chapterId41 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Vision",242));
        long chapterId42 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Mérites",244));
        long chapterId43 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Mérites des compagnons",255));
        long chapterId44 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Bonté, la générosité, et les bonnes moeurs",278));
        long chapterId45= appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Destin",284));
        long chapterId46 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Science",286));
        long chapterId47 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Invocation, évocations, repentir et demande de pardon",287));
        long chapterId48 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Repentir",293));
        long chapterId49 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Caractéristiques des hypocrites et leurs status",299));
        long chapterId50 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Aspects du Jour de la Résurrection, du Paradis et de l'Enfer",300));
        long chapterId51 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Paradis, ses délices et ses habitants",305));
        long chapterId52 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Tentations et indices du Jour dernier",309));
        long chapterId53 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ascétisme et indigents",314));
        long chapterId54 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Exégèse",319));
        // The 56th and last chapter: " 56. Annexe" at page 322. count is 57 after this line.
        long chapterId55 =appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Annexe",322));

        // Linking starts only after every chapter row exists. Each call reads the book id again
        // from the same Book object.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId1));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId2));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId3));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId4));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId5));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId6));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId7));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId8));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId9));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId10));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId11));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId12));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId13));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId14));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId15));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId16));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId17));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId18));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId19));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId20));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId21));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId22));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId23));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId24));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId25));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId26));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId27));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId28));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId29));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId30));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId31));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId32));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId33));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId34));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId35));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId36));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId37));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId38));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId39));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId40));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId41));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId42));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId43));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId44));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId45));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId46));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId47));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId48));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId49));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId50));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId51));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId52));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId53));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId54));
        // Last link, for chapterId55. A chapter inserted above without a matching line here would
        // exist but belong to no book.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId55));
    }

    /**
     * Seeds 114 numbered chapters for the book titled "Coran", in the same two phases as
     * createChapterMuslim: first all chapter inserts with their ids saved, then one BookChapter
     * row per saved id, in the same order. Here the book is fetched before count is reset.
     */
    public void createChapterCoran(Database appDatabase){
        Book book = appDatabase.bookDAO().getBook("Coran");
        // Reset after the lookup; the numbers still start at 1 with the first insert below.
        count = 1;
        // Stored as " 1. Al-Fatiha (L'Ouverture)" at page 1; the next entry starts on page 2.
        long chapterId = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Fatiha (L'Ouverture)", 1));
        long chapterId1 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Baqara (La vache)", 2));
        long chapterId2 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ali 'Imran (La famille d'Imran)", 99));
        long chapterId3 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Nisa (Les femmes)", 152));
        long chapterId4 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Ma'ida(La table servie)", 210));
        long chapterId5 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al An'am (Les bestiaux)", 254));
        long chapterId6 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-A'raf (Les redans)", 300));
        long chapterId7 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Anfal (Le butin)", 352));
        long chapterId8 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". At-Tawbah (Le désaveu ou le repentir)", 372));
        long chapterId9 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Yunus, (Jonas)", 414));
        long chapterId10 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Hud", 440));
        long chapterId11 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Yusuf (Joseph)", 468));
        long chapterId12 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ar-ra'd (Le tonerre)", 496));
        long chapterId13 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ibrahim (Abraham)", 508));
        long chapterId14 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Hijr", 522));
        long chapterId15 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Nahl (Les beilles)", 532));
        long chapterId16 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Isra (Le voyage nocturne)", 562));
        long chapterId17 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Kahf (La caverne)", 584));
        long chapterId18 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Maryam (Myriam)", 608));
        long chapterId19 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ta-Ha", 622));
        long chapterId20 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Anbya (Les prophètes)", 642));
        long chapterId21 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Hajj (Le pèlerinqge)", 662));
        long chapterId22 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mu\u02bemin\u016bn (Les croyants)", 682));
        long chapterId23 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Nūr (La lumière)", 698));
        long chapterId24 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Furqān (Le discernement)", 716));
        long chapterId25 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". As-shu\u02bfar\u0101 (Les poètes)", 732));
        long chapterId26 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Naml (Les fourmis)", 752));
        long chapterId27 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Qaṣaṣ (Le récit, L’histoire)", 768));
        long chapterId28 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u02bfankab\u016bt (L’araignée)", 790));
        long chapterId29 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Rūm (Les romains, Les grecs)", 806));
        long chapterId30 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Luqmān", 820));
        long chapterId31 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". As-Sajda (La prosternation)", 828));
        long chapterId32 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Aḥzāb (Les factions, Les coalisés)", 834));
        long chapterId33 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Saba", 854));
        // Some titles contain a tab between the transliteration and the French gloss. The tab is
        // stored as part of the name, after the " 35. " prefix this line receives.
        long chapterId34 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". F\u0101\u1e6dir\t(Le créateur)", 866));
        long chapterId35 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Yā Sīn", 878));
        long chapterId36 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e63-\u1e62\u0101ff\u0101t\t(Ceux qui sont placés en rangs, En rangs)", 890));
        long chapterId37 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". \u1e62\u0101d", 904));
        long chapterId38 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Az-Zumar\t(Les groupes, Par vagues)", 914));
        long chapterId39 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ghafir (Celui qui pardonne, Le croyant)", 932));
        long chapterId40 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Fu\u1e63\u1e63ilat\t(Versets clairement exposés, Ils s’articulent)", 952));
        long chapterId41 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u0161-\u0160\u016br\u0101 (La délibération, La concertation)", 964));
        long chapterId42 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Az-Zu\u1e2bruf\t(L’ornement, Les enjolivures)", 976));
        long chapterId43 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ad-Du\u1e2b\u0101n (La fumée)", 990));
        long chapterId44 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-J\u0101\u1e6fiya\t(Celle qui est agenouillée, Assise sur les talons)", 996));
        long chapterId45 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-A\u1e25q\u0101f", 1002));
        long chapterId46 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Mu\u1e25ammad", 1012));
        long chapterId47 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Fat\u1e25 (La victoire, Tout s’ouvre)", 1020));
        long chapterId48 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u1e24ujur\u0101t (Les appartements privés)", 1028));
        long chapterId49 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Q\u0101f", 1034));
        long chapterId50 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e0f-\u1e0e\u0101riy\u0101t (Ceux qui se déplacent rapidement, Vanner)", 1038));
        long chapterId51 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e6d-\u1e6c\u016br (Le Mont)", 1044));
        long chapterId52 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Najm (L’étoile)", 1050));
        long chapterId53 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Qamar (La Lune)", 1054));
        long chapterId54 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Ar-Ra\u1e25m\u0101n\t(Le Tout Miséricordieux)", 1060));
        long chapterId55 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-W\u0101qi\u02bfa\t(L'événement, Celle qui est inéluctable, L’échéante)", 1066));
        long chapterId56 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u1e24ad\u012bd\t(Le fer)", 1072));
        long chapterId57 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Muj\u0101dala (La discussion, La protestataire)", 1082));
        long chapterId58 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u1e24a\u0161r 9Le rassemblement, Le regroupement)", 1088));
        long chapterId59 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mumta\u1e25ana\t(L’épreuve, L’examinante)", 1096));
        long chapterId60 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e63-\u1e62aff (Le rang, En ligne)", 1100));
        long chapterId61 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Jumu\u02beat (Le vendredi)", 1104));
        long chapterId62 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mun\u0101fiq\u016bn (Les hypocrites)", 1106));
        long chapterId63 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Ta\u0121\u0101bun (La duperie réciproque, Alternance dans la lésion)", 1110));
        long chapterId64 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e6d-\u1e6cal\u0101q (La répudiation)", 1114));
        long chapterId65 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". At-Ta\u1e25r\u012bm (L’interdiction)", 1118));
        long chapterId66 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mulk (La Royauté)", 1122));
        long chapterId67 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Qalam  (Le calame)", 1126));
        long chapterId68 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u1e24\u0101qqa (Celle qui doit venir, L’inéluctable)", 1130));
        long chapterId69 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Ma\u02bf\u0101rij (Les degrés, Les paliers)", 1134));
        long chapterId70 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". N\u016b\u1e25 (Noé)", 1138));
        long chapterId71 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Jinn (Les djinns)", 1142));
        long chapterId72 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Muzzammil\t(Celui qui s’est enveloppé, L’emmitouflé)", 1146));
        long chapterId73 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mudda\u1e6f\u1e6fir\t(Celui qui est revêtu d’un manteau, Il s’est couvert d’une cape)", 1148));
        long chapterId74 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Qiy\u0101ma\t(La résurrection)", 1152));
        long chapterId75 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Ins\u0101n\t(L’Homme)", 1154));
        long chapterId76 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mursal\u0101t (Les envoyés, L’Envoi)", 1158));
        long chapterId77 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Naba\u02be\t(L’Annonce)", 1162));
        long chapterId78 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-N\u0101zi\u02bf\u0101t (Ceux qui arrachent, Tirer)", 1164));
        long chapterId79 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Abasa\t(Il s’est renfrogné, L’Air sévère)", 1168));
        long chapterId80 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". At-Takw\u012br\t(Le décrochement, Le redéploiement)", 1170));
        long chapterId81 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Infi\u1e6d\u0101r (La rupture du ciel, Se fendre)", 1172));
        // Entries 82 and 83 both start on page 1172. Several later groups also share pages, such
        // as the last three entries, all on page 1206.
        long chapterId82 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Mu\u1e6daffif\u012bn\t(Les fraudeurs, Les escamoteurs)", 1172));
        long chapterId83 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Inshiqaq (La déchirure, La fissuration)", 1176));
        long chapterId84 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Bur\u016bj (Les constellations, Les châteaux)", 1178));
        long chapterId85 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e6d-\u1e6c\u0101riq (L’astre nocturne, L’arrivant du soir)", 1180));
        long chapterId86 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-A\u02bfl\u0101 (Le Très-Haut)", 1180));
        long chapterId87 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u0120\u0101\u0161iya\t(Celle qui enveloppe, L’occultante)", 1182));
        long chapterId88 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Fajr (L’aube)", 1184));
        long chapterId89 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Balad (La cité, La ville)", 1186));
        long chapterId90 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u0161-Chams (Le soleil)", 1188));
        long chapterId91 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Layl (La nuit)", 1188));
        long chapterId92 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u1e0d-\u1e0cu\u1e25\u0101 (La clarté du jour)", 1190));
        long chapterId93 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". A\u0161-Char\u1e25 (L’ouverture, L’épanouissement)", 1190));
        long chapterId94 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". At-T\u012bn (Le figuier)", 1192));
        long chapterId95 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u02bfalaq (Le caillot de sang, L’accrochement)", 1192));
        long chapterId96 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Qadr (Le décret, Grandeur)", 1194));
        long chapterId97 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Bayyina (La preuve décisive, Le signe évident)", 1194));
        long chapterId98 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Az-Zalzala (Le tremblement de terre)", 1196));
        long chapterId99 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u02bf\u0101diy\u0101t (Les Coursiers rapides, Galoper)", 1196));
        long chapterId100 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Q\u0101ri\u02bfa\t(Celle qui fracasse)", 1198));
        long chapterId101 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". At-Tak\u0101\u1e6fur (La rivalité, Rivaliser par le nombre)", 1198));
        long chapterId102 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-\u02bfa\u1e63r (Le temps)", 1200));
        long chapterId103 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Humaza\t(Le calomniateur, Le Détracteur)", 1200));
        long chapterId104 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-F\u012bl (L’éléphant)", 1200));
        long chapterId105 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Quraysh", 1202));
        long chapterId106 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-M\u0101\u02bf\u016bn (Le nécessaire, L’aide)", 1202));
        long chapterId107 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Kaw\u1e6far\t(L’abondance, L’affluence)", 1202));
        long chapterId108 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-K\u0101fir\u016bn (Les incrédules, les dénégateurs)", 1204));
        long chapterId109 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-Na\u1e63r (Le secours victorieux)", 1204));
        long chapterId110 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Masad (La corde, La fibre, Abû Lahab)", 1204));
        long chapterId111 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Ikhl\u0101\u1e63\t(Le culte pur, le monothéisme pur)", 1206));
        long chapterId112 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". Al-Falaq (L’aurore, Le point du jour)", 1206));
        // Entry 114, the last; count is 115 afterwards. createChapterMuslim and createChapter each
        // reset it before their own numbering.
        long chapterId113 = appDatabase.chapterDAO().insert(new Chapter(" " + count++ + ". An-N\u0101s (Les hommes)", 1206));


        // Linking phase: it starts with chapterId, the first insert, and continues in insert order
        // up to chapterId113.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId1));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId2));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId3));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId4));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId5));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId6));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId7));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId8));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId9));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId10));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId11));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId12));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId13));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId14));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId15));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId16));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId17));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId18));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId19));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId20));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId21));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId22));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId23));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId24));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId25));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId26));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId27));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId28));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId29));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId30));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId31));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId32));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId33));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId34));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId35));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId36));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId37));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId38));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId39));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId40));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId41));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId42));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId43));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId44));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId45));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId46));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId47));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId48));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId49));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId50));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId51));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId52));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId53));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId54));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId55));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId56));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId57));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId58));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId59));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId60));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId61));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId62));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId63));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId64));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId65));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId66));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId67));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId68));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId69));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId70));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId71));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId72));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId73));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId74));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId75));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId76));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId77));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId78));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId79));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId80));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId81));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId82));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId83));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId84));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId85));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId86));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId87));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId88));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId89));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId90));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId91));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId92));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId93));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId94));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId95));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId96));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId97));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId98));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId99));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId100));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId101));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId102));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId103));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId104));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId105));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId106));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId107));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId108));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId109));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId110));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId111));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId112));
        // Final link; after it, all 114 chapters inserted above are tied to the same book row.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId113));
    }

    /**
     * Seeds 27 chapters for the foundations book without touching count, so titles are stored
     * exactly as written, with no number prefix, unlike the numbered builders. It works in the
     * same two phases: chapter inserts with their ids kept, then one link per id.
     */
    public void createChapterFondements(Database appDatabase){
        Book book = appDatabase.bookDAO().getBook("Fondements de l'islam");

        // Stored as "Introduction" unchanged at page 3, without the leading space and number that
        // the numbered builders add.
        long chapterId = appDatabase.chapterDAO().insert(new Chapter("Introduction",3));
        long chapterId1 = appDatabase.chapterDAO().insert(new Chapter("Où est la voie ?",7));
        long chapterId2 = appDatabase.chapterDAO().insert(new Chapter("L'existence d'Allah, Sa seigneurie, Son unicité et Sa divinité - qu'il soit exalté", 9));
        long chapterId3 = appDatabase.chapterDAO().insert(new Chapter("La création de l'univers",19));
        long chapterId4 = appDatabase.chapterDAO().insert(new Chapter("La sagesse qui sous-tend cela",23));
        long chapterId5 = appDatabase.chapterDAO().insert(new Chapter("La création de l'Hommes et son ennoblissement",27));
        long chapterId6 = appDatabase.chapterDAO().insert(new Chapter("Le statut de la femme",31));
        long chapterId7 = appDatabase.chapterDAO().insert(new Chapter("La sagesse de la création de l'homme",35));
        long chapterId8 = appDatabase.chapterDAO().insert(new Chapter("Le besoin de la religion chez les êtres humains",39));
        long chapterId9 = appDatabase.chapterDAO().insert(new Chapter("Les lignes directrices de la vraie religion",45));
        long chapterId10 = appDatabase.chapterDAO().insert(new Chapter("Les subdivisions des religions",51));
        long chapterId11 = appDatabase.chapterDAO().insert(new Chapter("La situation des religions existantes",53));
        long chapterId12 = appDatabase.chapterDAO().insert(new Chapter("L'essence de la prophétie",59));
        long chapterId13 = appDatabase.chapterDAO().insert(new Chapter("Les preuves de la prophétie",63));
        long chapterId14 = appDatabase.chapterDAO().insert(new Chapter("Le besoin qu'éprouvent les gens pour lmes messagers",67));
        long chapterId15 = appDatabase.chapterDAO().insert(new Chapter("L'au-delà",73));
        long chapterId16 = appDatabase.chapterDAO().insert(new Chapter("Les fondements de l'appel des messagers",77));
        long chapterId17 = appDatabase.chapterDAO().insert(new Chapter("Le message éternel",81));
        long chapterId18 = appDatabase.chapterDAO().insert(new Chapter("La fin de la prophétie",89));
        long chapterId19 = appDatabase.chapterDAO().insert(new Chapter("Signification du mot islam",93));
        long chapterId20 = appDatabase.chapterDAO().insert(new Chapter("Les fondements de l'islam et ses sources",99));
        long chapterId21 = appDatabase.chapterDAO().insert(new Chapter("Le culte en islam",111));
        long chapterId22 = appDatabase.chapterDAO().insert(new Chapter("Quelques qualités de l'islam",127));
        long chapterId23 = appDatabase.chapterDAO().insert(new Chapter("Le repentir",133));
        long chapterId24 = appDatabase.chapterDAO().insert(new Chapter("Le sort réservé à toute personne qui n'embrasse pas l'islam",137));
        long chapterId25 = appDatabase.chapterDAO().insert(new Chapter("Conclusion",145));
        // The 27th chapter, at page 151, is stored as an ordinary chapter row like the others.
        long chapterId26 = appDatabase.chapterDAO().insert(new Chapter("Table de matières", 151));



        // Links follow insert order. The book row already exists here because seed calls this
        // builder only after all book inserts.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId1));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId2));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId3));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId4));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId5));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId6));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId7));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId8));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId9));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId10));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId11));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId12));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId13));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId14));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId15));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId16));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId17));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId18));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId19));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId20));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId21));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId22));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId23));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId24));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId25));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId26));
    }

    /**
     * Seeds five chapters for the prophets book, with no prefix from count. Two titles carry their
     * own "1 -" and "2 -" labels and the other three carry none, so any visible numbering comes
     * only from the text.
     */
    public void createChapterHistoireDesProphetes(Database appDatabase){
        Book book = appDatabase.bookDAO().getBook("Histoire des prophètes");

        // Start pages rise across the five rows, from 5 here to 53 on the last.
        long chapterId = appDatabase.chapterDAO().insert(new Chapter("1 - La creation d'adam", 5));
        long chapterId1 = appDatabase.chapterDAO().insert(new Chapter("La discussion entre Adam et Moise", 34));
        long chapterId2 = appDatabase.chapterDAO().insert(new Chapter("Rappel des hadith ayant un trait à la création d'Adam", 37));
        long chapterId3 = appDatabase.chapterDAO().insert(new Chapter("2 - De l'histoire des fils d'Adam: Caïn et Abel", 47));
        long chapterId4 = appDatabase.chapterDAO().insert(new Chapter("La mort d'Adam et les recommandations à son fils Seth", 53));

        // Links all five chapters to the same book row, in insert order.
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId1));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId2));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId3));
        appDatabase.bookChapterDAO().insert(new BookChapter(book.getBookId(), chapterId4));
    }
}
