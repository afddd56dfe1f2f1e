package network;

/** Stand-in for the connectivity monitor's check task. */
public class MonitorTask implements Runnable {
    public MonitorTask(ConnectionMonitor monitor, int kind) {
    }

    @Override
    public void run() {
    }
}
