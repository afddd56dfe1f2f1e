package slides;

/** Stand-in for a renamed SDK internal (TaskRunner kind 22; the SDK is not named in the code). */
public class SlideViews {
}
