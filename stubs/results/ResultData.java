package results;

/** Stand-in for an unidentified SDK-internal result type that app.callbacks.ResultCallback receives. */
public class ResultData {
}
