package di;

/** Stand-in for the UMP SDK's internal holder of its background executor. */
public final class ExecutorHolder {
    public static BackgroundExecutor background;
}
