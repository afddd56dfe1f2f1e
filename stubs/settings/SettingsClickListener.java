package settings;

import slides.SlideViews;

/** Stand-in for a renamed SDK internal (TaskRunner kind 22; the SDK is not named in the code). */
public class SettingsClickListener {
    public static void handle(SettingsClickListener listener, SlideViews views) {
    }
}
