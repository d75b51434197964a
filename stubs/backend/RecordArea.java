/*
 * Backend replacement (stand-in for the app's servers, not part of the app): recordings: record/*.
 */
package backend;

class RecordArea {

    RecordArea(Backend backend) {
    }
}
