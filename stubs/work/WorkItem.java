package work;

/** Stand-in for a renamed WorkManager internal: a work spec. */
public class WorkItem {
    public String id;
    public String workerClassName;
}
