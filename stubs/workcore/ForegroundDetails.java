package workcore;

/** Stand-in for a renamed WorkManager internal: foreground info. */
public class ForegroundDetails {
}
