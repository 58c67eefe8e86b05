/*
 * Click listener for one face. The face's 1-based number goes into choix, and every other file
 * from vis1.txt to vis21.txt is deleted before the chosen one is written through the activity's
 * writeFile. Then the six faces and two rows given to the constructor are set to GONE, and the
 * rotate button appears. The clicked face itself is never hidden here; which faces and rows get
 * hidden depends only on what the caller passes in.
 */
package helpers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import net.pelviza.qatar2022.PrincesseActivity;

/**
 * Chooses face index + 1: choix shows it, it is saved as the only visN.txt (read back on create),
 * the other faces of its row and the two other rows hide, and the rotate button shows.
 */
public class FaceClickListener implements View.OnClickListener {
    /**
     * The delete loop runs over this many names, vis1.txt to vis21.txt, matching the 21 faces
     * RotateClickListener takes.
     */
    private static final int FACES = 21;

    private final PrincesseActivity activity;
    private final TextView choix;
    private final TextView note;
    private final Button buttrot;
    private final ImageView[] otherFaces;
    private final LinearLayout[] otherRows;
    private final LinearLayout foukvideoview;
    private final LinearLayout listevisage;
    private final LinearLayout pusmoin;
    private final LinearLayout linend;
    private final LinearLayout ensemble;
    private final VideoView video;
    private final VideoView music;
    private final LinearLayout scrollview;
    private final int index;

    public FaceClickListener(PrincesseActivity activity, TextView choix, TextView note, Button buttrot,
                             ImageView face1, ImageView face2, ImageView face3, ImageView face4, ImageView face5,
                             ImageView face6, LinearLayout row1, LinearLayout row2, LinearLayout foukvideoview,
                             LinearLayout listevisage, LinearLayout pusmoin, LinearLayout linend,
                             LinearLayout ensemble, VideoView video, VideoView music, LinearLayout scrollview,
                             int index) {
        this.activity = activity;
        this.choix = choix;
        this.note = note;
        this.buttrot = buttrot;
        this.otherFaces = new ImageView[]{face1, face2, face3, face4, face5, face6};
        this.otherRows = new LinearLayout[]{row1, row2};
        this.foukvideoview = foukvideoview;
        this.listevisage = listevisage;
        this.pusmoin = pusmoin;
        this.linend = linend;
        this.ensemble = ensemble;
        this.video = video;
        this.music = music;
        this.scrollview = scrollview;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index is zero-based, so index 4 gives chosen 5 and the file name vis5.txt.
        int chosen = index + 1;
        choix.setText(String.valueOf(chosen));
        // With chosen 5, vis1 to vis4 and vis6 to vis21 are deleted, twenty calls in all. A file
        // that does not exist is harmless, because deleteFile then just returns false.
        for (int n = 1; n <= FACES; n++) {
            if (n != chosen) {
                activity.deleteFile("vis" + n + ".txt");
            }
        }
        // choix already holds the new number when it is handed over, and the loop above has spared
        // this name.
        activity.writeFile(choix, "vis" + chosen + ".txt");
        for (ImageView face : otherFaces) {
            face.setVisibility(View.GONE);
        }
        for (LinearLayout row : otherRows) {
            row.setVisibility(View.GONE);
        }
        buttrot.setVisibility(View.VISIBLE);
    }
}
