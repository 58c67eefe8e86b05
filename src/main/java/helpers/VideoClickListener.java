/*
 * Click listener that cycles three video URIs in one VideoView. It counts with
 * MusicClickListener.next on textfun's text, then puts the new number on textfun and passes
 * textfun with fure.txt to the activity's writeFile.
 */
package helpers;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import net.pelviza.qatar2022.PrincesseActivity;

/** Each click plays the video after the one textfun shows (wrapping), shows its number and writes fure.txt. */
public class VideoClickListener implements View.OnClickListener {
    private final PrincesseActivity activity;
    private final VideoView video;
    private final TextView fadit;
    private final TextView textfun;
    private final Uri[] videos;
    private final int id;

    public VideoClickListener(PrincesseActivity activity, VideoView video, TextView fadit, TextView textfun,
                              Uri video1, Uri video2, Uri video3, int id) {
        this.activity = activity;
        this.video = video;
        this.fadit = fadit;
        this.textfun = textfun;
        this.videos = new Uri[]{video1, video2, video3};
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // With three videos, "3" gives 3 % 3 + 1 = 1 and "1" gives 2; empty or non-numeric text
        // gives 1.
        int number = MusicClickListener.next(textfun, videos.length);
        video.setVideoURI(videos[number - 1]);
        video.start();
        // Set before writeFile receives textfun, and the next click counts on from this number.
        textfun.setText(String.valueOf(number));
        activity.writeFile(textfun, "fure.txt");
    }
}
