package constraints;

/** Stand-in for a renamed WorkManager internal: a constraint listener. */
public class ConstraintWatcher {
    public Object callback;
    public Object state;

    public void dispatch(Object callback, Object state) {
    }
}
