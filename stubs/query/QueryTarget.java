package query;

/** Stand-in for the Firebase Realtime Database's QuerySpec (path and params). */
public class QueryTarget {
    public QueryPath path;
    public QueryParams params;
}
