package dispatch;

/** Stand-in for a renamed Firebase components internal: an event envelope. */
public class Envelope {
}
