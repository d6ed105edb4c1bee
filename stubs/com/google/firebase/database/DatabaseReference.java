// Stand-in for firebase-database's DatabaseReference (com.google.firebase.database, not served):
// reads its node off the main thread and answers the listener on the main thread, unless it was
// removed meanwhile.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String path;
    /** The listeners added and not removed; touched on the main thread only. */
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Accepted; this stand-in caches nothing. */
    public void keepSynced(boolean keepSynced) {
    }

    /**
     * Reads the node once, over HTTP on a new thread, and answers once; Firebase's listener fires
     * again on every later change until it is removed.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final DataSnapshot snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1),
                            new JSONTokener(read(FirebaseDatabase.url() + "/" + path + ".json")).nextValue());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onDataChange(snapshot);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onCancelled(new DatabaseError(e.toString()));
                            }
                        }
                    });
                }
            }
        }).start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
