package fragment;

/** Stand-in for AndroidX Fragment's FragmentManager.LaunchedFragmentInfo. */
public class LaunchRecord {
    public String who;
    public int requestCode;
}
