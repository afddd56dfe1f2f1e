package app.measurement.internal;

import common.TaskRunnable;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the worker that runs posted tasks. */
public class MeasurementScheduler {
    public void post(TaskRunnable task) {
    }
}
