// Stand-in for Cloud Firestore, which is not served: a small working replacement with only the
// members that the app calls. Its server is a JSON file, an object whose keys are document paths
// and whose values are the documents' fields, named by the system property firestore.data
// (stubs/firestore.json when unset) and read again at each get().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Function;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Any path is accepted here, while Firestore throws IllegalArgumentException for a path with
     * an even number of segments.
     */
    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** Reads the whole store and answers with what {@code answer} makes of it; a store that can't be read fails the Task. */
    static <T> Task<T> fetch(Function<Map<String, Map<String, Object>>, T> answer) {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("firestore.data", "stubs/firestore.json")))) {
            Map<String, Map<String, Object>> documents =
                    new Gson().fromJson(reader, new TypeToken<Map<String, Map<String, Object>>>(){}.getType());
            // The Task is already complete when returned, while Firestore's completes only after
            // its read.
            return Tasks.forResult(answer.apply(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
