package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.solrinor.hlrecord.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The build: the app's own resources link with aapt and load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void appResourcesAndFoldersLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("HlRecord", context.getString(R.string.app_name));
        assertEquals(context.getCacheDir() + "/HlCache/", FileUtil.getCacheDir(context));
        assertTrue(new File(FileUtil.getWav()).isDirectory());
    }
}
