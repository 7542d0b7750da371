// Stand-in for Cloud Firestore (see FirebaseFirestore): a missing document has no fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(path + "/" + id);
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.fetch(documents -> new DocumentSnapshot(documents.get(path)));
    }
}
