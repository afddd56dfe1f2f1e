package result;

/** Stand-in for AndroidX Activity's ActivityResultCallback (renamed method). */
public interface OutcomeCallback {
    void onOutcome(Object result);
}
