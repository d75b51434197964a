/*
 * Backend replacement (stand-in for the app's servers, not part of the app): speech to text and translation: voice/*, transfer/*, main/addNTransfer, main/addNTranslate.
 */
package backend;

class SpeechArea {

    SpeechArea(Backend backend) {
    }
}
