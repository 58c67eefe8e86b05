/*
 * Builds a screen with 21 selectable face images, music and video buttons, and a rotate button,
 * using small files in app-private storage as flags that survive between runs. At creation it
 * loads the layout, deletes a fixed set of flag files, hides the system bars, shows the contents
 * of dem.txt when the required files exist, and restores the face number from whichever vis<N>.txt
 * files are present. It then hands the views, the video URIs and a spinning animation to the click
 * and error listeners, and posts two delayed tasks on the main thread. fileExists, readFile and
 * writeFile are the shared helpers for this file-based state.
 */
package net.pelviza.qatar2022;

import helpers.DelayedTask;
import helpers.FaceClickListener;
import helpers.MusicClickListener;
import helpers.PlaybackErrorListener;
import helpers.RotateClickListener;
import helpers.VideoClickListener;
import helpers.WindowHelper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.util.RevealControlsTask;
import androidx.media3.exoplayer.source.chunk.SystemBarsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Holds no per-instance fields. All state that must outlive a method call is stored in files or in
 * the views passed to the listeners.
 */
public class PrincesseActivity extends AppCompatActivity
{
    public static final int INITIAL_VALUE = 0;
    /**
     * Resolves the bare name against the app's private files directory through the base context.
     * It returns true when anything exists there. getFileStreamPath throws
     * IllegalArgumentException if the name contains a path separator, so only plain names such as
     * "vis3.txt" work.
     */
    public final boolean fileExists(String filename)
    {
        File file = getBaseContext().getFileStreamPath(filename);
        return file.exists();

    }
    /**
     * Returns the whole file with every line followed by "\n", so a file holding "12" with no
     * final newline comes back as "12\n". A missing file, or any error while reading, gives the
     * empty string instead of an exception.
     */
    public final String readFile(String filename)
    {
        String s_val = "";
        // Testing for the file first means a missing file returns "" without going through the
        // exception path.
        if (fileExists(filename))
        {
            try
            {
                InputStream inputStream = openFileInput(filename);

                if ( inputStream != null )
                {
                    // The reader decodes with the platform default charset, so the bytes written
                    // by writeFile's default-charset writer decode the same way.
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String receiveString = "";
                    StringBuilder stringBuilder = new StringBuilder();

                    // readLine strips the line terminators and the loop adds back "\n". For
                    // example "a\r\nb" becomes "a\nb\n", so the result always ends with a newline
                    // when the file is non-empty.
                    while ( (receiveString = bufferedReader.readLine()) != null )
                    {
                        stringBuilder.append(receiveString);
                        stringBuilder.append("\n");
                    }

                    inputStream.close();
                    return  stringBuilder.toString();
                }
            }
            catch (Throwable t)
            {
                // Any Throwable, including errors, is printed to standard output and swallowed.
                // Execution then falls through to return the empty string, so callers cannot tell
                // a read failure from an empty or absent file.
                System.out.println("exeption:" + t);
            }
        }

        return s_val;
    }
    /**
     * Replaces the file's contents with the text view's current text exactly, adding no trailing
     * newline. Reading it back with readFile therefore yields that text plus "\n". Failures are
     * printed and swallowed, so the caller is not told whether the write happened.
     */
    public final void writeFile(TextView e_textview, String filename)
    {
        try
        {
            // MODE_PRIVATE creates the file if needed and truncates any existing content rather
            // than appending, and keeps it private to this app.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(e_textview.getText().toString());
            outputStreamWriter.close();
        }
        catch (Throwable t)
        {
            System.out.println("exeption:" + t);
        }
    }

