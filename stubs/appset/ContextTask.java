package appset;

/** Stand-in for the AppSet SDK's client that holds its fallback client. */
public class ContextTask {
    public Object fallback;
}
