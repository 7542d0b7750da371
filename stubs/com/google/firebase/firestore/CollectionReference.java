// Stand-in for Cloud Firestore (see FirebaseFirestore): a collection's documents are the paths one
// segment below it, ordered by id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Finds a collection's documents by scanning all stored paths for ones exactly one segment below,
 * ordered by id.
 */
public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.fetch(documents -> {
            Map<String, QueryDocumentSnapshot> below = new TreeMap<>();
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                String key = document.getKey();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0) {
                    String id = key.substring(path.length() + 1);
                    below.put(id, new QueryDocumentSnapshot(id, document.getValue()));
                }
            }
            return new QuerySnapshot(new ArrayList<>(below.values()));
        });
    }
}