    /**
     * super.onCreate must run first, and setContentView must precede every findViewById below, or
     * the lookups return null.
     */
    @Override
    public final void onCreate(Bundle InsA)
    {
        super.onCreate(InsA);
        // The layout must contain every id looked up below. A missing id gives a null view, and
        // the first setOnClickListener or setText on it throws NullPointerException.
        setContentView(R.layout.princesse);

        Button b_button = findViewById(R.id.zab);
        TextView e_note = findViewById(R.id.Note);
        TextView e_fadit = findViewById(R.id.fadit);
        // The 21 face images are numbered 1 to 21 here, while their click listeners receive
        // zero-based indexes 0 to 20.
        ImageView i_face1 = findViewById(R.id.vis1);
        ImageView i_face2 = findViewById(R.id.vis2);
        ImageView i_face3 = findViewById(R.id.vis3);
        ImageView i_face4 = findViewById(R.id.vis4);
        ImageView i_face5 = findViewById(R.id.vis5);
        ImageView i_face6 = findViewById(R.id.vis6);
        ImageView i_face7 = findViewById(R.id.vis7);
        ImageView i_face8 = findViewById(R.id.vis8);
        ImageView i_face9 = findViewById(R.id.vis9);
        ImageView i_face10 = findViewById(R.id.vis10);
        ImageView i_face11 = findViewById(R.id.vis11);
        ImageView i_face12 = findViewById(R.id.vis12);
        ImageView i_face13 = findViewById(R.id.vis13);
        ImageView i_face14 = findViewById(R.id.vis14);
        ImageView i_face15 = findViewById(R.id.vis15);
        ImageView i_face16 = findViewById(R.id.vis16);
        ImageView i_face17 = findViewById(R.id.vis17);
        ImageView i_face18 = findViewById(R.id.vis18);
        ImageView i_face19 = findViewById(R.id.vis19);
        ImageView i_face20 = findViewById(R.id.vis20);
        ImageView i_face21 = findViewById(R.id.vis21);
        Button b_buttrot = findViewById(R.id.buttonrotate);
        Button b_music = findViewById(R.id.musicB);
        Button b_video = findViewById(R.id.videoB);
        TextView e_textview = findViewById(R.id.ChoixVisage);
        // The face images are split across three row layouts, and each face listener is handed the
        // two rows its face is not in.
        LinearLayout l_listevisage1 = findViewById(R.id.Listevisage1);
        LinearLayout l_listevisage2 = findViewById(R.id.Listevisage2);
        LinearLayout l_listevisage3 = findViewById(R.id.Listevisage3);
        LinearLayout l_listevisage = findViewById(R.id.Listevisage);
        LinearLayout l_ensemble = findViewById(R.id.linensemble);
        LinearLayout l_scrollview = findViewById(R.id.scrollView);
        LinearLayout l_foukvideoview = findViewById(R.id.foukvideoview);
        LinearLayout l_linend = findViewById(R.id.linend);
        LinearLayout l_pusmoin = findViewById(R.id.linpusmoin);
        VideoView v_videoview = findViewById(R.id.videoview);
        VideoView v_videomusic = findViewById(R.id.videoviewmusic);
        TextView e_textfun = findViewById(R.id.textfun1);
        Uri video_directorymusic01 = Uri.parse("android.resource://"+getPackageName()+"/2131886099");
        Uri video_directorysultan01 = Uri.parse("android.resource://"+getPackageName()+"/2131886084");
        Uri video_directorysultan02 = Uri.parse("android.resource://"+getPackageName()+"/2131886085");
        Uri video_directorysultan03 = Uri.parse("android.resource://"+getPackageName()+"/2131886097");
        Uri video_directoryqatar01 = Uri.parse("android.resource://"+getPackageName()+"/2131886087");
        Uri video_directoryqatar02 = Uri.parse("android.resource://"+getPackageName()+"/2131886088");
        Uri video_directoryqatar03 = Uri.parse("android.resource://"+getPackageName()+"/2131886089");
        Uri video_directoryamirtamim = Uri.parse("android.resource://"+getPackageName()+"/2131886090");
        Uri video_directorydubai01 = Uri.parse("android.resource://"+getPackageName()+"/2131886094");
        Uri video_directorydubai02 = Uri.parse("android.resource://"+getPackageName()+"/2131886095");
        Uri video_directorydubai03 = Uri.parse("android.resource://"+getPackageName()+"/2131886096");

        // These deletions ensure that, for each creation of the activity, the named flag files
        // start absent. Any later existence check then sees only files written after this point.
        String file_decor = "changedecor.txt";
        if (fileExists(file_decor))
        {
            deleteFile(file_decor);
        }
        String file_Nstupid = "ahouahou.txt";
        if (fileExists(file_Nstupid))
        {
            deleteFile(file_Nstupid);
        }
        String file_stup = "stup.txt";
        if (fileExists(file_stup))
        {
            deleteFile(file_stup);
        }
        String file_timer = "timer.txt";
        if (fileExists(file_timer))
        {
            deleteFile(file_timer);
        }
        String file_timer2 = "timer.txt";
        if (fileExists(file_timer2))
        {
            deleteFile(file_timer2);
        }
        // On API 30 and above the bars are hidden through the WindowInsetsController. Older
        // versions fall back to the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            WindowHelper.prepareWindow(getWindow());
            // The null check skips the bar handling when the window provides no insets controller,
            // instead of throwing.
            if (getWindow().getInsetsController() != null)
            {
                // OR-ing the two type masks hides the status bar and the navigation bar in one
                // call.
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                SystemBarsHelper.showBarsBySwipe(getWindow().getInsetsController());
            }
        }
        else
        {
            // IMMERSIVE_STICKY keeps the bars hidden and lets a swipe reveal them only briefly.
            // The LAYOUT_* flags place content behind the bars, so the layout does not resize when
            // the bars appear or disappear.
            View decorView = getWindow().getDecorView();
            // Hide the status and navigation bars.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // The music listener receives the activity, the e_fadit text view, the music video view,
        // eight resource URIs in a fixed order, and the value 1. Reordering the URIs changes what
        // each slot receives.
        b_music.setOnClickListener(new MusicClickListener(this, e_fadit, v_videomusic,
                video_directorysultan01, video_directorysultan02, video_directorysultan03, video_directoryqatar01, video_directoryqatar02,
                video_directoryqatar03, video_directoryamirtamim, video_directorymusic01, 1));  //music
        // e_fadit is filled from dem.txt only when both dem.txt and fure.txt exist. Because
        // readFile appends a newline, the shown text ends with one.
        if(fileExists("dem.txt")&&fileExists("fure.txt"))
        {
            String hod = readFile("dem.txt");
            e_fadit.setText(hod);
        }
        // The video listener shares e_fadit with the music listener and also receives e_textfun,
        // the main video view, the three remaining URIs and the value 3.
        b_video.setOnClickListener(new VideoClickListener(this, v_videoview, e_fadit, e_textfun, video_directorydubai01, video_directorydubai02, video_directorydubai03, 3)); //vidéos
        // Spins a full turn about the view's centre, since 0.5f of its own width and height is
        // used on both axes. The linear interpolator keeps the speed constant, so repeated turns
        // join without easing, and each 200 ms turn gives five turns per second forever. The
        // animation is only created here and handed, unstarted, to the rotate listener.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(200);   //rotation anmation 200 ms
        String succmusic10 = "finito.txt";
        if (fileExists(succmusic10))
        {
            deleteFile(succmusic10);
        }
        // Like the earlier deletions, this clears the flag files that later code tests by name, so
        // a new run does not see flags left over from a previous one.
        String sse = "un.txt";
        if(fileExists(sse))
        {
            deleteFile(sse);
        }
        String sdeet = "de.txt";
        if(fileExists(sdeet))
        {
            deleteFile(sdeet);
        }
        String mouz = "trois.txt";
        if(fileExists(mouz))
        {
            deleteFile(mouz);
        }
        String just03s = "finito.txt";
        if(fileExists(just03s))
        {
            deleteFile(just03s);
        }
         // Restores the last chosen face by testing vis1.txt through vis21.txt in order. Each
         // match overwrites the text, so the highest-numbered file present wins: with vis3.txt and
         // vis12.txt both present, the view shows "12". With none present, the text keeps the
         // layout's value.
         String fichfil = "vis1.txt";
        if (fileExists(fichfil))
        {
            e_textview.setText("1");
        }
        String fichfilr = "vis2.txt";
        if (fileExists(fichfilr))
        {
            e_textview.setText("2");
        }
        String fichfiler = "vis3.txt";
        if (fileExists(fichfiler))
        {
            e_textview.setText("3");
        }
        String fichfiles = "vis4.txt";
        if (fileExists(fichfiles))
        {
            e_textview.setText("4");
        }
        String fichfilf = "vis5.txt";
        if (fileExists(fichfilf))
        {
            e_textview.setText("5");
        }
        String fichfiles6 = "vis6.txt";
        if (fileExists(fichfiles6))
        {
            e_textview.setText("6");
        }
        String fichfilf7 = "vis7.txt";
        if (fileExists(fichfilf7))
        {
            e_textview.setText("7");
        }
        String fichfilfx8 = "vis8.txt";
        if (fileExists(fichfilfx8))
        {
            e_textview.setText("8");
        }
        String fichfilfz9 = "vis9.txt";
        if (fileExists(fichfilfz9))
        {
            e_textview.setText("9");
        }
        String fichfilfi10 = "vis10.txt";
        if (fileExists(fichfilfi10))
        {
            e_textview.setText("10");
        }
        String fichfilfv11 = "vis11.txt";
        if (fileExists(fichfilfv11))
        {
            e_textview.setText("11");
        }
        String fichfilfb12 = "vis12.txt";
        if (fileExists(fichfilfb12))
        {
            e_textview.setText("12");
        }
        String fichfilfb13 = "vis13.txt";
        if (fileExists(fichfilfb13))
        {
            e_textview.setText("13");
        }
        String fichfilffn14 = "vis14.txt";
        if (fileExists(fichfilffn14))
        {
            e_textview.setText("14");
        }
        String fichfilfgf15 = "vis15.txt";
        if (fileExists(fichfilfgf15))
        {
            e_textview.setText("15");
        }
        String fichfilfgg16 = "vis16.txt";
        if (fileExists(fichfilfgg16))
        {
            e_textview.setText("16");
        }
        String fichfilfgh17 = "vis17.txt";
        if (fileExists(fichfilfgh17))
        {
            e_textview.setText("17");
        }
        String fichfilfj18 = "vis18.txt";
        if (fileExists(fichfilfj18))
        {
            e_textview.setText("18");
        }
        String fichfilfg19 = "vis19.txt";
        if (fileExists(fichfilfg19))
        {
            e_textview.setText("19");
        }
        String fichfilfk20 = "vis20.txt";
        if (fileExists(fichfilfk20))
        {
            e_textview.setText("20");
        }
        String fichfilfk21 = "vis21.txt";
        if (fileExists(fichfilfk21))
        {
            e_textview.setText("21");
        }
        // fin des verifs
        // boutons de contoller;
        b_buttrot.setOnClickListener(new RotateClickListener(e_textview, i_face1, rotate, i_face2, i_face3, i_face4, i_face5, i_face6,
                i_face7, i_face8, i_face9, i_face10, i_face11, i_face12, i_face13, i_face14, i_face15, i_face16,
                i_face17, i_face18, i_face19, i_face20, i_face21, 0));
        // INVISIBLE hides the video container but keeps its space in the layout, unlike GONE, so
        // the surrounding views do not shift when it is later shown.
        l_foukvideoview.setVisibility(View.INVISIBLE);
        // Faces 1 to 7 form one row. Each face listener gets the other six faces of its row, the
        // other two row layouts (2 and 3 here), the shared containers, both video views, and its
        // zero-based index, so vis1 maps to 0. The sibling order varies from face to face; face 5,
        // for example, lists 6 and 7 before 1 to 4.
        i_face1.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face2, i_face3, i_face4,
                i_face5, i_face6, i_face7, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 0));  //visage 01
        i_face2.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face1, i_face3, i_face4,
                i_face5, i_face6, i_face7, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 1)); //visage 02
        i_face3.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face2, i_face1, i_face4,
                i_face5, i_face6, i_face7, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 2));  //visage 03
        i_face4.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face1, i_face2, i_face3,
                i_face5, i_face6, i_face7, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 3));// visage 04
        i_face5.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face6, i_face7, i_face1, i_face2, i_face3,
                i_face4, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 4));  //visage 05
        i_face6.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face1, i_face2, i_face3,
                i_face4, i_face5, i_face7, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 5));  //visage 06
        i_face7.setOnClickListener(new FaceClickListener(this,e_textview, e_note, b_buttrot, i_face1, i_face2, i_face3, i_face4, i_face5,
                i_face6, l_listevisage2, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 6));   //visage 07
        // Faces 8 to 14 form the second row. Their listeners receive row layouts 1 and 3, with the
        // siblings listed mostly from 14 downward, and indexes 7 to 13.
        i_face8.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face14, i_face13, i_face12, i_face11, i_face10,
                i_face9, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 7));  //visage 08
        i_face9.setOnClickListener(new FaceClickListener(this,e_textview, e_note, b_buttrot, i_face14, i_face13, i_face12, i_face11, i_face10,
                i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 8));  //visage 09
        i_face10.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face14, i_face13, i_face12, i_face11, i_face9,
                i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 9));  //visage 10
        i_face11.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face14, i_face13, i_face12, i_face10, i_face9,
                i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 10)); // visage 11
        // visage 12 et 13
        i_face12.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face14, i_face13, i_face11, i_face10, i_face9,
                i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 11));  //visage 12
        i_face13.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face14, i_face12, i_face11, i_face10, i_face9,
                i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 12));  //visage 13
        i_face14.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face13, i_face12, i_face11, i_face10, i_face9, i_face8, l_listevisage1, l_listevisage3, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                        v_videomusic, l_scrollview, 13));  //visage 14
        // Faces 15 to 21 form the third row. Their listeners receive row layout 2 before row
        // layout 1, and indexes 14 to 20.
        i_face15.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face21, i_face20, i_face19, i_face18, i_face17,
                i_face16, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 14));  //visage 15
        i_face16.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face15, i_face21, i_face20, i_face19, i_face18,
                i_face17, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 15)); //visage 16
        // visage 17, 18
        i_face17.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face21, i_face20, i_face19, i_face18, i_face16,
                i_face15, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 16)); //visage 17
        i_face18.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face21, i_face20, i_face19, i_face17, i_face16,
                i_face15, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 17));  //visage 18
        // visages 19, 20 et 21
        i_face19.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face21, i_face20, i_face18, i_face17, i_face16,
                i_face15, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 18)); //visage 19
        i_face20.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face21, i_face19, i_face18, i_face17, i_face16,
                i_face15, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble, v_videoview,
                v_videomusic, l_scrollview, 19)); //visage 20
        i_face21.setOnClickListener(new FaceClickListener(this, e_textview, e_note, b_buttrot, i_face20, i_face19, i_face18, i_face17, i_face16,
                i_face15, l_listevisage2, l_listevisage1, l_foukvideoview, l_listevisage, l_pusmoin, l_linend, l_ensemble,
                v_videoview, v_videomusic, l_scrollview, 20)); //visage 21

        ///////////////////////////////fin choix visage//////////////
        l_ensemble.setVisibility(View.VISIBLE);
        // Alpha 0 makes the face list fully transparent but keeps it laid out and still able to
        // receive touches; only its look is hidden until changed.
        l_listevisage.setAlpha(0);
        // Both video views get an error listener of the same class, told apart only by the
        // argument: 0 for the main video view, 1 for the music view.
        v_videoview.setOnErrorListener(new PlaybackErrorListener(0));
        v_videomusic.setOnErrorListener(new PlaybackErrorListener(1));
        // Both delayed tasks are posted to the main looper, so they run on the UI thread and may
        // touch the views passed to them. The first runs 500 ms after creation with the value 14,
        // the two buttons and the face list. The second runs 2500 ms after creation with the
        // rotate button and the value 8.
        new Handler(Looper.getMainLooper()).postDelayed(new RevealControlsTask(14, b_video, b_music, l_listevisage), 500);
        // Actions to do after 1/2 seconds
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(b_buttrot, 8), 2500);
    }
    /**
     * The three lifecycle overrides only delegate to the superclass. Declaring them final stops
     * any subclass from overriding them.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
    }
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
}
