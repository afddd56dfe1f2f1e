package fragment;

/** Stand-in for a menu host's entry that wraps a MenuProvider. */
public class MenuProviderEntry {
    public MenuProviderRef provider;
}
