package async;

/** Stand-in for a renamed Play services Tasks internal: a listener with its lock. */
public class ListenerHolder {
    public Object listener;
    public final Object lock = new Object();
}
