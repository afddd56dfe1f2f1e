package dispatch;

/** Stand-in for a renamed Firebase components internal: the event bus dispatcher. */
public class Dispatcher {
    public void deliver(Envelope envelope) {
    }
}
