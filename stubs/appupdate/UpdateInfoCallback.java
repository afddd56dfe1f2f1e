package appupdate;

/** Stand-in for Play Core's in-app update callback for the update-info request. */
public class UpdateInfoCallback extends CallbackBinder {
}
