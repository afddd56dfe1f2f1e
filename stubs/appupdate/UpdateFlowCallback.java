package appupdate;

/** Stand-in for Play Core's in-app update callback for the update-flow request. */
public class UpdateFlowCallback extends CallbackBinder {
}
