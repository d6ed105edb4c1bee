package com.telvarel.biblioislam.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one book's PDF for the home screen's "download all" into the file that the reader
 * opens. Each download that ends moves the shared progress dialog on by one, and the last one
 * closes it; each book is named on the container view, downloaded or failed. A failed download
 * leaves no file.
 */
public class DownloadFileTask {
    private Activity activity;
    private String url;
    private String fileName;
    private String bookName;
    private View container;
    private ProgressDialog dialog;
    private int index;

    /**
     * fileName starts with "/"; index is the download's 1-based place among the missing books.
     */
    public DownloadFileTask(Activity activity, String url, String fileName, String bookName, View container, ProgressDialog dialog, int index) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.bookName = bookName;
        this.container = container;
        this.dialog = dialog;
        this.index = index;
    }

    public void startTask() {
        new GetTask().execute();
    }

    private class GetTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            String path = activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + fileName;
            try {
                InputStream input = new BufferedInputStream(new URL(url).openStream(), 8192);
                OutputStream output = new FileOutputStream(path);
                byte[] data = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return true;
            } catch (Exception e) {
                // A part of the book must not pass for the whole book.
                new File(path).delete();
                Log.e("Error: ", String.valueOf(e));
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean finished) {
            dialog.incrementProgressBy(1);
            Snackbar.make(container, bookName + (finished ? " téléchargé (" : " : échec du téléchargement (") + index + "/" + dialog.getMax() + ")", Snackbar.LENGTH_SHORT).show();
            if (dialog.getProgress() >= dialog.getMax()) {
                dialog.dismiss();
            }
        }
    }
}
