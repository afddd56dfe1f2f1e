package appset;

/** Stand-in for a renamed AppSet internal: the app set ID failure. */
public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
