package fragment;

/** Stand-in for AndroidX Fragment's FragmentManager as its holder shuts it down. */
public class FragmentManagerRef {
    public void shutdown() {
    }
}
