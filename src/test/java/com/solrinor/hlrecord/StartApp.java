package com.solrinor.hlrecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrinor.hlrecord.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.plugins.GraphicsModeConfigurer;
import org.robolectric.plugins.PackagePropertiesLoader;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.inject.Supersedes;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * The start command (not a test: its name is outside Surefire's default patterns):
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}. Starts the backend
 * replacement on a free port with the backend setting pointing at it, sets up MediaPlayer media info
 * and the microphone, launches MainActivity like a first start, accepts the privacy dialog, then
 * prints what the screen shows and, where the machine draws natively (x86_64), saves
 * target/start-screen.png. Elsewhere (Arm) {@link LegacyGraphicsWithoutNativeRuntime} runs it in the
 * legacy graphics mode and the screenshot is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public AppHarness app = new AppHarness();

    @Test
    public void start() throws Exception {
        AppHarness.feedMicrophone(3000);
        System.out.println("[start] backend replacement at " + app.backend.url());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            System.out.println("[start] privacy dialog:");
            print(privacy.getWindow().getDecorView(), "  ");
            privacy.findViewById(R.id.ok).performClick();
        }
        AppHarness.await("visitor sign-in", () -> com.SharedPreferencesUtil.getUser() != null);
        AppHarness.idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("[start] screen of " + activity.getClass().getSimpleName() + ":");
        print(decor, "  ");

        if (!nativeDrawing()) {
            System.out.println("[start] no screenshot: native drawing is not available on " + System.getProperty("os.arch"));
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + png.getAbsolutePath());
    }

    /** One line per view on screen: its type, id and text, indented by depth. */
    private static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint \"").append(((EditText) view).getHint()).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Robolectric's native graphics runtime (nativeruntime-dist-compat 1.0.19) ships for x86_64 only. */
    static boolean nativeDrawing() {
        String arch = System.getProperty("os.arch");
        return "x86_64".equals(arch) || "amd64".equals(arch);
    }

    /**
     * Robolectric plugin (registered in src/test/resources/META-INF/services): asks for the legacy
     * graphics mode where native drawing is not available, so @GraphicsMode(NATIVE) above does not
     * stop the start command on Arm. Unchanged elsewhere.
     */
    @Supersedes(GraphicsModeConfigurer.class)
    public static class LegacyGraphicsWithoutNativeRuntime extends GraphicsModeConfigurer {

        public LegacyGraphicsWithoutNativeRuntime(Properties systemProperties, PackagePropertiesLoader propertiesLoader) {
            super(systemProperties, propertiesLoader);
        }

        @Override
        public GraphicsMode.Mode defaultConfig() {
            return available(super.defaultConfig());
        }

        @Override
        public GraphicsMode.Mode getConfigFor(String packageName) {
            return available(super.getConfigFor(packageName));
        }

        @Override
        public GraphicsMode.Mode getConfigFor(Class<?> testClass) {
            return available(super.getConfigFor(testClass));
        }

        @Override
        public GraphicsMode.Mode getConfigFor(Method method) {
            return available(super.getConfigFor(method));
        }

        private static GraphicsMode.Mode available(GraphicsMode.Mode mode) {
            return mode == GraphicsMode.Mode.NATIVE && !nativeDrawing() ? GraphicsMode.Mode.LEGACY : mode;
        }
    }
}
