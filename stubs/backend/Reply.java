/*
 * Backend replacement (stand-in for the app's servers, not part of the app): an answer with its own msg.
 */
package backend;

/**
 * A route's result whose envelope carries code 0 with this msg instead of "ok" (e.g. share/addShare
 * answers the share link in msg).
 */
public class Reply {

    final String msg;
    final Object data;

    public Reply(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }
}
