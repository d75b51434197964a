/*
 * Backend replacement (stand-in for the app's servers, not part of the app): one endpoint.
 */
package backend;

/**
 * Handles one request. The result becomes the envelope's data (a File is sent as the response body);
 * throwing {@link Fail} answers its code and message.
 */
public interface Route {
    Object handle(Call call) throws Exception;
}
