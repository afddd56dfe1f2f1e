package initialization;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus. */
public class InitStatus {
}
