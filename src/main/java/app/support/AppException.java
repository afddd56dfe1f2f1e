/*
 * Checked exception that carries a message and, optionally, the underlying cause.
 */
package app.support;

public final class AppException extends Exception {

    public AppException(final String message) {
        super(message);
    }

    public AppException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
