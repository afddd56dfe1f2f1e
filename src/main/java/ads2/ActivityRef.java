package ads2;

import updates.UpdateHelper;

/**
 * Holds an UpdateHelper and adds no behaviour of its own.
 */
public final class ActivityRef {
    public final UpdateHelper helper;

    public ActivityRef(UpdateHelper helper) {
        this.helper = helper;
    }
}
