package query;

import java.util.ArrayList;

/** Stand-in for the Firebase Realtime Database's Path. */
public class QueryPath {
    public ArrayList<String> segments() {
        return new ArrayList<>();
    }
}
