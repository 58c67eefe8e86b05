/*
 * Test helpers that read and write files by name in the Robolectric application's files directory,
 * so tests can seed notes before a launch and check what the screens saved.
 */
package net.pelviza.qatar2022;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The app's private files, which the screens read and write. */
final class AppFiles {
    private AppFiles() {
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static void write(String name, String text) throws IOException {
        // Creates the file or overwrites whatever it held.
        Files.writeString(file(name).toPath(), text);
    }

    static String read(String name) throws IOException {
        // A missing file throws an IOException.
        return Files.readString(file(name).toPath());
    }
}
