/*
 * Backend replacement (stand-in for the app's servers, not part of the app): feedback (the Mine tab).
 */
package backend;

class MineArea {

    MineArea(Backend backend) {
    }
}
