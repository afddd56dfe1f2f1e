package events;

/** Stand-in for an unidentified SDK internal that a broadcast notifies. */
public class EventClient {
    public void onEvent() {
    }
}
