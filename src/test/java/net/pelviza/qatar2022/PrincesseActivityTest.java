/*
 * Checks PrincesseActivity's launch, face choice, rotation, music and video cycling and playback
 * error logging under Robolectric. The AppFiles helpers seed and inspect the small text files the
 * activity reads and writes. Each test writes its files before start(), and calling start() a
 * second time launches a new activity that reads what the previous one saved. Face views are
 * looked up by the name "vis" plus a number instead of by a fixed id.
 */
package net.pelviza.qatar2022;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static net.pelviza.qatar2022.AppFiles.file;
import static net.pelviza.qatar2022.AppFiles.read;
import static net.pelviza.qatar2022.AppFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincesseActivityTest {
    /**
     * Marker files that launch must delete whatever their content.
     */
    private static final String[] MARKERS = {"changedecor", "ahouahou", "stup", "timer", "finito", "un", "de", "trois"};

    private PrincesseActivity activity;

    private void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // No class name is set; buildActivity supplies the class, and setup() runs the full
        // lifecycle.
        activity = Robolectric.buildActivity(PrincesseActivity.class, launcher).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View face(int n) {
        // Resolves the view id by its name at runtime, so faces 1 to 21 need no fixed table.
        return activity.findViewById(activity.getResources().getIdentifier("vis" + n, "id", activity.getPackageName()));
    }

    private String played(int id) {
        return shadowOf((VideoView) activity.findViewById(id)).getVideoURIString();
    }

    @Test
    public void startClearsMarkersHidesBarsRestoresFaceAndTrackThenRevealsAndSpins() throws Exception {
        for (String marker : MARKERS) {
            write(marker + ".txt", "x");
        }
        // Two face files are seeded; after launch the chosen face reads "7", and fadit shows
        // dem.txt's "5" followed by a newline.
        write("vis3.txt", "3");
        write("vis7.txt", "7");
        write("dem.txt", "5");
        write("fure.txt", "2");
        start();
        for (String marker : MARKERS) {
            assertFalse(marker, file(marker + ".txt").exists());
        }
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                activity.getWindow().getInsetsController().getSystemBarsBehavior());
        assertEquals("7", text(R.id.ChoixVisage));
        assertEquals("5\n", text(R.id.fadit));
        // The list starts transparent, is fully shown after 500 ms, and face 7 gains its animation
        // only after another 2000 ms.
        assertEquals(0f, activity.findViewById(R.id.Listevisage).getAlpha(), 0f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, activity.findViewById(R.id.Listevisage).getAlpha(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.musicB).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoB).getVisibility());
        assertNull(face(7).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNotNull(face(7).getAnimation());
    }

    @Test
    public void withoutFaceFileOrFureTheLayoutTextsStay() throws Exception {
        // With dem.txt present but no face file and no fure.txt, the two texts keep their layout
        // values "0" and "".
        write("dem.txt", "5");
        start();
        assertEquals("0", text(R.id.ChoixVisage));
        assertEquals("", text(R.id.fadit));
    }

    @Test
    public void clickingAFaceKeepsOnlyItsFileHidesTheRestAndIsRestored() throws Exception {
        write("vis2.txt", "2");
        write("vis9.txt", "9");
        start();
        // Choosing face 5 deletes every other face file, including the seeded 2 and 9, and keeps
        // only vis5.txt.
        face(5).performClick();
        assertEquals("5", text(R.id.ChoixVisage));
        for (int n = 1; n <= 21; n++) {
            assertEquals("vis" + n, n == 5, file("vis" + n + ".txt").exists());
        }
        // Only faces 1 to 7 share the first row, so only they are checked for visibility.
        for (int n = 1; n <= 7; n++) {
            assertEquals(n == 5 ? View.VISIBLE : View.GONE, face(n).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.Listevisage2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Listevisage3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Listevisage1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonrotate).getVisibility());

        // A second launch reads vis5.txt back and shows the choice again.
        start();
        assertEquals("5", text(R.id.ChoixVisage));
    }

    @Test
    public void rotateTogglesTheChosenFaceAndSpinsNothingWithoutOne() {
        start();
        View rotate = activity.findViewById(R.id.buttonrotate);
        // With no face chosen, rotate starts an animation on none of the 21 faces.
        rotate.performClick();
        for (int n = 1; n <= 21; n++) {
            assertNull(face(n).getAnimation());
        }
        face(16).performClick();
        rotate.performClick();
        assertNotNull(face(16).getAnimation());
        rotate.performClick();
        assertNull(face(16).getAnimation());
    }

    @Test
    public void musicAndVideoPlayTheirTracksInTurnAndSaveTheNumber() throws Exception {
        start();
        String base = "android.resource://" + activity.getPackageName() + "/";
        // Nine clicks over the array, whose last entry repeats the first, so the ninth click
        // wraps; the counter i % 8 + 1 runs 1..8 then 1, and dem.txt keeps that last number 1.
        int[] music = {2131886084, 2131886085, 2131886097, 2131886087, 2131886088, 2131886089, 2131886090, 2131886099, 2131886084};
        for (int i = 0; i < music.length; i++) {
            activity.findViewById(R.id.musicB).performClick();
            assertEquals(base + music[i], played(R.id.videoviewmusic));
            assertEquals(String.valueOf(i % 8 + 1), text(R.id.fadit));
        }
        assertEquals("1", read("dem.txt"));

        // Four clicks over three videos, the fourth wrapping to the first; the counter i % 3 + 1
        // ends at 1, which fure.txt keeps.
        int[] videos = {2131886094, 2131886095, 2131886096, 2131886094};
        for (int i = 0; i < videos.length; i++) {
            activity.findViewById(R.id.videoB).performClick();
            assertEquals(base + videos[i], played(R.id.videoview));
            assertEquals(String.valueOf(i % 3 + 1), text(R.id.textfun1));
        }
        assertEquals("1", read("fure.txt"));
        // Ties one of the raw ids above to R.raw.music01; reading one byte below proves that a raw
        // resource exists under the first id.
        assertEquals(R.raw.music01, 2131886099);
        assertTrue(activity.getResources().openRawResource(2131886084).read() >= 0);
    }

    @Test
    public void playbackErrorsAreHandledAndLoggedWithTheirView() {
        start();
        ShadowLog.clear();
        // Each VideoView's error listener must return true and log one line under
        // PlaybackErrorListener, naming view 0 for videoview and view 1 for videoviewmusic.
        assertTrue(shadowOf((VideoView) activity.findViewById(R.id.videoview)).getOnErrorListener().onError(null, 1, -1004));
        assertTrue(shadowOf((VideoView) activity.findViewById(R.id.videoviewmusic)).getOnErrorListener().onError(null, 100, 0));
        assertEquals(2, ShadowLog.getLogsForTag("PlaybackErrorListener").size());
        assertTrue(ShadowLog.getLogsForTag("PlaybackErrorListener").get(0).msg.contains("view 0"));
        assertTrue(ShadowLog.getLogsForTag("PlaybackErrorListener").get(1).msg.contains("view 1"));
    }
}
