package androidx.media3.exoplayer.source.chunk;

import android.view.WindowInsetsController;

/** Helper for the system bars of a window. */
public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    /** A swipe brings the hidden bars back for a while, as IMMERSIVE_STICKY does before API 30. */
    public static void showBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
