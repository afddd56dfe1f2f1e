package urlutil;

/** Stand-in for a renamed Google Mobile Ads internal string helper: joins a URL and its fragment. */
public final class AdUrlBuilder {
    public static String build(String base, String separator, String rest) {
        return base + separator + rest;
    }
}
