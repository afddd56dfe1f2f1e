package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a host component. */
public class ExtraComponent {
    public ExtraComponent(MeasurementHost host) {
    }

    public void register() {
    }
}
