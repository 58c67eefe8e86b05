/*
 * A Runnable that, when run, brings the face list back to an alpha of 1 and sets the video and
 * music buttons to VISIBLE. It changes only the three views it was given.
 */
package androidx.media3.common.util;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** Delayed reveal: the face list comes back to full alpha and both buttons show. */
public class RevealControlsTask implements Runnable {
    private final int id;
    private final Button video;
    private final Button music;
    private final LinearLayout listevisage;

    public RevealControlsTask(int id, Button video, Button music, LinearLayout listevisage) {
        this.id = id;
        this.video = video;
        this.music = music;
        this.listevisage = listevisage;
    }

    @Override
    public void run() {
        // An alpha of 1 is fully opaque, whatever value the list had before.
        listevisage.setAlpha(1);
        video.setVisibility(View.VISIBLE);
        music.setVisibility(View.VISIBLE);
    }
}
