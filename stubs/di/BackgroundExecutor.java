package di;

/** Stand-in for the UMP SDK's internal background executor. */
public class BackgroundExecutor {
}
