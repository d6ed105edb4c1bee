// Stand-in for firebase-database's FirebaseDatabase (com.google.firebase.database, not served):
// reads a realtime database over its REST form, GET <database url>/<path>.json. The database url
// is the system property firebase.database.url, by default the local database emulator's address.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private boolean used;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    static String url() {
        return System.getProperty("firebase.database.url", "http://localhost:9000");
    }

    /**
     * Only the first call on an unused instance is allowed; this stand-in keeps nothing on disk.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new DatabaseException("setPersistenceEnabled() must be called before any other use of the database.");
        }
        used = true;
    }

    public synchronized DatabaseReference getReference(String path) {
        used = true;
        return new DatabaseReference(path);
    }
}
