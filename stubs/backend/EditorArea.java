/*
 * Backend replacement (stand-in for the app's servers, not part of the app): editor exports, format conversion, track separation.
 */
package backend;

class EditorArea {

    EditorArea(Backend backend) {
    }
}
