/*
 * Backend replacement (stand-in for the app's servers, not part of the app): My files: main/getAll, rename, delete, import; share/*.
 */
package backend;

class FilesArea {

    FilesArea(Backend backend) {
    }
}
