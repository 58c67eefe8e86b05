package helpers;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import net.pelviza.qatar2022.PrincesseActivity;

/** Each click plays the track after the one fadit shows (wrapping), shows its number and saves it to dem.txt. */
public class MusicClickListener implements View.OnClickListener {
    private final PrincesseActivity activity;
    private final TextView fadit;
    private final VideoView music;
    private final Uri[] tracks;
    private final int id;

    public MusicClickListener(PrincesseActivity activity, TextView fadit, VideoView music, Uri track1, Uri track2,
                              Uri track3, Uri track4, Uri track5, Uri track6, Uri track7, Uri track8, int id) {
        this.activity = activity;
        this.fadit = fadit;
        this.music = music;
        this.tracks = new Uri[]{track1, track2, track3, track4, track5, track6, track7, track8};
        this.id = id;
    }

    /** The number after the one shown (1 when none is), wrapping after count. */
    static int next(TextView shown, int count) {
        try {
            return Integer.parseInt(shown.getText().toString().trim()) % count + 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public void onClick(View v) {
        int number = next(fadit, tracks.length);
        music.setVideoURI(tracks[number - 1]);
        music.start();
        fadit.setText(String.valueOf(number));
        activity.writeFile(fadit, "dem.txt");
    }
}
