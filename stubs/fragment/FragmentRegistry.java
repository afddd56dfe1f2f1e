package fragment;

import java.util.ArrayDeque;

/** Stand-in for AndroidX Fragment's FragmentManager state used by IntentSender results. */
public class FragmentRegistry {
    public ArrayDeque launchedIntents = new ArrayDeque();
    public FragmentStore store;
}
