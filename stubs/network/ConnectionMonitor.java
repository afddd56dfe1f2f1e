package network;

import java.util.concurrent.Executor;

/** Stand-in for an unidentified SDK internal connectivity monitor and its executor. */
public class ConnectionMonitor {
    public static final Executor EXECUTOR = Runnable::run;
}
