/*
 * Launches the one activity named by the screen system property from the app's launcher entries
 * and prints the tree of its visible views with sizes, texts and web URLs. If a files directory is
 * given, its files are first copied into the app's files dir so the screen starts from that saved
 * state. It runs under the JUnit runner only as a harness and fails only when no launcher entry
 * matches.
 */
package net.pelviza.qatar2022;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts one screen from its launcher entry and prints its visible views.
 * mvn -q test -Dtest=ShowScreen -Dscreen=HtmlActivity [-Dfiles=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        Activity app = null;
        // With no screen property, MainActivity is shown.
        String screen = System.getProperty("screen", "MainActivity");
        String files = System.getProperty("files");
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        if (files != null) {
            // files must name a readable directory; each file replaces any same-named file in the
            // app's files dir.
            for (File f : new File(files).listFiles()) {
                Files.copy(f.toPath(), new File(filesDir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Matching ".Name" at the end avoids partial hits, so "Activity" does not match
            // "MainActivity"; if several entries match, the last one launched is kept.
            if (entry.activityInfo.name.endsWith("." + screen)) {
                Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                app = Robolectric.buildActivity(type, new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
            }
        }
        if (app == null) {
            throw new IllegalArgumentException("no launcher entry for " + screen);
        }
        // One second of main-looper time lets posted work and layout finish before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println(screen + " (files: " + filesDir + ")");
        print(app.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Invisible or gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id print "-".
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof WebView ? " " + ((WebView) view).getUrl() : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
