package fragment;

/** Stand-in for AndroidX Fragment's FragmentStore. */
public class FragmentStore {
    /**
     * Always null here; the real store looks up the active fragment.
     */
    public FragmentPage findByWho(String who) {
        return null;
    }
}
