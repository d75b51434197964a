/*
 * Backend replacement (stand-in for the app's servers, not part of the app): purchases: pay/* (billing stand-in, never paid).
 */
package backend;

class PayArea {

    PayArea(Backend backend) {
    }
}
