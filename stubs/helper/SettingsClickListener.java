package helper;

/** Stand-in for the Firebase Realtime Database's LogWrapper. */
public class SettingsClickListener {
    public boolean isDebugEnabled() {
        return false;
    }

    public void debug(String message, Object[] args) {
    }
}
