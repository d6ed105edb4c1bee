/*
 * Shows the book catalogue as a grid, lets the user narrow it by category card or by a name
 * search, and downloads the PDF of every book not yet stored on the device. onCreateView reads all
 * books once into two lists: allBooks is what the grid shows and is replaced on each category tap,
 * while allBooksCopy keeps that first load and is the only source that name searches match
 * against. Every change to allBooks ends in initRecycler, which builds a new grid adapter. The
 * toolbar's download item calls downloadBooks, which checks the network, counts missing files,
 * checks free space and starts one DownloadFileTask per missing book. On first run a four-step
 * bubble tour is shown, and a preference flag keeps it from showing again.
 */
package com.telvarel.biblioislam.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.model.Book;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Database handle set in onCreateView; category taps and empty searches query it again each
     * time instead of reusing a cached list.
     */
    Database db;
    /**
     * List that initRecycler binds to the grid. Category taps and empty searches replace it with a
     * new list, while a non-empty search clears it and refills it in place.
     */
    ArrayList<Book> allBooks;
    /**
     * Snapshot of every book taken in onCreateView and not changed afterwards. Searches always
     * match against the full catalogue, whatever category is selected, and books added later are
     * searched only once the view is created again.
     */
    ArrayList<Book> allBooksCopy;
    View view;
    /**
     * Progress dialog of the latest downloadBooks call that passed the space check. It stays null
     * until such a call, and later calls that fail the check leave the old dialog here.
     */
    ProgressDialog dialog;
    /**
     * Number of books whose PDF file is missing, recounted at the start of each download run. It
     * sets the progress maximum and, when space is short, chooses which message appears.
     */
    int countFiles ;
    int progress;
    /**
     * Preference key, in the preferences file named after the app_name string, that records that
     * the first-run tour has been shown.
     */
    String COMPLETED_ONBOARDING = "Completed";
    private int percentage=0;

    /**
     * Hides the saved, chapters and night-mode toolbar items each time this view is created.
     * findItem gives null for an item the current menu lacks, and the exception that follows is
     * only logged. Items checked before the missing one stay hidden; those after it keep their
     * state.
     */
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        setHasOptionsMenu(true);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbarNav);
        try{
            MenuItem savedIcon = toolbar.getMenu().findItem(R.id.staricon);
            MenuItem chaptersIcon = toolbar.getMenu().findItem(R.id.listChapters);
            MenuItem nightModeIcon = toolbar.getMenu().findItem(R.id.nightbtn);
            if(savedIcon.isVisible())
                savedIcon.setVisible(false);
            if(chaptersIcon.isVisible())
                chaptersIcon.setVisible(false);
            if(nightModeIcon.isVisible())
                nightModeIcon.setVisible(false);
        }catch (Exception ex){
            Log.d("TOOLBAR","Icons not detected in toolbar: " + ex.getMessage());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The view is kept in a field because initRecycler and the click handlers look up the grid
        // and other views through it.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        db = Database.getDatabase(getActivity().getApplicationContext());
        List<Book> storedBooks = db.bookDAO().getAll();
        // With an empty database the relaunch is only posted, so it runs after this method
        // returns. The code below still runs in the meantime and builds an empty screen.
        if(storedBooks.size()==0){
            // No books yet: restart the activity without animation
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    // The relaunch reuses the intent that started this activity, so it carries the
                    // same extras, plus NEW_TASK, CLEAR_TOP and NO_ANIMATION.
                    Intent intent = getActivity().getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);
                    startActivity(intent);

                }
            });
        }
        // Both lists are separate copies of one query result, so filtering allBooks never changes
        // allBooksCopy.
        allBooks = new ArrayList<>(storedBooks);
        allBooksCopy = new ArrayList<>(storedBooks);
        DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbarNav);
        // Fullscreen is cleared and the bottom navigation, toolbar and app bar are made visible,
        // so this screen shows them whatever state another screen left them in.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BottomNavigationView navView = getActivity().findViewById(R.id.navigation);
        navView.setVisibility(View.VISIBLE);
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar_nav_id);
        toolbar.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.baseline_menu_black_18dp);
        Log.d("TOOLBAR", toolbar.getNavigationIcon().toString());
        // Only the download-all item is handled. The listener returns false for every item,
        // including that one.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.downloadall:
                        // Every book, not only those a filter or search shows.
                        downloadBooks(new ArrayList<>(db.bookDAO().getAll()));
                        break;
                }
                return false;
            }
        });
        toolbar.setTitle("");
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // First fill of the grid, with every book.
        initRecycler();
        // Each category card reloads allBooks from the database and rebuilds the grid. This card
        // reloads every book; the cards below differ only in the category id they pass, 1 to 6.
        CardView tout = view.findViewById(R.id.toutCategory);
        tout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getAll();
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });
        CardView coran = view.findViewById(R.id.coranCategory);
        coran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getBooksFromCategory(1);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });

        CardView hadith = view.findViewById(R.id.hadithCategory);
        hadith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getBooksFromCategory(2);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });

        CardView priere = view.findViewById(R.id.priereCategory);
        priere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getBooksFromCategory(3);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });

        CardView tawhid = view.findViewById(R.id.tawhidCategory);
        tawhid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getBooksFromCategory(4);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });

        CardView prophetes = view.findViewById(R.id.prophetesCategory);
        prophetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Book> books = db.bookDAO().getBooksFromCategory(5);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });

        CardView autres = view.findViewById(R.id.autresCategory);
        autres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Book> books = db.bookDAO().getBooksFromCategory(6);
                allBooks = new ArrayList<>(books);
                initRecycler();
            }
        });


        // All four tour bubbles are created on every call, but they are set up and shown only on
        // first run.
        BubbleShowCaseBuilder books = new BubbleShowCaseBuilder(getActivity());
        BubbleShowCaseBuilder categories = new BubbleShowCaseBuilder(getActivity());
        BubbleShowCaseBuilder favoris = new BubbleShowCaseBuilder(getActivity());
        BubbleShowCaseBuilder hadithcase = new BubbleShowCaseBuilder(getActivity());

        // A tap on the dimmed background or on the bubble dismisses the current bubble. Taps on
        // the close icon or on the target do nothing here.
        BubbleShowCaseListener myBubble = new BubbleShowCaseListener() {
            @Override
            public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                bubbleShowCase.dismiss();
            }

            @Override
            public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                bubbleShowCase.dismiss();
            }

            @Override
            public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

            }

            @Override
            public void onTargetClick(BubbleShowCase bubbleShowCase) {

            }
        };
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);

        // The flag is saved right after show() starts the sequence, not when the user finishes it.
        // Leaving partway through the tour therefore still keeps it from appearing again.
        if(!mSharedPreferences.getBoolean(COMPLETED_ONBOARDING, false)){
            books.targetView(view.findViewById(R.id.textBooks))
                    .title("Salam ! Bienvenue dans BiblioIslam")
                    .description("Vous trouverez un tas de livre islamiques, appuyez sur un livre pour le lire.")
                    .backgroundColor(Color.GREEN)
                    .textColor(Color.BLACK)
                    .listener(myBubble).descriptionTextSize(13);
            categories.targetView(view.findViewById(R.id.coranCategory))
                    .title("Catégories")
                    .description("Choissisez parmi une multitude de catégories")
                    .backgroundColor(Color.GREEN)
                    .textColor(Color.BLACK)
                    .listener(myBubble).descriptionTextSize(12);
            favoris.targetView(getActivity().findViewById(R.id.navigation_dashboard))
                    .title("Favoris")
                    .description("Ajoutez vos pages préférées dans l'onglet Favoris.")
                    .backgroundColor(Color.GREEN)
                    .textColor(Color.BLACK)
                    .listener(myBubble).descriptionTextSize(12);
            // The last two bubbles point at bottom navigation items that belong to the activity,
            // not at views of this fragment.
            hadithcase.targetView(getActivity().findViewById(R.id.navigation_notifications)).title("Hadiths du jour")
                    .description("Tous les vendredis, un nouveau hadith s'affichera ici donc n'oubliez pas !")
                    .backgroundColor(Color.GREEN)
                    .listener(myBubble).textColor(Color.BLACK).descriptionTextSize(12);
            // Bubbles appear in the order they are added: books heading, Coran card, Favoris tab,
            // then the hadith tab.
            BubbleShowCaseSequence mySequence = new BubbleShowCaseSequence();
            mySequence.addShowCase(books);
            mySequence.addShowCase(categories);
            mySequence.addShowCase(favoris);
            mySequence.addShowCase(hadithcase);
            mySequence.show();
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putBoolean(COMPLETED_ONBOARDING, true);
            mEditor.apply();
        }

        final HorizontalScrollView scrollView = view.findViewById(R.id.horizontalbar);
        // Posting delays the scroll until the bar has been laid out and its children have widths.
        // smoothScrollTo then moves the bar 120 pixels to the right.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.smoothScrollTo(120, 0);
            }
        });
        ImageView button = view.findViewById(R.id.searchbtn);
        EditText searchtext = view.findViewById(R.id.searchText);
        searchtext.setInputType(InputType.TYPE_CLASS_TEXT);
        // A key-down of Enter runs the same search as the button below and consumes the event.
        // Other keys, and the Enter key-up, return false, so the text field still handles them.
        searchtext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String filter = searchtext.getText().toString();
                    // Matching is a case-insensitive substring test on the name. For example,
                    // typing "sahih" keeps a book named "Sahih Muslim", because its lower-cased
                    // name contains "sahih".
                    if(!filter.isEmpty()){
                        allBooks.clear();
                        filter = filter.toLowerCase();
                        for(Book book : allBooksCopy){
                            if(book.getName().toLowerCase().contains(filter)){
                                allBooks.add(book);
                            }
                        }
                        initRecycler();
                    }else{
                        // An empty field restores the full list from the database, not from
                        // allBooksCopy.
                        allBooks = new ArrayList<>(db.bookDAO().getAll());
                        initRecycler();
                    }
                    return true;
                }
                return false;
            }
        });
        // The same search as the Enter handler, run when the search icon is tapped.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filter = searchtext.getText().toString();
                if(!filter.isEmpty()){
                    allBooks.clear();
                    filter = filter.toLowerCase();
                    for(Book book : allBooksCopy){
                        if(book.getName().toLowerCase().contains(filter)){
                            allBooks.add(book);
                        }
                    }
                    initRecycler();
                }else{
                    allBooks = new ArrayList<>(db.bookDAO().getAll());
                    initRecycler();
                }
            }
        });


        return view;
    }

    /**
     * A fresh adapter is built on every call. An empty allBooks leaves the grid untouched. The
     * grid and its click handler share the list allBooks holds now, so a position indexes the
     * books shown, even after allBooks is given another list; a search that clears this list in
     * place empties the grid.
     */
    private void initRecycler(){
        GridView gv = view.findViewById(R.id.gridView);

        if(!allBooks.isEmpty()) {
            final ArrayList<Book> shownBooks = allBooks;
            // Gridview Adapter
            gv.setAdapter(new BookAdapter(getContext(), shownBooks));
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    Bundle data = new Bundle();//create bundle instance
                    // The reader receives the book id under the key bundleId. The id comes from
                    // the list this adapter shows, at the tapped position.
                    data.putInt("bundleId", shownBooks.get(position).getBookId());
                    PdfFragment.open(getParentFragmentManager(), data);
                }
            });
        }
    }

    /**
     * Downloads the PDF of each book in bookList whose file is not already stored. It first checks
     * for a network and for more than 200000000 free bytes. With no network, only an error alert
     * appears, and its OK button pops the parent fragment back stack. For example, 30 books of
     * which 28 are stored give countFiles 2, a progress bar with maximum 2, and tasks started with
     * index 1 and 2.
     */
    public void downloadBooks(ArrayList<Book> bookList){
        if(!checkNetworkConnectionStatus()){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Erreur")
                    .setMessage("Une connexion internet est nécessaire pour télécharger")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getParentFragmentManager().popBackStackImmediate();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }else{
            // The missing files are counted before the space check, whose alert tells "all
            // downloaded" from "too little space" by that count.
            countFiles = 0;
            for (Book book : bookList) {
                // Each PDF is named after its book and placed in the app's external files
                // directory for the type string made from the data directory path. The second loop
                // builds the same path, so both loops agree on which books are missing.
                String fileName = "/" + book.getName() + ".pdf";
                File file = new File(getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + fileName);
                if (!file.exists()) {
                    countFiles++;
                }
            }
            Log.d("DISK", "FREE DISK SPACE IS: " + freediskspace() + " or " + bytesToHuman(freediskspace()));
            // The threshold counts bytes on the data partition; 200000000 bytes reads as 190.73
            // MiB in bytesToHuman.
            if(freediskspace()>200000000) {
                dialog = new ProgressDialog(getContext());
                dialog.setMessage("Téléchargement en cours..");
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMax(countFiles);
                dialog.show();
                // When nothing is missing, the progress dialog just shown is dismissed at once and
                // only the all-downloaded alert remains. The loop below then starts no task.
                if (countFiles == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Tout les livres sont téléchargés.");
                    builder.setCancelable(true);
                    builder.show();
                    dialog.dismiss();
                }
                int index = 0;
                for (Book book : bookList) {
                    String fileName = "/" + book.getName() + ".pdf";
                    File file = new File(getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + fileName);
                    if (!file.exists()) {
                        // index is the 1-based place of each started download among the countFiles
                        // missing ones.
                        index++;
                        // Every task receives the same progress dialog, the fragment container
                        // view and its own index. Tasks are started one after another from this
                        // loop.
                        DownloadFileTask downloadFiletask = new DownloadFileTask(getActivity(), book.getPdfpath(), fileName, book.getName(), getActivity().findViewById(R.id.fragment_container), dialog, index);
                        downloadFiletask.startTask();
                        Log.d("DOWNLOAD", "File didnt exist " + book.getName());
                    }
                }
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // When space is short, the count still decides the message. If nothing is missing,
                // the all-downloaded message replaces the space warning, and any dialog left from
                // an earlier run is dismissed.
                if(countFiles==0){
                    builder.setMessage("Tout les livres sont téléchargés.");
                    builder.setCancelable(true);
                    builder.show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }else{
                    builder.setMessage("Vous n'avez que " + bytesToHuman(freediskspace()) + " de libre. Il faut minimum 200 MB de libre.");
                    builder.setCancelable(true);
                    builder.show();
                }
            }
        }
    }

    /**
     * Formats a byte count in binary units with up to two decimals, using the default locale's
     * decimal separator. For example, 1536 gives 1.5 KiB and 5368709120 gives 5 GiB. Sizes below
     * 1024, negatives included, are shown in B, and sizes of one exbibyte or more return "-1 B".
     */
    public String bytesToHuman (long size) {

        long Kb = 1  * 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        long Eb = Pb * 1024;

        if (size <  Kb)                 return floatForm(        size     ) + " B";
        if (size >= Kb && size < Mb)    return floatForm((double)size / Kb) + " KiB";
        if (size >= Mb && size < Gb)    return floatForm((double)size / Mb) + " MiB";
        if (size >= Gb && size < Tb)    return floatForm((double)size / Gb) + " GiB";
        if (size >= Tb && size < Pb)    return floatForm((double)size / Tb) + " TiB";
        if (size >= Pb && size < Eb)    return floatForm((double)size / Pb) + " PiB";

        return "-1 B";
    }
    /**
     * The pattern "#.##" rounds to two places and drops trailing zeros, so 190.7348... becomes
     * 190.73 and 5.0 becomes 5.
     */
    private String floatForm(double d) {
        return new DecimalFormat("#.##").format(d);
    }
    /**
     * Returns the available bytes on the partition holding the data directory, computed as block
     * size times available blocks. Both values are longs, so the product does not overflow as an
     * int would.
     */
    public long freediskspace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockSizeLong()*stat.getAvailableBlocksLong();
    }
    /**
     * Returns true only when the active network is connected and is Wi-Fi or mobile. No active
     * network, a disconnected one, or any other network type, such as Ethernet, gives false.
     */
    private boolean checkNetworkConnectionStatus() {
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        ConnectivityManager conManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                wifiAvailable = true;
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                mobileAvailable = true;

            if (wifiAvailable) {
                return true;
            }

            else if (mobileAvailable) {
                return true;
            }
            return false;
        } else {
            return false;// not connected to the internet
        }
    }
}
