/*
 * Callback contract for status changes and for start, play, error, stop and completion events.
 */
package app.support;

public interface EventListener {
    void onStatusChanged(final int status);
    void onStart();
    void onPlay();
    void onError();
    void onStop();
    void onComplete();
}
