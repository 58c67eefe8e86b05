/*
 * Runs a landscape video player that streams a channel chosen from a spinner, with a side WebView
 * and ads around it. A spinner selection stops the VideoView, shows the progress bar and passes
 * the channel's URI with the view to a new RedirectTracerTask. When the view is prepared, the
 * listeners reveal the controls and start playback; on error or completion they reload or retry.
 * The button handlers ratemy, twitter, playpause, screen and shut step through channels, refresh,
 * pause, toggle the controls and exit, sharing stopPosition and the spinner's current position. A
 * Timer posts to the handle Handler every five minutes to show a loaded interstitial, and the
 * interstitial listener restarts that timer on load and queues a reload on close, while onPause
 * and onResume detach and reattach that listener.
 */
package net.pelviza.qatar2022;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own rewarded-video listener. Of those callbacks, only
 * onRewardedVideoAdClosed does anything, and it queues the next load on handle, so rewarded loads
 * form a chain that starts in onCreate.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private InterstitialAd mInterstitialAd;
    /**
     * This is kept in a field because onPause clears the interstitial's listener and onResume must
     * put the same instance back. It is assigned inside the setAdListener call at the end of
     * onCreate.
     */
    private AdListener mInterstitialListener;
    /**
     * mAdRequest and mPublisherAdRequest are built once in onCreate from the same extras bundle
     * and then reused by every later banner, interstitial and rewarded load.
     */
    private AdRequest mAdRequest;
    private PublisherAdRequest mPublisherAdRequest;
    /**
     * This is assigned in onCreate before the first delayed load is posted, so loadRewardedVideoAd
     * always finds it set.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private AdView mAdView;
    private WindowManager.LayoutParams layoutParams;
    /**
     * This is null until the first startTimer call, which is why stopTimer checks it. Each
     * startTimer call replaces it with a fresh Timer, because a cancelled one cannot be scheduled
     * again.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;
    private float xCoOrdinate;
    private float yCoOrdinate;
    private VideoView videoView;
    /**
     * Holds a playback position in milliseconds. It is saved before a pause or refresh and sought
     * back to by playpause, twitter and the completion listener, and each spinner selection resets
     * it to 0.
     */
    private int stopPosition;
    private int position;
    private MediaPlayer mp;
    private Uri videoUri;
    private int position3;
    private WebView webView;
    private ProgressBar progressBar;
    private int i;
    private Spinner spinner;
    private String TAG;
    private int zero;
    private int un;
    private int deux;
    private int trois;
    private int quatre;
    private int cinq;
    private int six;
    /**
     * This Handler is created during construction on the main thread. The timer posts its UI work
     * through it, and the delayed ad loads wait in it until onDestroy drops them.
     */
    private Handler handle = new Handler();
    private int percentBuffered = 0;
    MediaController mediaController;
    MediaPlayer mediaPlayer;

    /**
     * Inner helper that answers whether any network known to the ConnectivityManager is connected,
     * using the context passed in.
     */
    public class ConnectionDetector {
        private Context _context;

        public ConnectionDetector(Context context) {
            this._context = context;
        }

        /**
         * Returns false when the connectivity service or its network list is null. Otherwise it
         * scans the list and returns true at the first CONNECTED entry, so an empty array also
         * yields false because the loop never runs.
         */
        public boolean isConnectingToInternet() {
            NetworkInfo[] info;
            ConnectivityManager connectivity = (ConnectivityManager) this._context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null || (info = connectivity.getAllNetworkInfo()) == null) {
                return false;
            }
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Labels and drawables are passed together to CustomAdapter. labels holds 16 entries and
     * images 15.
     */
    String[] labels = {"Sport 1", "Sport 2", "Sport 3",
            "Sport 4", "Sport 5", "Sport 6", "Sport 7","Sport 8","Sport 9","Sport 10","Sport 7","Sport 11","Sport 12","Sport 13","Sport 14","Sport 0"};

    int[] images = {R.drawable.un, R.drawable.deux, R.drawable.trois,
            R.drawable.quatre, R.drawable.cinq, R.drawable.six, R.drawable.sept,R.drawable.huit,
            R.drawable.neuf,R.drawable.dix,R.drawable.onze,R.drawable.douze,R.drawable.treze,R.drawable.quatorze,R.drawable.blanc};

    /**
     * The window feature, type, background and pixel format are set before setContentView, because
     * requestWindowFeature must come before the content is added.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_main);
        // The screen stays on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The activity starts with the status bar shown, and screen() swaps the two flags.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The rewarded instance gets this activity as its listener before any load is queued, so
        // the close callback can chain the next load.
        this.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        this.mRewardedVideoAd.setRewardedVideoAdListener(this);
        // The first rewarded load waits 250 000 ms, which is 250 s. Later loads come from
        // onRewardedVideoAdClosed after 200 000 ms each, and any of these still pending are
        // dropped by onDestroy.
        this.handle.postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.loadRewardedVideoAd();
            }
        }, 250000);
        final WebView web =  findViewById(R.id.webView);
        final ImageView facebook = findViewById(R.id.facebook);
        final ImageView twitter = findViewById(R.id.twitter);
        final ImageView shut = findViewById(R.id.shut);
        final TextView txt = findViewById(R.id.textView);
        final ImageView sd = findViewById(R.id.sds);
        final ImageView storee = findViewById(R.id.web);
        final VideoView vid = findViewById(R.id.videoView);
        // A single MediaController is anchored to vid for the activity's lifetime. onPrepared
        // shows it with no timeout, and each spinner selection hides it again.
        final MediaController media = new MediaController(this);
        AdView adView = findViewById(R.id.adView);
        final ProgressBar progressBar = findViewById(R.id.progressbar);
        final ImageView screen2 = findViewById(R.id.screen2);
        final Spinner spinner = findViewById(R.id.spinner);
        ConnectionDetector cd = new ConnectionDetector(this);
       vid.getDuration();
        media.setAnchorView(vid);
        vid.setMediaController(media);
        media.requestFocus();
        vid.requestFocus();
        // The buttons start hidden and appear only once onPrepared or the error listener runs, so
        // they stay hidden until the first stream is ready or has failed.
        facebook.setVisibility(View.GONE);
        twitter.setVisibility(View.GONE);
        shut.setVisibility(View.GONE);
        sd.setVisibility(View.GONE);
        screen2.setVisibility(View.GONE);
        storee.setVisibility(View.GONE);
        // This dialog is shown only by the error listener when there is no active network. The
        // hide runnable below is posted once, 15 000 ms after onCreate, on a new main-thread
        // Handler rather than on handle, so onDestroy does not remove it.
        final ProgressDialog progress =new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final Runnable r = new Runnable() {
            public void run() {
                progress.hide();
            }
        };
        new Handler().postDelayed(r, 15000);
        // Cookies are accepted and JavaScript is enabled for the side WebView. A plain
        // WebViewClient keeps link navigation inside the view instead of handing it to another
        // app.
        CookieManager.getInstance().setAcceptCookie(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        CookieManager.getInstance().setAcceptCookie(true);
        web.getSettings().setSavePassword(true);
        web.getSettings().setJavaScriptEnabled(true);
        // This button toggles the WebView between VISIBLE and GONE and swaps three icons together,
        // so the button images follow whether the page is showing. Anything other than VISIBLE,
        // including the INVISIBLE set by onBackPressed, counts as hidden here.
        storee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (web.getVisibility() == View.VISIBLE) {
                     web.setVisibility(View.GONE);
                    storee.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.web, null));
                    shut.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shut, null));
                    sd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.rate, null));
                }
                else {
                    web.setVisibility(View.VISIBLE);
                    storee.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.webvert, null));
                    shut.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shutvert, null));
                    sd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.hdv, null));
                }
            }
        });
        // On any playback error this reveals the controls and shows the progress bar for 20 s. If
        // there is no active network it opens the no-connection dialog. It then logs the error
        // codes and, while a network is active, retries.
        MediaPlayer.OnErrorListener errorListenerHolder = new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                String whatError = "!";
                String extraError = "!";
                Log.w("onError", "(" + Integer.toString(what) + "," + Integer.toString(extra) + ")");
                progressBar.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                sd.setVisibility(View.VISIBLE);
                facebook.setVisibility(View.VISIBLE);
                twitter.setVisibility(View.VISIBLE);
                shut.setVisibility(View.VISIBLE);
                vid.requestFocus();
                screen2.setVisibility(View.VISIBLE);
                storee.setVisibility(View.VISIBLE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Unlike ConnectionDetector, this checks only the currently active network. A null
                // result means nothing is active, which both opens the dialog and stops the retry
                // below.
                NetworkInfo index =((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                 if(index != null )
                {
                    index.getType();
                  index.getType();
                }
                else {
                   progress.setMessage("NO CONNECTION INTERNET");
                   progress.show();
                }
                facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playrouge, null));
                twitter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loadrouge, null));
                // Each error posts its own 20 s hide on a new Handler. With repeated errors these
                // runnables pile up, and the bar disappears 20 s after the earliest one.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 20000);
                // Only two what codes and four extra codes are named, and any other code keeps
                // "!". For example, what 1 with extra -1004 logs "MEDIA_ERROR_UNKNOWN,
                // MEDIA_ERROR_IO", and what 100 also shows the timeout toast.
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                        whatError = "MEDIA_ERROR_UNKNOWN";
                        break;
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                        whatError = "MEDIA_ERROR_SERVER_DIED";
                        Toast.makeText(getApplicationContext(), "CONNEXION TIMEOUT", Toast.LENGTH_LONG).show();
                        break;
                }
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        extraError = "MEDIA_ERROR_UNSUPPORTED";
                        break;
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                        extraError = "MEDIA_ERROR_MALFORMED";
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                        extraError = "MEDIA_ERROR_IO";
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        extraError = "MEDIA_ERROR_TIMED_OUT";
                        break;
                }
                Log.w("Error", whatError + ", " + extraError);
                // resume() reopens the current video URI on the same view, so a failed stream is
                // retried right away without going through the spinner. Without a network the
                // retry would fail at once and loop, so it waits for a refresh.
                if (index != null) {
                    vid.resume();
                }
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not call the completion listener for this failure.
                return true;
            }
        };
        vid.setOnErrorListener(errorListenerHolder);
        vid.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // This is the prepared stream's duration in milliseconds, read once per prepare.
                // The icon chosen below depends on it.
                final long totalTime = vid.getDuration();
                // This listener is attached to the MediaPlayer passed to this prepare. After a
                // seek it shows the bar and hides it 2 s later, but only if the video was playing
                // at that moment; otherwise the bar stays until something else hides it.
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    public void onSeekComplete(MediaPlayer mp) {
                        Toast.makeText(getApplicationContext(), "Please Wait", Toast.LENGTH_LONG).show();
                        int seekBarId = getResources().getIdentifier("mediacontroller_progress", "id", "android");
                        SeekBar seekBar = media.findViewById(seekBarId);
                        progressBar.setVisibility(View.VISIBLE);
                        if (vid.isPlaying()) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressBar.setVisibility(View.GONE);

                                }
                            }, 2000);
                        }
                    }
                });
                // Inside this listener the views are looked up again by id rather than taken from
                // onCreate's locals. Each branch matches one spinner position and refreshes that
                // same channel.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        Spinner spinner = MainActivity.this.findViewById(R.id.spinner);
                        VideoView video = MainActivity.this.findViewById(R.id.videoView);
                        ProgressBar progressBar = MainActivity.this.findViewById(R.id.progressbar);
                        ImageView facebook = MainActivity.this.findViewById(R.id.facebook);
                        ImageView twitter = MainActivity.this.findViewById(R.id.twitter);
                        progressBar.setVisibility(View.VISIBLE);
                        facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playrouge, null));
                        twitter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loadrouge, null));
                        // A position that no branch matches changes only the progress bar and the
                        // two red icons, with no refresh and no seek.
                        if (spinner.getSelectedItemPosition() == 0) {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
                            // The position is saved from the view that just finished, so the seek
                            // below is relative to where playback stopped.
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            // The spinner is moved to another index and back to the current one so
                            // the stream for the same channel is selected again. Without
                            // animation each move is laid out at once, so the selection really
                            // changes and the listener reloads the channel. Every branch
                            // detours through index 2, except the branch for index 2, which
                            // detours through 3.
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(0, false);
                            // Playback resumes 10 s before where it ended, until the queued
                            // reload replaces the stream. For example, a completion at 65 000 ms
                            // seeks to 55 000 ms.
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        } else if (spinner.getSelectedItemPosition() == 1) {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(1, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        } else if (spinner.getSelectedItemPosition() == 2) {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(3, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(2, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        } else if (spinner.getSelectedItemPosition() == 3) {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(3, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        } else if (spinner.getSelectedItemPosition() == 4) {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(4, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 5)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(5, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 6)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(6, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 7)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(7, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 8)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(8, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 9)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(9, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 10)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(10, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 11)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(11, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 12)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(12, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 13)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(13, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                        else if (spinner.getSelectedItemPosition() == 14)
                        {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                            stopPosition = video.getCurrentPosition();
                            video.setVisibility(View.GONE);
                            spinner.setSelection(2, false);
                            video.setVisibility(View.VISIBLE);
                            spinner.setSelection(14, false);
                            video.seekTo(stopPosition - 10000);
                            video.start();
                        }
                    }

                });

                // The duration picks the icon: under 30 000 ms shows the live drawable and over 30
                // 000 ms shows the replay one. At exactly 30 000 ms neither branch runs and the
                // previous image stays.
                if (totalTime < 30000)
                {
                    screen2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.live, null));
                }
                if (totalTime > 30000) {
                    screen2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.replay1, null));
                }
                // 20 s after each prepare, the live or replay icon gives way to the screan
                // drawable.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        screen2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.screan, null));
                    }
                }, 20000);
                // Every button and the spinner are revealed here. This is the normal way out of
                // the hidden state that onCreate and each spinner selection leave behind.
                spinner.setVisibility(View.VISIBLE);
                sd.setVisibility(View.VISIBLE);
                facebook.setVisibility(View.VISIBLE);
                twitter.setVisibility(View.VISIBLE);
                shut.setVisibility(View.VISIBLE);
                vid.requestFocus();
                screen2.setVisibility(View.VISIBLE);
                storee.setVisibility(View.VISIBLE);
                // Playback starts before the icons switch to the playing set. show(0) keeps the
                // controller on screen until hide() is called, which happens on the next spinner
                // selection.
                mp.start();
                facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playplay, null));
                twitter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loadvert, null));
                media.show(0);
                progressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // Every ad load uses these requests, so restricted data processing applies to each.
        this.mAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        this.mPublisherAdRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Handles every channel change, including the automatic selection the spinner makes after
        // its adapter is set. It releases the old stream, resets the UI to a loading state and
        // starts loading the chosen channel.
        AdapterView.OnItemSelectedListener onSpiner = new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A loaded rewarded video is shown on any selection. That includes the refresh
                // detours that twitter and the completion listener make through another position.
                if (MainActivity.this.mRewardedVideoAd.isLoaded()) {
                    MainActivity.this.mRewardedVideoAd.show();
                }
                // stopPlayback then suspend release the current player before a new URI is
                // requested, so the previous channel does not keep playing under the new one.
                vid.stopPlayback();
                vid.suspend();
                sd.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                twitter.setVisibility(View.GONE);
                shut.setVisibility(View.GONE);
                storee.setVisibility(View.GONE);
                // txt is empty until channel 0 is first selected, which sets it to "2". From then
                // on the "Please Wait" toast no longer appears on selection.
                if(txt.getText().toString().equals("")) {Toast.makeText(getApplicationContext(), "Please Wait", Toast.LENGTH_LONG).show(); }
                    if(txt.getText().toString().equals("1"))
                    {
                    }
                    // Resetting stopPosition means a later playpause resume on the new stream
                    // seeks to its start rather than to the old channel's position.
                    stopPosition = 0;
                    twitter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loadrouge, null));
                    progressBar.setVisibility(View.VISIBLE);
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playstop, null));
                    media.hide();
                    Uri uri;
                    // position here is the callback parameter, which hides the field of the same
                    // name. Positions 0 to 14 each parse a fixed URI and start a new
                    // RedirectTracerTask with vid. Only position 0 also loads a page into the
                    // WebView and sets txt, and a position above 14 loads nothing while the
                    // progress bar stays visible.
                    if (position == 0) {
                        vid.suspend();
                        progressBar.setVisibility(View.VISIBLE);
                        web.loadUrl("http://portal.example");
                        txt.setText(String.valueOf(2));
                        uri = Uri.parse("http://stream1.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                    }
                    if (position == 1) {
                        vid.suspend();
                        uri = Uri.parse("http://stream2.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 2) {
                        vid.suspend();
                        progressBar.setVisibility(View.VISIBLE);
                        uri = Uri.parse("http://stream3.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                    }
                    if (position == 3) {
                        vid.suspend();
                        uri = Uri.parse("http://stream4.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 4) {
                        vid.suspend();
                        uri = Uri.parse("http://stream5.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 5) {
                        vid.suspend();
                        uri = Uri.parse("http://stream6.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 6) {
                        vid.suspend();
                        uri = Uri.parse("http://stream7.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 7)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream8.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 8)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream9.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 9)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream10.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 10)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream11.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 11)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream12.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 12)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream13.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 13)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream14.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (position == 14)
                    {
                        vid.suspend();
                        uri = Uri.parse("http://stream15.example");
                        new RedirectTracerTask(vid).execute(new Uri[]{uri});
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }



            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spinner.setOnItemSelectedListener(onSpiner);
        // The adapter receives the images and labels arrays together, with the differing lengths
        // noted above.
        spinner.setAdapter(new CustomAdapter(getApplicationContext(), images, labels));

        // The interstitial is created and its first load starts at once with mAdRequest. Its
        // listener is attached below, so that listener also receives the result of this first
        // load.
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.mInterstitialAd.loadAd(this.mAdRequest);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        this.mAdView = findViewById(R.id.adView);
        // The banner also loads with mAdRequest, so it carries the same extras as the other
        // requests.
        this.mAdView.loadAd(this.mAdRequest);
        // The listener is stored in mInterstitialListener within the same expression, so onResume
        // can attach it again after onPause has cleared it.
        this.mInterstitialAd.setAdListener(this.mInterstitialListener = new AdListener() {
            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }

            // A successful load starts a new Timer in place of the one onResume starts.
            public void onAdLoaded() {
                MainActivity.this.startTimer();
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdClosed() {
                // Closing an interstitial queues a reload 60 s later through loadIntersitialAd. A
                // successful reload then restarts the five-minute timer through onAdLoaded.
                MainActivity.this.loadIntersitialAd();
            }
        });

    }

    /**
     * This is called from onAdClosed and from the timer whenever no interstitial is ready while
     * video plays. Each call queues its own load on handle, so two calls within 60 s produce two
     * loads.
     */
    private void loadIntersitialAd() {
        // The interstitial is reloaded 60 000 ms after the request is made. The AdRequest built in
        // onCreate is reused by the delayed load.
        this.handle.postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.mInterstitialAd.loadAd(MainActivity.this.mAdRequest);
            }
        }, 60000);
    }

    /**
     * Moves the spinner one position forward, with a "Next" toast and the progress bar shown. For
     * example, 5 becomes 6 and 14 wraps to 0. The selection change reaches the spinner listener,
     * which loads the next channel, and a position above 14 matches no branch and does nothing.
     */
    public void ratemy(View view) {
        final ProgressBar progressBar = findViewById(R.id.progressbar);
        Spinner spinner = findViewById(R.id.spinner);
        if (spinner.getSelectedItemPosition() == 0) {
            spinner.setSelection(1);
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
        } else if (spinner.getSelectedItemPosition() == 1) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(2);
        } else if (spinner.getSelectedItemPosition() == 2) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(3);
        } else if (spinner.getSelectedItemPosition() == 3) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(4);
        }
        else if (spinner.getSelectedItemPosition() == 4) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(5);
        }
        else if (spinner.getSelectedItemPosition() == 5) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(6);
        }
        else if (spinner.getSelectedItemPosition() == 6) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(7);
        }
        else if (spinner.getSelectedItemPosition() == 7) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(8);
        }
        else if (spinner.getSelectedItemPosition() == 8) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(9);
        }
        else if (spinner.getSelectedItemPosition() == 9) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(10);
        }
        else if (spinner.getSelectedItemPosition() == 10) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(11);
        }
        else if (spinner.getSelectedItemPosition() == 11) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(12);
        }
        else if (spinner.getSelectedItemPosition() == 12) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(13);
        }
        else if (spinner.getSelectedItemPosition() == 13) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(14);
        }
        else if (spinner.getSelectedItemPosition() == 14) {
            Toast.makeText(getApplicationContext(), "Next", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            spinner.setSelection(0);
        }
    }

    /**
     * Toggles playback. If the view is playing, it saves the current position, shows the bar,
     * pauses and shows the stopped icon. Otherwise it seeks to stopPosition, starts and hides the
     * bar. For example, pausing at 42 000 ms and pressing again resumes at 42 000 ms, or at 0 if a
     * channel was chosen in between.
     */
    public void playpause(View view) {
        ImageView facebook = findViewById(R.id.facebook);
        final VideoView videoView = findViewById(R.id.videoView);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        if (videoView.isPlaying()) {
            if (videoView != null) {
                this.stopPosition = videoView.getCurrentPosition();
                super.onPause();
                progressBar.setVisibility(View.VISIBLE);
            }
            videoView.pause();
            facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playstop, null));
            Toast.makeText(getApplicationContext(), "Pause", Toast.LENGTH_LONG).show();
            return;
        }
        super.onResume();
        if (videoView != null) {
            videoView.seekTo(this.stopPosition);
            videoView.start();
            progressBar.setVisibility(View.GONE);
        }
        facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playplay, null));
        Toast.makeText(getApplicationContext(), "Lecture", Toast.LENGTH_LONG).show();
    }

    /**
     * finish() closes the activity, then System.exit(0) ends the whole process at once.
     */
    public void shut(View view) {
        finish();
        System.exit(0);
    }

    /**
     * Refreshes the current channel. It shows the bar, turns the play and load icons red, then
     * sends the spinner to a neighbouring position and back so the selection listener reloads the
     * same stream. Only the branch for position 0 pauses the view before that detour, and a
     * position above 14 changes just the icons and the bar.
     */
    public void twitter(View view) {
        VideoView videoView = findViewById(R.id.videoView);
        Spinner spinner = findViewById(R.id.spinner);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        ImageView facebook = findViewById(R.id.facebook);
        ImageView twitter = findViewById(R.id.twitter);
        progressBar.setVisibility(View.VISIBLE);
        facebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.playrouge, null));
        twitter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.loadrouge, null));
        // The detour runs through 2, or through 3 when the current position is 2, mirroring the
        // completion listener. The saved position is then sought to twice, as described below.
        if (spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
            if (videoView != null) {
                this.stopPosition = videoView.getCurrentPosition();
                super.onPause();
                progressBar.setVisibility(View.VISIBLE);
            }
            videoView.pause();
            videoView.setVisibility(View.GONE);
            spinner.setSelection(2, false);
            videoView.setVisibility(View.VISIBLE);
            spinner.setSelection(0, false);
            super.onResume();
            if (videoView != null) {
                videoView.seekTo(this.stopPosition);
                videoView.start();
                progressBar.setVisibility(View.GONE);
            }
            // This second seek comes after the seek to stopPosition and wins until the queued
            // reload replaces the stream; a saved position of 30 000 ms seeks to 130 000 ms.
            videoView.seekTo(this.stopPosition + 100000);
            videoView.start();
        }else
            if (spinner.getSelectedItemPosition() == 1) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
            spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
            spinner.setSelection(1, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }else
            if (spinner.getSelectedItemPosition() == 2) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_LONG).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(3, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(2, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
             if (spinner.getSelectedItemPosition() == 3) {
                Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(3, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
            if (spinner.getSelectedItemPosition() == 4) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(4, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 5) {
                    Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                    if (videoView != null) {
                        this.stopPosition = videoView.getCurrentPosition();
                        super.onPause();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    videoView.setVisibility(View.GONE);
                    spinner.setSelection(2, false);
                    videoView.setVisibility(View.VISIBLE);
                    spinner.setSelection(5, false);
                    super.onResume();
                    if (videoView != null) {
                        videoView.seekTo(this.stopPosition);
                        videoView.start();
                        progressBar.setVisibility(View.GONE);
                    }
                    videoView.seekTo(this.stopPosition + 100000);
                    videoView.start();
                }
                else
                if (spinner.getSelectedItemPosition() == 6) {
                    Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                    if (videoView != null) {
                        this.stopPosition = videoView.getCurrentPosition();
                        super.onPause();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    videoView.setVisibility(View.GONE);
                    spinner.setSelection(2, false);
                    videoView.setVisibility(View.VISIBLE);
                    spinner.setSelection(6, false);
                    super.onResume();
                    if (videoView != null) {
                        videoView.seekTo(this.stopPosition);
                        videoView.start();
                        progressBar.setVisibility(View.GONE);
                    }
                    videoView.seekTo(this.stopPosition + 100000);
                    videoView.start();
                }
                else
                if (spinner.getSelectedItemPosition() == 7) {
                    Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                    if (videoView != null) {
                        this.stopPosition = videoView.getCurrentPosition();
                        super.onPause();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    videoView.setVisibility(View.GONE);
                    spinner.setSelection(2, false);
                    videoView.setVisibility(View.VISIBLE);
                    spinner.setSelection(7, false);
                    super.onResume();
                    if (videoView != null) {
                        videoView.seekTo(this.stopPosition);
                        videoView.start();
                        progressBar.setVisibility(View.GONE);
                    }
                    videoView.seekTo(this.stopPosition + 100000);
                    videoView.start();
                }
                else
                if (spinner.getSelectedItemPosition() == 8) {
                    Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                    if (videoView != null) {
                        this.stopPosition = videoView.getCurrentPosition();
                        super.onPause();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    videoView.setVisibility(View.GONE);
                    spinner.setSelection(2, false);
                    videoView.setVisibility(View.VISIBLE);
                    spinner.setSelection(8, false);
                    super.onResume();
                    if (videoView != null) {
                        videoView.seekTo(this.stopPosition);
                        videoView.start();
                        progressBar.setVisibility(View.GONE);
                    }
                    videoView.seekTo(this.stopPosition + 100000);
                    videoView.start();
                }
                else
            if (spinner.getSelectedItemPosition() == 9) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(9, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 10) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(10, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 11) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(11, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 12) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(12, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 13) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(13, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
            else
                if (spinner.getSelectedItemPosition() == 14) {
            Toast.makeText(getApplicationContext(), "ACTUALISER", Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                    this.stopPosition = videoView.getCurrentPosition();
                    super.onPause();
                    progressBar.setVisibility(View.VISIBLE);
                }
                videoView.setVisibility(View.GONE);
                spinner.setSelection(2, false);
                videoView.setVisibility(View.VISIBLE);
                spinner.setSelection(14, false);
                super.onResume();
                if (videoView != null) {
                    videoView.seekTo(this.stopPosition);
                    videoView.start();
                    progressBar.setVisibility(View.GONE);
                }
                videoView.seekTo(this.stopPosition + 100000);
                videoView.start();
            }
    }

    /**
     * Toggles the on-screen controls, using the visibility of the facebook button as the current
     * state. Hiding also removes the progress bar and switches the window to fullscreen. Showing
     * brings back the buttons and spinner, but not the progress bar, and leaves fullscreen.
     */
    public void screen(View view) {
        ImageView facebook = findViewById(R.id.facebook);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        ImageView shut = findViewById(R.id.shut);
        ImageView twitter = findViewById(R.id.twitter);
        ImageView store = findViewById(R.id.web);
        ImageView sd = findViewById(R.id.sds);
        Spinner spinner = findViewById(R.id.spinner);

        if (facebook.getVisibility() == View.VISIBLE) {
            facebook.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            shut.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            sd.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            store.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
           return;
        }
            sd.setVisibility(View.VISIBLE);
            facebook.setVisibility(View.VISIBLE);
            twitter.setVisibility(View.VISIBLE);
            shut.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
            store.setVisibility(View.VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onRewardedVideoAdLoaded() {
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoStarted() {
    }

    /**
     * Each closed rewarded video queues the next load 200 000 ms later on handle, so a new one can
     * be ready for a later spinner selection.
     */
    public void onRewardedVideoAdClosed() {
        this.handle.postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.loadRewardedVideoAd();
            }
        }, 200000);
    }

    public void onRewarded(RewardItem reward) {
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    public void onRewardedVideoCompleted() {
    }

    public void onPause() {
        if (this.mInterstitialAd != null) {
            // While paused, a finished load does not start the timer and a closed ad does not
            // schedule a reload. onResume sets the listener again and starts the timer itself.
            this.mInterstitialAd.setAdListener(null);
        }
        // With the timer stopped, no interstitial is attempted while the activity is paused.
        stopTimer();
        super.onPause();
    }

    /**
     * Reattaches the saved interstitial listener and starts a fresh timer. The first show attempt
     * therefore comes 300 s after resuming, unless a completed load restarts the timer sooner.
     */
    public void onResume() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.setAdListener(this.mInterstitialListener);
        }
        startTimer();
        super.onResume();
    }

    /**
     * Back first steps back through the WebView's history. With no history, a visible WebView is
     * set to INVISIBLE, which keeps its layout space. Only when neither applies does the default
     * back action run.
     */
    public void onBackPressed() {
        WebView myWebView = findViewById(R.id.webView);
        if (myWebView.canGoBack()) {
            myWebView.goBack();
            Toast.makeText(getApplicationContext(), "Précédent", Toast.LENGTH_SHORT).show();
            return;
        } else if (myWebView.getVisibility() == View.VISIBLE) {
            myWebView.setVisibility(View.INVISIBLE);
            return;
        } else {
            super.onBackPressed();
            return;
        }
    }

    /**
     * The timer is stopped and every pending runnable on handle is removed, including delayed
     * interstitial and rewarded loads and any timer work already posted. Runnables posted on other
     * Handler instances created with new Handler() are not affected.
     */
    protected void onDestroy() {
        stopTimer();
        this.handle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Rewarded loads use the publisher request, which carries the same extras bundle as the other
     * requests.
     */
    private void loadRewardedVideoAd() {
        this.mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", this.mPublisherAdRequest);
    }

    /**
     * The first tick comes 300 000 ms after the call, then one every 300 000 ms. TimerTask runs on
     * the Timer's own background thread, so all view and ad work is posted to handle on the main
     * thread.
     */
    private void startTimer() {
        // Each call cancels the Timer held here before building a new one, so only one runs.
        stopTimer();
        this.timer = new Timer();
        this.timerTask = new TimerTask() {
            public void run() {
                MainActivity.this.handle.post(new Runnable() {
                    public void run() {
                        // The VideoView is looked up on each tick, on the main thread, inside the
                        // posted runnable.
                        VideoView videoView = MainActivity.this.findViewById(R.id.videoView);
                        // The interstitial is shown when it is loaded and the activity is at least
                        // STARTED. Otherwise the log line and the reload below run.
                        if (MainActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                                && MainActivity.this.mInterstitialAd.isLoaded()) {
                            MainActivity.this.mInterstitialAd.show();
                            return;
                        }
                        // The log tag is the literal string "TAG", not the TAG field.
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                        // A reload is queued only if video is still playing.
                        if (videoView.isPlaying()) {
                            MainActivity.this.loadIntersitialAd();
                        }
                    }
                });
            }
        };
        // With this overload each tick is scheduled relative to when the previous one actually
        // ran, so delays do not build up into catch-up runs.
        this.timer.schedule(this.timerTask, 300000L, 300000L);
    }

    /**
     * cancel discards any scheduled run, though a task already running still finishes, and purge
     * removes cancelled tasks from the queue. The field is not cleared, so a later call cancels
     * the same Timer again, which has no further effect.
     */
    private void stopTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
        }
    }

}
