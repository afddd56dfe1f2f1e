package inspector;

/** Stand-in for a Google Mobile Ads SDK ad-inspector internal (a consent session); compile-only. */
public class ConsentSession {
    public void proceed() {
    }
}
