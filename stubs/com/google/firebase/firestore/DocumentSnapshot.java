// Stand-in for Cloud Firestore (see FirebaseFirestore): one document's fields, none when it is missing.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Object get(String field) {
        // A plain key lookup, while Firestore reads a dotted name as a path into nested maps.
        return fields == null ? null : fields.get(field);
    }
}
