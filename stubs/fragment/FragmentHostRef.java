package fragment;

/** Stand-in for an AndroidX Fragment holder of its FragmentManager. */
public class FragmentHostRef {
    public FragmentManagerRef manager;
}
