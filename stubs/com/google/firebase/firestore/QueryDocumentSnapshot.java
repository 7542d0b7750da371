// Stand-in for Cloud Firestore (see FirebaseFirestore): a document that a query found.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    private final String id;

    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(fields);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return fields;
    }
}
