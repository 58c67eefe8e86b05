/*
 * Click listener that toggles a rotation on one of 21 faces. choix's trimmed text is parsed as a
 * 1-based number, and text that is not a number from 1 to 21 makes the click do nothing. A face
 * with an animation attached has it cleared; otherwise the shared rotate animation starts on it.
 */
package helpers;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

/** Starts or stops the spin of the face whose number choix shows; with none chosen nothing spins. */
public class RotateClickListener implements View.OnClickListener {
    private final TextView choix;
    private final Animation rotate;
    private final ImageView[] faces;
    private final int id;

    /**
     * The Animation is the third parameter, between face1 and face2, so callers must pass it
     * there.
     */
    public RotateClickListener(TextView choix, ImageView face1, Animation rotate, ImageView face2, ImageView face3,
                               ImageView face4, ImageView face5, ImageView face6, ImageView face7, ImageView face8,
                               ImageView face9, ImageView face10, ImageView face11, ImageView face12,
                               ImageView face13, ImageView face14, ImageView face15, ImageView face16,
                               ImageView face17, ImageView face18, ImageView face19, ImageView face20,
                               ImageView face21, int id) {
        this.choix = choix;
        this.rotate = rotate;
        this.faces = new ImageView[]{face1, face2, face3, face4, face5, face6, face7, face8, face9, face10, face11,
                face12, face13, face14, face15, face16, face17, face18, face19, face20, face21};
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        int chosen;
        try {
            chosen = Integer.parseInt(choix.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, as when no face has been chosen, ends the click quietly.
            return;
        }
        if (chosen < 1 || chosen > faces.length) {
            return;
        }
        // For the text "5", faces[4], the fifth face, is the one toggled.
        ImageView face = faces[chosen - 1];
        // An attached animation makes getAnimation non-null, so a second click stops the spin.
        if (face.getAnimation() != null) {
            face.clearAnimation();
        } else {
            face.startAnimation(rotate);
        }
    }
}
