package callbacks;

/** Stand-in for Firebase datatransport's TransportScheduleCallback lambda. */
public class TaggedCallback {
    public TaggedCallback(int kind) {
    }
}
