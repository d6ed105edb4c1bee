/*
 * Shows one book's PDF and keeps the reader's page and favorite pages in the database.
 * onCreateView reads the book id and an optional page from the arguments, loads the book and
 * requests storage permissions through the generated dispatcher, which then calls generatePdf.
 * generatePdf opens the book's file from the app's external files directory or starts a background
 * download; the download posts progress to the percent text and then rebuilds the view through
 * launchPDF so the file opens from disk. onFileDownloaded configures the PDFView, whose page
 * listener saves the printed page and syncs the favorite star, while the activity toolbar's menu
 * handles favorites, chapters and night mode.
 */
package com.telvarel.biblioislam.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ListHolder;
import com.telvarel.biblioislam.ChangeActivityHelper;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.libs.DefaultScrollHandle;
import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.Chapter;
import com.telvarel.biblioislam.model.Favorite;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes the PermissionsDispatcher library generate
 * PdfFragmentPermissionsDispatcher, which wraps the NeedsPermission method generatePdf with a
 * check-and-request step.
 */
@RuntimePermissions
public class PdfFragment extends Fragment {

    static boolean hided;
    TextView actualPage;
    View view;
    Book actualBook;
    PDFView pdfView;
    /**
     * Page number from the arguments, in the book's printed numbering with its offset included; 0
     * means no explicit jump, and the book then opens at its stored page.
     */
    int pageToGo;
    /**
     * Page count reported by the last document that finished loading; it is static, so every
     * instance shares it.
     */
    static int totalPages;
    Toolbar toolbar;
    RelativeLayout relativeLayout;
    /**
     * Printed page number of the page on screen: the PDFView index plus the book's page offset
     * plus one. Favorites are stored and matched with this number, not with the index.
     */
    int actualPageSwitch;
    /**
     * Favorite last matched on a page change or last added by the star. Its id is the one the star
     * click deletes, and it starts at id 0.
     */
    Favorite actualFav = new Favorite();
    ProgressBar progressBar;
    TextView chargement;
    /**
     * Receives the download progress text posted by changePercent.
     */
    TextView percent;
    RelativeLayout layoutpdf;
    MenuItem itemStar;
    /**
     * SharedPreferences key recording that the guided tour has already been shown.
     */
    String COMPLETED_PDF = "CompletedPDF";
    boolean nightMode = false;

    /**
     * Binary size steps for bytes2String: 1024, 1024 squared, cubed and to the fourth power bytes.
     * They are doubles so the divisions there keep fractions. Each is built from the one above, so
     * their declaration order matters.
     */
    private static double SPACE_KB = 1024;
    private static double SPACE_MB = 1024 * SPACE_KB;
    private static double SPACE_GB = 1024 * SPACE_MB;
    private static double SPACE_TB = 1024 * SPACE_GB;


    /**
     * Runs when the reader first appears and again after every launchPDF rebuild. The argument
     * lookup, the permission request, the listeners and the tour check therefore all repeat on
     * each rebuild.
     */
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        hided = false;
        // Id 0 marks that no favorite has been matched yet for this view.
        actualFav.setFavoriteId(0);

