package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a pipeline task. */
public class PipelineTask {
    public Pipeline pipeline;
}
