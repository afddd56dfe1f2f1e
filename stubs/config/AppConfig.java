package config;

/** Stand-in for a renamed WorkManager internal: a constraint tracker with its current state. */
public class AppConfig {
    public Object current;
}
