package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a user attribute. */
public class UserAttribute {
    public String appId;
    public Value value;

    /** Stand-in for the attribute's wrapped value. */
    public static class Value {
        public Object unwrap() {
            return null;
        }
    }
}
