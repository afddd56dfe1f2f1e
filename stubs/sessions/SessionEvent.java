package sessions;

/** Stand-in for Firebase Sessions' SessionEvent. */
public class SessionEvent {
}
