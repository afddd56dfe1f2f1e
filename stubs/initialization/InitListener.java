package initialization;

/** Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (renamed method). */
public interface InitListener {
    void onInitialized(InitStatus status);
}
