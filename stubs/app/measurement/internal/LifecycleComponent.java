package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the lifecycle component. */
public class LifecycleComponent {
    public LifecycleComponent(MeasurementHost host) {
    }

    public void start() {
    }
}
