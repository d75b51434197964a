package com.solrinor.hlrecord;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every ViewBinding inflates its layout: each layout has the ids and view types its binding looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String[] sources = new File("src/main/java/com/solrinor/hlrecord/databinding").list();
        assertTrue("no binding classes found", sources != null && sources.length > 0);
        Arrays.sort(sources);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String source : sources) {
            String name = source.replace(".java", "");
            try {
                Class<?> binding = Class.forName("com.solrinor.hlrecord.databinding." + name);
                ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (b == null || b.getRoot() == null) failed.add(name + ": no root");
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            } catch (ReflectiveOperationException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals("bindings that failed to inflate:\n" + String.join("\n", failed), 0, failed.size());
    }
}
