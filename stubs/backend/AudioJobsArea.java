/*
 * Backend replacement (stand-in for the app's servers, not part of the app): denoise and gain, audio from video, text to speech.
 */
package backend;

class AudioJobsArea {

    AudioJobsArea(Backend backend) {
    }
}
