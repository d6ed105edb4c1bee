// Stand-in for firebase-database's DataSnapshot (com.google.firebase.database, not served): one
// node of the JSON tree that a DatabaseReference read.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /**
     * Takes a single key only; Firebase's child() also follows a slash-separated path.
     */
    public DataSnapshot child(String path) {
        if (value instanceof JSONObject) {
            return new DataSnapshot(path, ((JSONObject) value).opt(path));
        }
        if (value instanceof JSONArray && path.matches("\\d+")) {
            return new DataSnapshot(path, ((JSONArray) value).opt(Integer.parseInt(path)));
        }
        return new DataSnapshot(path, null);
    }

    /**
     * In the database's key order: keys that are integers first, by value, then the others. An
     * array, as the database sends nodes keyed 0, 1, 2..., gives its non-null entries.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            Iterator<String> iterator = ((JSONObject) value).keys();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (!((JSONArray) value).isNull(i)) {
                    keys.add(String.valueOf(i));
                }
            }
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                boolean aIsInt = a.matches("-?\\d{1,9}");
                boolean bIsInt = b.matches("-?\\d{1,9}");
                if (aIsInt && bIsInt) {
                    return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                }
                return aIsInt != bIsInt ? (aIsInt ? -1 : 1) : a.compareTo(b);
            }
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            children.add(child(childKey));
        }
        return children;
    }

    /**
     * A plain cast, so getValue(Long.class) fails on a small whole number, which org.json reads as
     * Integer; Firebase converts, giving Long.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
