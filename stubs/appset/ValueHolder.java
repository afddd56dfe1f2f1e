package appset;

/** Stand-in for a renamed AppSet internal: a value holder. */
public class ValueHolder {
    public Object next;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
    }
}
