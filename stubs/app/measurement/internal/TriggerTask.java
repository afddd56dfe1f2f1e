package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the trigger-URI task. */
public class TriggerTask implements Runnable {
    public Object target;

    public TriggerTask(int kind) {
    }

    @Override
    public void run() {
    }
}
