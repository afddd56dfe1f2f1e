package loading;

/** Stand-in for a Google Mobile Ads internal loader callback marker interface. */
public interface LoadListener {
}
