package helpers;

import android.media.MediaPlayer;
import android.util.Log;

/** Logs a playback error of the video view (0) or the music view (1) and handles it. */
public class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    private final int view;

    public PlaybackErrorListener(int view) {
        this.view = view;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("PlaybackErrorListener", (view == 0 ? "video" : "music") + " view " + view
                + " error (" + what + "," + extra + ")");
        return true;
    }
}
