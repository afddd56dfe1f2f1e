package async;

/** Stand-in for a renamed Play services Tasks internal: the task implementation's state. */
public class TaskState {
    public boolean canceled;

    public void setCanceled() {
    }

    public void setException(Exception e) {
    }

    public void setResult(Object result) {
    }
}
