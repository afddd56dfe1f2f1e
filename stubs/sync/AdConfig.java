package sync;

import realtime.ConnectionClient;

/** Stand-in for the Firebase Realtime Database's Repo as its listen provider reaches the connection. */
public class AdConfig {
    public ConnectionClient connection;
}
