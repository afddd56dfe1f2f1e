package textfield;

/** Stand-in for Material's package-private EndIconDelegate (TextInputLayout). */
public class EndIconHandler {
    public void onEndIconClicked() {
    }
}
