package async;

import com.google.android.gms.tasks.Continuation;

/** Stand-in for a renamed Play services Tasks internal: the continuation completion listener. */
public class ContinuationRunner {
    public Continuation continuation;
    public TaskState resultTask;
}
