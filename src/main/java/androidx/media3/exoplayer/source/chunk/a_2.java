package androidx.media3.exoplayer.source.chunk;

import android.view.WindowInsetsController;

/** The project's own window helper, kept under the name its caller imports. */
public final class a_2 {
    private a_2() {
    }

    /** A swipe brings the hidden bars back for a while, as IMMERSIVE_STICKY does before API 30. */
    public static void y(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
