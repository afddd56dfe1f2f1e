package viewstate;

/** Stand-in for a renamed SDK internal that takes a view state update. */
public class ViewStateHandler {
    public void update(int state) {
    }
}
