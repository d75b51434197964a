/*
 * Backend replacement (stand-in for the app's servers, not part of the app): an error answer.
 */
package backend;

/**
 * Ends a route with envelope {code, msg}. The app treats every code other than 0 as a failure and
 * shows or tests msg (e.g. "size fail").
 */
public class Fail extends Exception {

    /** A wrong or missing username/Auth_Token pair. */
    public static final int AUTH = 401;
    /** Nothing there; answered with HTTP status 404 as well. */
    public static final int NOT_FOUND = 404;
    /** Any other refusal. */
    public static final int ERROR = 1;

    final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fail(String msg) {
        this(ERROR, msg);
    }
}
