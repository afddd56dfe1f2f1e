package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the holder of a network request's runtime. */
public class ResultHolder {
    public AppContext context;
}
