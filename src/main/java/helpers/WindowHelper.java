package helpers;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** API 30+: the content is laid out behind the system bars, as the older LAYOUT_* flags do. */
    public static void prepareWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
