package common;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a task posted to its worker. */
public class TaskRunnable implements Runnable {
    public Object target;

    public TaskRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
