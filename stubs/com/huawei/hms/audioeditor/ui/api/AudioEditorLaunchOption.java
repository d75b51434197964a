// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: how the editor is opened. The short getter names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.api;

import java.util.ArrayList;

public class AudioEditorLaunchOption {
    private ArrayList<Integer> customMenuList;
    private ArrayList<Integer> secondMenuList;
    private ArrayList<AudioInfo> filePaths;
    private String exportPath;
    // Not settable through the builder the app uses: no draft, normal start.
    private String draftId;
    private boolean saveDraft;
    private int startMode;

    private AudioEditorLaunchOption() {
    }

    /**
     * The draft to reopen, null for none.
     */
    public String a() {
        return draftId;
    }

    /**
     * The folder exports go to.
     */
    public String b() {
        return exportPath;
    }

    /**
     * The files to edit.
     */
    public ArrayList<AudioInfo> c() {
        return filePaths;
    }

    /**
     * The start mode passed to the editor screen.
     */
    public int f() {
        return startMode;
    }

    /**
     * The second-level edit menus the editor offers.
     */
    public ArrayList<Integer> g() {
        return secondMenuList;
    }

    /**
     * Whether the editor keeps a draft.
     */
    public boolean h() {
        return saveDraft;
    }

    public static class Builder {
        private final AudioEditorLaunchOption option = new AudioEditorLaunchOption();

        public Builder setCustomMenuList(ArrayList<Integer> list) {
            option.customMenuList = list;
            return this;
        }

        public Builder setSecondMenuList(ArrayList<Integer> list) {
            option.secondMenuList = list;
            return this;
        }

        public Builder setFilePaths(ArrayList<AudioInfo> list) {
            option.filePaths = list;
            return this;
        }

        public Builder setExportPath(String path) {
            option.exportPath = path;
            return this;
        }

        public AudioEditorLaunchOption build() {
            return option;
        }
    }
}
