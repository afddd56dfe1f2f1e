package result;

import android.content.Intent;

/** Stand-in for AndroidX Activity's ActivityResult (fields instead of getters). */
public class ActivityOutcome {
    public int resultCode;
    public Intent data;
}
