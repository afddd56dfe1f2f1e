package tasks;

import auth.SignInCallbacks;

import signin.SignInResponseData;

/** Stand-in for Google Sign-In's internal runnable that hands a sign-in response to its callbacks. */
public class DispatchRunnable implements Runnable {
    public DispatchRunnable(int kind, SignInCallbacks callbacks, SignInResponseData response, boolean flag) {
    }

    /**
     * Does nothing; the real runnable hands the response to the callbacks.
     */
    @Override
    public void run() {
    }
}
