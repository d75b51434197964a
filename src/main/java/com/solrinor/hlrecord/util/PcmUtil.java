/*
 * Concatenates PCM chunk files byte for byte into one destination file, then deletes the chunks
 * and empties the list.
 */
package com.solrinor.hlrecord.util;

import com.zlw.main.recorderlib.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PcmUtil {
    public static boolean mergePcmFiles(File dest, List<File> files) {
        // Null or empty input returns false without creating dest.
        if (dest == null || files == null || files.size() <= 0) {
            return false;
        }
        byte[] buf = new byte[1024];
        FileOutputStream fOut = null;
        BufferedOutputStream bfOut = null;
        try {
            fOut = new FileOutputStream(dest);
            bfOut = new BufferedOutputStream(fOut);
            int len;
            // The list order is the byte order in dest; no header is written.
            for (int i = 0; i < files.size(); i++) {
                BufferedInputStream bfIn = new BufferedInputStream(new FileInputStream(files.get(i)));
                while ((len = bfIn.read(buf)) > 0) {
                    bfOut.write(buf, 0, len);
                }
                bfIn.close();
            }
            bfOut.flush();
        } catch (Exception e) {
            Logger.e(e,"TAG",e.getMessage());
            return false;
        } finally {
            try {
                if (bfOut != null) {
                    bfOut.close();
                }
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Runs only after a successful write; delete results are ignored.
        for (int i=0;i<files.size();i++) {
            files.get(i).delete();
        }

        // Empties the caller's list, which must therefore be mutable.
        files.clear();
        return true;
    }
}