        View view = inflater.inflate(R.layout.fragment_pdf, container, false);
        setHasOptionsMenu(true);
        // The toolbar belongs to the activity, so the menu listener set below replaces any
        // listener it had before.
        @SuppressLint("ResourceType") Toolbar toolbarNavActivity = getActivity().findViewById(R.id.toolbarNav);
        toolbar = toolbarNavActivity;
        this.view = view;
        pdfView = view.findViewById(R.id.pdfView);
        actualPage = view.findViewById(R.id.page);
        progressBar = view.findViewById(R.id.progressBar);
        // The spinner and the loading text stay visible until the document's onLoad callback hides
        // them.
        progressBar.setVisibility(View.VISIBLE);
        chargement = view.findViewById(R.id.loading);
        chargement.setVisibility(View.VISIBLE);
        percent = view.findViewById(R.id.percent);
        layoutpdf = view.findViewById(R.id.layout_pdf);
        Database db = Database.getDatabase(getContext());
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Both bundleId and page default to 0 when the argument is absent.
            int bookId = bundle.getInt("bundleId", 0);
            pageToGo = bundle.getInt("page", 0);
            // The generated dispatcher calls generatePdf only once storage permissions are
            // granted. Results come back through onRequestPermissionsResult. The book is kept
            // at once, as the delayed jump below may run while the permission is still asked.
            actualBook = db.bookDAO().getBook(bookId);
            PdfFragmentPermissionsDispatcher.generatePdfWithPermissionCheck(this, actualBook);
        }
        layoutpdf.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.navigation);
        itemStar = toolbarNavActivity.getMenu().findItem(R.id.staricon);
        AppBarLayout appBarLayoutNavActivity = getActivity().findViewById(R.id.appbar_nav_id);
        // A tap on the page toggles fullscreen. isShown on the toolbar decides the direction, and
        // the app bar, the bottom navigation and the window's fullscreen flag follow it together.
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarNavActivity.isShown()) {
                    toolbarNavActivity.setVisibility(View.GONE);
                    appBarLayoutNavActivity.setVisibility(View.GONE);
                    bottomNavigationView.setVisibility(View.GONE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                } else {
                    toolbarNavActivity.setVisibility(View.VISIBLE);
                    appBarLayoutNavActivity.setVisibility(View.VISIBLE);
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                }
            }
        });

        DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setNavigationIcon(null);
        // All menu handling for the open book goes through this listener on the activity toolbar,
        // not through onOptionsItemSelected.
        toolbarNavActivity.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The star icon itself holds the favorite state of the page. A black icon means
                // the page is not a favorite, so a click adds one; any other icon means it is one,
                // so a click deletes it.
                if (item.getItemId() == R.id.staricon) {
                    itemStar = item;
                    if (actualFav == null) {
                        actualFav = getFirstFavorite(db, actualBook, actualPageSwitch);
                    }
                    // The id comes from the last favorite matched in onPageChanged or added below,
                    // or 0 when there is none since the view was created.
                    Favorite deleteFavorite = new Favorite(actualFav.getFavoriteId(), actualBook.getBookId(), actualPageSwitch);
                    // A new favorite has no id yet. The value insert returns is stored in
                    // actualFav, so a second click on the same page deletes the row just added.
                    Favorite newFavorite = new Favorite(actualBook.getBookId(), actualPageSwitch);
                    // getDrawable(int) loads a fresh drawable on each call, so
                    // areDrawablesIdentical compares constant states or pixels rather than
                    // references.
                    Drawable drawable = getResources().getDrawable(R.drawable.star_black);
                    if (areDrawablesIdentical(item.getIcon(), drawable)) {
                        actualFav.setFavoriteId((int) db.favoriteDAO().insert(newFavorite));
                        item.setIcon(R.drawable.star_red);
                    } else {
                        db.favoriteDAO().deleteFavorite(deleteFavorite);
                        item.setIcon(R.drawable.star_black);
                    }
                } else if (item.getItemId() == R.id.listChapters) {
                    // The chapter ids for the book come from bookChapterDAO, and each chapter is
                    // then loaded with its own query. An empty id list shows a toast instead of an
                    // empty dialog.
                    List<Long> listChapters = db.bookChapterDAO().getChapterIdsFromBookId(actualBook.getBookId());
                    if (!listChapters.isEmpty()) {
                        ArrayList<Chapter> chapters = new ArrayList<>();
                        for (Long chapterId : listChapters) {
                            chapters.add(db.chapterDAO().getChapter(chapterId));
                        }
                        showDialogPlus(chapters, view, pdfView);
                    } else {
                        toast("Pas de chapitres disponible pour ce livre.");
                    }
                } else if (item.getItemId() == R.id.nightbtn) {
                    // Each click toggles night mode; nightMode holds the current state. The toolbar
                    // turns white in night mode and transparent otherwise.
                    if (nightMode) {
                        pdfView.setNightMode(false);
                        toolbarNavActivity.setBackgroundColor(Color.TRANSPARENT);
                        nightMode = false;
                    } else {
                        pdfView.setNightMode(true);
                        toolbarNavActivity.setBackgroundColor(Color.WHITE);
                        nightMode = true;
                    }
                }
                // Returning false reports the item as not handled by this listener.
                return false;
            }
        });
        // Only a non-zero page triggers a jump; otherwise the book opens at its stored page
        // through defaultPage.
        if (pageToGo != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stored page numbers are 1-based and include the book's page offset, while
                    // PDFView counts from 0. With pageToGo 15 and an offset of 4, this jumps to
                    // index 10. The jump is delayed 700 ms so it runs after generatePdf has
                    // started loading the document.
                    pdfView.jumpTo(pageToGo - actualBook.getPageOffset() - 1, true);
                }
            }, 700);
        }

        try {
            // The tour waits for a layout pass, so the toolbar's menu item views exist and can be
            // found by id as bubble targets.
            view.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                                                   @Override
                                                   public void onGlobalLayout() {
                                                       // The listener removes itself on its first call, so
                                                       // the tour check runs once per view. The older
                                                       // method name is used below Jelly Bean.
                                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                           view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                       } else {
                                                           view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                       }
                                                       // One builder per bubble. Each bubble closes on a
                                                       // tap on the bubble or on the dimmed background,
                                                       // while target and close-icon clicks do nothing.
                                                       BubbleShowCaseBuilder bubbleShowCaseFavorite = new BubbleShowCaseBuilder(getActivity());

                                                       BubbleShowCaseBuilder bubbleShowCaseChapter = new BubbleShowCaseBuilder(getActivity());
                                                       BubbleShowCaseBuilder bubbleShowCaseFullscreen = new BubbleShowCaseBuilder(getActivity());
                                                       // The preferences file is named after the app name
                                                       // string.
                                                       SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                                                       // The guided tour is only shown the first time a book is opened
                                                       if (!sharedPreferences.getBoolean(COMPLETED_PDF, false)) {
                                                           bubbleShowCaseChapter.targetView(getActivity().findViewById(R.id.listChapters))
                                                                   .title("Chapitres")
                                                                   .description("Appuyez-ici pour voir les chapitres disponibles et y aller.")
                                                                   .backgroundColor(Color.GREEN)
                                                                   .textColor(Color.BLACK)
                                                                   .listener(new BubbleShowCaseListener() {
                                                                       @Override
                                                                       public void onTargetClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();
                                                                       }

                                                                       @Override
                                                                       public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();
                                                                       }
                                                                   }).descriptionTextSize(13);
                                                           bubbleShowCaseFavorite.targetView(getActivity().findViewById(R.id.staricon))
                                                                   .title("Favoris")
                                                                   .description("Ajoutez vos pages préférés qui figureront l'onglet Favoris.")
                                                                   .backgroundColor(Color.GREEN)
                                                                   .textColor(Color.BLACK)
                                                                   .listener(new BubbleShowCaseListener() {
                                                                       @Override
                                                                       public void onTargetClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();

                                                                       }

                                                                       @Override
                                                                       public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();
                                                                       }
                                                                   }).descriptionTextSize(12);
                                                           bubbleShowCaseFullscreen.title("Plein ecran")
                                                                   .description("Appuyez une fois sur le livre pour lire en plein ecran.")
                                                                   .backgroundColor(Color.GREEN)
                                                                   .textColor(Color.BLACK)
                                                                   .listener(new BubbleShowCaseListener() {
                                                                       @Override
                                                                       public void onTargetClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                                                                       }

                                                                       @Override
                                                                       public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();

                                                                       }

                                                                       @Override
                                                                       public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                                                                           bubbleShowCase.dismiss();
                                                                       }
                                                                   }).descriptionTextSize(12);

                                                           // The bubbles show in this order: chapters,
                                                           // favorites, then fullscreen, and the last one has
                                                           // no target view.
                                                           BubbleShowCaseSequence bubbleShowCaseSequence = new BubbleShowCaseSequence();
                                                           bubbleShowCaseSequence.addShowCase(bubbleShowCaseChapter);
                                                           bubbleShowCaseSequence.addShowCase(bubbleShowCaseFavorite);
                                                           bubbleShowCaseSequence.addShowCase(bubbleShowCaseFullscreen);
                                                           bubbleShowCaseSequence.show();

                                                           // The flag is written as soon as the sequence
                                                           // starts, so leaving in the middle still counts the
                                                           // tour as seen.
                                                           SharedPreferences.Editor editor = sharedPreferences.edit();
                                                           editor.putBoolean(COMPLETED_PDF, true);
                                                           editor.apply();
                                                       }
                                                   }
                                               }

                    );
        } catch (Exception e) {
            // The try covers only registering the listener; the listener body runs later, during
            // layout, outside this catch.
            Log.d("ERROR", e.getMessage() + "There is an error due to the bubble showcase thing");
            new ChangeActivityHelper(getActivity(), SplashActivity.class);
        }
        return view;
    }

    /**
     * Lists the given chapters in a bottom sheet built with DialogPlus around a SimpleAdapter,
     * which also receives the PDFView and the book. Any click, item tap or cancel closes the
     * dialog.
     */
    private void showDialogPlus(ArrayList<Chapter> chapters, View view, PDFView pdfView) {
        ListHolder holder = new ListHolder();
        DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(getContext())
                .setContentHolder(holder);
        SimpleAdapter adapter = new SimpleAdapter(getContext(), false, chapters, pdfView, actualBook);
        dialogPlusBuilder.setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setFooter(R.layout.footer)
                .setAdapter(adapter)
                .setHeader(R.layout.header)
                .setContentBackgroundResource(R.color.mainGrayF0)
                .setExpanded(true)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(android.R.color.transparent);
        dialogPlusBuilder.setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                dialog.dismiss();
            }
        }).setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
            }
        }).setOnCancelListener(new com.orhanobut.dialogplus.OnCancelListener() {
            @Override
            public void onCancel(DialogPlus dialog) {
                dialog.dismiss();
            }
        });
        DialogPlus dialog = dialogPlusBuilder.create();
        dialog.show();
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics under the class's simple name, which is used
        // both as the screen name and as the class override.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The star is reported as handled so it goes no further; the favorite logic lives in the
        // toolbar listener set in onCreateView.
        if (item.getItemId() == R.id.staricon) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates the shared menu and hides the download-all item while a book is open.
        inflater.inflate(R.menu.menu, menu);
        MenuItem downloadall = menu.findItem(R.id.downloadall);
        downloadall.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls generatePdf with the pending
        // book once both storage permissions are granted.
        PdfFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs once read and write storage access are granted. The path expression here must match the
     * ones in onFileDownloaded and GetTask exactly, because the exists check and the download
     * share it.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void generatePdf(Book book) {
        actualBook = book;
        File file = new File(getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + "/" + book.getName() + ".pdf");
        if (file.exists()) {
            onFileDownloaded(book);
        } else {
            // downloadFile only starts a background task, so onFileDownloaded runs before the
            // download has ended. If it finds no file it loads nothing, and launchPDF later
            // rebuilds the view so the file is loaded.
            downloadFile(book);
            onFileDownloaded(book);
        }
    }

    /**
     * Returns true only when an active network is connected and it is Wi-Fi or mobile. Any other
     * connected type, or no network at all, gives false.
     */
    private boolean checkNetworkConnectionStatus() {
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        ConnectivityManager conManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            wifiAvailable = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            mobileAvailable = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            if (wifiAvailable)
                return true;
            if (mobileAvailable)
                return true;
        }
        return false;
    }

    public void downloadFile(Book book) {
        if (checkNetworkConnectionStatus()) {
            DownloadFileTask downloadfile = new DownloadFileTask(getContext(), book.getPdfpath(), "/" + book.getName() + ".pdf");
            downloadfile.startTask();
        } else {
            // With no usable network, the dialog's OK button pops the back stack at once and
            // leaves the reader.
            new AlertDialog.Builder(getContext())
                    .setTitle("Erreur")
                    .setMessage("Une connexion internet est nécessaire pour télécharger")

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getParentFragmentManager().popBackStackImmediate();
                        }
                    })

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Formats a size in binary units with up to two decimals. For example, 1536 gives 1.5 KiB and
     * 3 * 1048576 gives 3 MiB. Negative sizes fall into the bytes branch, and sizes of one EiB or
     * more return -1 B.
     */
    public String bytesToHuman(long size) {

        // Each unit is 1024 times the one before it, held as a long; Eb is 2 to the 60th power,
        // which still fits in a long.
        long Kb = 1 * 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        long Eb = Pb * 1024;

        if (size < Kb) return bytesOrder(size, 1, "B");
        if (size >= Kb && size < Mb) return bytesOrder(size, Kb, "KiB");
        if (size >= Mb && size < Gb) return bytesOrder(size, Mb, "MiB");
        if (size >= Gb && size < Tb) return bytesOrder(size, Gb, "GiB");
        if (size >= Tb && size < Pb) return bytesOrder(size, Tb, "TiB");
        if (size >= Pb && size < Eb) return bytesOrder(size, Pb, "PiB");
        return "-1 B";
    }

    private String bytesOrder(long size, long order, String unit) {
        // The #.## pattern drops trailing zeros. DecimalFormat uses the default locale, so the
        // decimal separator may be a comma, as in 1,5 KiB.
        DecimalFormat dec = new DecimalFormat("#.##");
        return String.format("%s %s", dec.format((double) size / order), unit);
    }

    /**
     * Free bytes on the data partition: available blocks times block size, both taken as long.
     */
    public long freediskspace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public void onFileDownloaded(Book actualBook) {
        Database database = Database.getDatabase(getContext());
        // 20000000 bytes, about 19.07 MiB, is the free space required to open a book. Below it,
        // only a dialog showing the free size appears and nothing loads.
        if (freediskspace() > 20000000) {

            // Nothing loads when the file is absent; on the download path this method runs again
            // after launchPDF rebuilds the view.
            File file = new File(getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + "/" + actualBook.getName() + ".pdf");
            if (file.exists()) {
                // defaultPage turns the stored printed page back into a 0-based index, so a stored
                // page 7 with offset 2 opens index 4.
                pdfView.fromFile(file)
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(true)
                        .enableDoubletap(true)
                        .defaultPage(actualBook.getActualPage() - actualBook.getPageOffset() - 1)
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                        .password(null)
                        .scrollHandle(null)
                        .pageSnap(true) // snap pages to screen boundaries
                        .pageFling(true)
                        .fitEachPage(true)
                        .scrollHandle(new DefaultScrollHandle(getContext(),false,actualBook.getPageOffset()))
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int pages) {
                                // pages is the document's page count. Loading is done, so the
                                // spinner and the loading text are hidden.
                                totalPages = pages;
                                progressBar.setVisibility(View.GONE);
                                chargement.setVisibility(View.GONE);
                            }
                        })
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                // This is the inverse of defaultPage: index 4 with offset 2 gives
                                // printed page 7. It is saved by book name on every change, so the
                                // next opening resumes here.
                                actualPageSwitch = page + PdfFragment.this.actualBook.getPageOffset() + 1;
                                database.bookDAO().updatePage(actualPageSwitch, actualBook.getName());
                                List<Favorite> favoriteList = database.favoriteDAO().getBooks(actualBook.getBookId());

                                // The first favorite on this page turns the star red and becomes
                                // actualFav. Each non-matching favorite seen before it sets the
                                // star black.
                                for (Favorite favorite : favoriteList) {
                                    if (actualPageSwitch == favorite.getPage()) {
                                        actualFav = favorite;
                                        toolbar.getMenu().findItem(R.id.staricon).setIcon(R.drawable.star_red);
                                        break;
                                    } else {
                                        toolbar.getMenu().findItem(R.id.staricon).setIcon(R.drawable.star_black);
                                    }
                                }
                            }
                        })
                        .onRender(new OnRenderListener() {
                            @Override
                            public void onInitiallyRendered(int pages) {
                                // Zooms to the book's own max zoom around its stored point, then
                                // bounds any later zooming with the book's max and min limits.
                                pdfView.zoomCenteredTo(actualBook.getMaxZoom(), new PointF(actualBook.getPointfX(), actualBook.getPointfY()));
                                pdfView.setMaxZoom(actualBook.getMaxZoom());
                                pdfView.setMinZoom(actualBook.getMinZoom());
                            }
                        })
                        .load();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Vous n'avez que " + bytesToHuman(freediskspace()) + " de libre. Il faut minimum 20MB de libre pour ce livre.");
            builder.setCancelable(true);

            // The dialog is cancelable and has no buttons, and the reader stays on screen with no
            // document loaded.
            builder.show();
        }
    }

    /**
     * Returns the first of this book's favorites, in the DAO's order, whose printed page equals
     * the given one. It returns null when none matches or the list is empty.
     */
    public Favorite getFirstFavorite(Database database, Book book, int actualPageSwitch) {
        List<Favorite> favoriteList = database.favoriteDAO().getBooks(book.getBookId());

        for (Favorite favorite : favoriteList) {
            if (actualPageSwitch == favorite.getPage()) {
                return favorite;
            }
        }
        return null;
    }


    /**
     * Downloads one URL into a file in the app's external files directory. fileName must start
     * with a slash, because it is appended directly to the directory path.
     */
    public class DownloadFileTask {
        public static final String TAG = "DownloadFileTask";
        private String url;
        private String fileName;
        private Context context;
        /**
         * The running task; doRequest creates a new one on every call.
         */
        private GetTask contentTask;

        public DownloadFileTask(Context context, String url, String fileName) {
            this.context = context;
            this.url = url;
            this.fileName = fileName;
        }

        public void startTask() {
            doRequest();
        }

        /**
         * Progress and completion are reported from doInBackground itself, through changePercent
         * and launchPDF, rather than through AsyncTask's own callbacks.
         */
        private void doRequest() {
            contentTask = new GetTask();
            contentTask.execute();
        }

        /**
         * Runs the download off the main thread. The params are not used. A download that fails
         * removes what it wrote and says so in place of the bytes so far.
         */
        private class GetTask extends AsyncTask<String, Integer, String> {
            protected String doInBackground(String... params) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Uses the same directory expression as generatePdf plus the slash-led file name,
                // so the finished file is found by its exists check.
                String path = context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + DownloadFileTask.this.fileName;
                boolean complete = false;
                try {
                    URL url = new URL(DownloadFileTask.this.url);
                    URLConnection connectionToFile = url.openConnection();
                    connectionToFile.connect();
                    // Reads through an 8192-byte buffer in chunks of up to 1024 bytes; total
                    // counts the bytes written so far.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = new FileOutputStream(path);
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;

                        output.write(data, 0, count);

                        // Every chunk posts a new progress text to the main thread; for example,
                        // 1536 bytes shows as 1.5 KB.
                        changePercent(PdfFragment.bytes2String(total));

                    }
                    output.flush();
                    output.close();
                    // complete is set only after the output is closed, so a failure in input.close
                    // or launchPDF keeps the full file.
                    complete = true;
                    input.close();
                    // Rebuilds the fragment's view so that onCreateView finds the file and opens
                    // it.
                    launchPDF();
                } catch (Exception e) {
                    // A part of the book must not pass for the whole book on the next opening.
                    if (!complete) {
                        new File(path).delete();
                        changePercent("Échec du téléchargement");
                    }
                    Log.e("Error: ", String.valueOf(e));
                }
                return null;

            }
        }
    }

    /**
     * Shows the reader in fragment_container with these arguments ("bundleId", and "page" to jump
     * to). The back stack entry makes Back return to the screen it was opened from.
     */
    static void open(FragmentManager fragmentManager, Bundle data) {
        PdfFragment pdf = new PdfFragment();
        pdf.setArguments(data);
        FragmentTransaction manager = fragmentManager.beginTransaction();
        manager.addToBackStack(null);
        manager.replace(R.id.fragment_container, pdf, "PDF");
        manager.commit();
    }

    public void launchPDF() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // Detaching and reattaching the same fragment rebuilds its view, so onCreateView runs
        // again and reopens the book from the file now on disk. They take a transaction each: the
        // fragment manager skips a detach and attach of the same fragment in one transaction.
        ft.detach(this).commit();
        getParentFragmentManager().beginTransaction().attach(this).commit();
    }


    /**
     * Posts to the main thread because GetTask calls this from its worker thread, where views must
     * not be touched.
     */
    public void changePercent(String byteString) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                percent.setText(byteString);
            }
        });
    }

    /**
     * Uses the same 1024 steps as bytesToHuman but with KB-style labels and the grouping of
     * DecimalFormat's default pattern. 500 gives 500 Byte(s) and 1536 gives 1.5 KB, while sizes
     * from 1024 TB up stay in TB.
     */
    public static String bytes2String(long sizeInBytes) {

        NumberFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);

        try {
            if (sizeInBytes < SPACE_KB) {
                return nf.format((double) sizeInBytes) + " Byte(s)";
            } else if (sizeInBytes < SPACE_MB) {
                return nf.format((double) sizeInBytes / SPACE_KB) + " KB";
            } else if (sizeInBytes < SPACE_GB) {
                return nf.format((double) sizeInBytes / SPACE_MB) + " MB";
            } else if (sizeInBytes < SPACE_TB) {
                return nf.format((double) sizeInBytes / SPACE_GB) + " GB";
            } else {
                return nf.format((double) sizeInBytes / SPACE_TB) + " TB";
            }
        } catch (Exception e) {
            // Falls back to the raw byte count if formatting throws.
            return sizeInBytes + " Byte(s)";
        }
    }

    /**
     * Decides whether two drawables show the same image, which the star click uses to read
     * favorite state from the toolbar icon. When the constant states are missing or differ, both
     * drawables are drawn to bitmaps and compared with sameAs, which also requires equal size and
     * config.
     */
    public static boolean areDrawablesIdentical(Drawable drawableA, Drawable drawableB) {
        Drawable.ConstantState stateA = drawableA.getConstantState();
        Drawable.ConstantState stateB = drawableB.getConstantState();
        // If the constant state is identical, they are using the same drawable resource.
        // However, the opposite is not necessarily true.
        return (stateA != null && stateB != null && stateA.equals(stateB))
                || getBitmap(drawableA).sameAs(getBitmap(drawableB));
    }

    /**
     * A BitmapDrawable's own bitmap is returned as it is; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            // setBounds stretches the drawable over the whole new bitmap before it is drawn, so a
            // 1 by 1 bitmap holds a single pixel of its color.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

}
