/*
 * Backend replacement (stand-in for the app's servers, not part of the app): call recording and contacts: phone/*, call/*, contact/*.
 */
package backend;

class CallArea {

    CallArea(Backend backend) {
    }
}
