/*
 * Drives MainActivity under Robolectric through launch, channel choice, prepared and completed
 * playback, the overlay buttons, back navigation, playback errors, the ad timer and the
 * connectivity check. Every test begins from start(), which sets up the activity and waits until
 * channel 0's stream URI reaches the VideoView. Stream URIs are awaited by polling the main looper
 * instead of being asserted at once. prepare() delivers the prepared callback that a device would
 * send, and it is the usual first step before the controls exist. Private ad and timer fields are
 * read by reflection, and a Timer counts as running when it still accepts a scheduled probe.
 */
package net.pelviza.qatar2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The six overlay buttons that launch hides and a prepared stream shows together, passed to
     * assertVisibility as varargs.
     */
    private static final int[] CONTROLS = {R.id.facebook, R.id.twitter, R.id.shut, R.id.sds, R.id.screen2, R.id.web};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VideoView video;
    private Spinner spinner;

    /** Spinner selection as on a device: setSelection defers to layout instead of calling the listener at once. */
    @BeforeClass
    public static void realSpinner() {
        // Set before any test creates a spinner, so every activity in this class gets the deferred
        // selection; tests must call settle() after setSelection before the listener has run.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinner() {
        // Cleared after the class so later test classes in the same JVM get the default shadow
        // selection again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void start() throws Exception {
        // An explicit class name on a MAIN/LAUNCHER intent gives the activity the same intent it
        // receives from a home-screen start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // setup() takes the activity through create, start, resume and visible, so the layout and
        // listeners are live when the test begins.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        video = activity.findViewById(R.id.videoView);
        spinner = activity.findViewById(R.id.spinner);
        // Fixes a known start state; if the URI never arrives, awaitUri gives up silently after 20
        // s and the first assertUri in the test reports it.
        awaitUri("http://stream1.example");
    }

    @After
    public void stop() {
        // Skips teardown when a test has already destroyed the activity itself, as the ad
        // lifecycle test does.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startHidesControlsListsChannelsAndPlaysChannelZero() throws Exception {
        assertVisibility(View.GONE, CONTROLS);
        assertTrue(spinner.getAdapter() instanceof CustomAdapter);
        // The adapter builds one row per entry of activity.images, and each row must carry the
        // image and label at the same index.
        assertEquals(activity.images.length, spinner.getAdapter().getCount());
        for (int i = 0; i < activity.images.length; i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            assertEquals(activity.images[i], drawableOf(row.findViewById(R.id.imageView)));
            assertEquals(activity.labels[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
        }
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals("http://portal.example", shadowOf((WebView) view(R.id.webView)).getLastLoadedUrl());
        assertEquals("2", label().getText().toString());
        assertUri("http://stream1.example");
    }

    @Test
    public void choosingChannelStopsStreamAndTracerHandsOverItsStreamOrRedirect() throws Exception {
        // step runs 1 to 15 and k = step % 15 gives 1..14 and then 0, so each selection differs
        // from the one before it (the start is 0); selecting the current position would not fire
        // the listener.
        for (int step = 1; step <= 15; step++) {
            int k = step % 15;
            // Shows the controls first so the asserts below prove that a new selection hides them
            // again.
            prepare(10000);
            // Starting playback makes assertFalse meaningful: the selection itself must stop the
            // stream.
            video.start();
            spinner.setSelection(k);
            settle();
            assertFalse(video.isPlaying());
            assertVisibility(View.VISIBLE, R.id.progressbar);
            assertIcon(R.drawable.playstop, R.id.facebook);
            assertIcon(R.drawable.loadrouge, R.id.twitter);
            assertVisibility(View.GONE, R.id.sds, R.id.facebook, R.id.twitter, R.id.shut, R.id.web);
            // Channel k loads stream k+1, for example k = 0 gives stream1 and k = 14 gives
            // stream15.
            assertUri("http://stream" + (k + 1) + ".example");
        }
        // Port 0 picks a free local port; the handler answers every path with a 302 and a Location
        // header, with -1 meaning no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://cdn.example/live.m3u8");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            // The task follows the redirect and hands the Location target, not the requested URL,
            // to the video.
            new RedirectTracerTask(video).execute(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/live"));
            assertUri("https://cdn.example/live.m3u8");
        } finally {
            // stop(0) releases the port at once, even when the assert above fails.
            server.stop(0);
        }
    }

    @Test
    public void preparedStreamShowsControlsBadgeAndStartsPlayback() throws Exception {
        // A 10000 ms stream shows the live badge; preparing again at 90000 ms switches it to
        // replay1, so the threshold lies between the two.
        MediaPlayer live = prepare(10000);
        assertVisibility(View.VISIBLE, CONTROLS);
        assertVisibility(View.VISIBLE, R.id.spinner);
        assertVisibility(View.GONE, R.id.progressbar);
        assertIcon(R.drawable.live, R.id.screen2);
        assertTrue(live.isPlaying());
        assertIcon(R.drawable.playplay, R.id.facebook);
        assertIcon(R.drawable.loadvert, R.id.twitter);
        prepare(90000);
        assertIcon(R.drawable.replay1, R.id.screen2);
    }

    @Test
    public void nextAdvancesChannelAndWrapsFrom14To0() throws Exception {
        prepare(10000);
        for (int k = 0; k < 15; k++) {
            // The next button moves the selection at once, wrapping from 14 to (14 + 1) % 15 = 0;
            // the stream changes only after settle() lets the listener run.
            view(R.id.sds).performClick();
            assertEquals((k + 1) % 15, spinner.getSelectedItemPosition());
            settle();
            assertUri("http://stream" + ((k + 1) % 15 + 1) + ".example");
        }
    }

    @Test
    public void playPausePausesAndResumesAtSavedPosition() throws Exception {
        prepare(10000);
        // Pausing must save 42000; the seek to 0 before resuming proves that resume restores the
        // saved point instead of carrying on from the current one.
        video.seekTo(42000);
        video.start();
        view(R.id.facebook).performClick();
        assertFalse(video.isPlaying());
        assertIcon(R.drawable.playstop, R.id.facebook);
        video.seekTo(0);
        view(R.id.facebook).performClick();
        assertTrue(video.isPlaying());
        assertEquals(42000, video.getCurrentPosition());
        assertIcon(R.drawable.playplay, R.id.facebook);
    }

    @Test
    public void refreshSeeks100sPastSavedPointAndReloadsTheSameChannel() throws Exception {
        prepare(10000);
        for (int k = 0; k < 15; k++) {
            spinner.setSelection(k);
            settle();
            assertUri("http://stream" + (k + 1) + ".example");
            // Clearing the URI means the later assertUri can pass only if the same channel is
            // loaded again.
            video.setVideoURI(Uri.EMPTY);
            // From 30000 the refresh lands at 30000 + 100000 = 130000 and keeps playing before the
            // reload.
            video.seekTo(30000);
            video.start();
            view(R.id.twitter).performClick();
            assertEquals(130000, video.getCurrentPosition());
            assertTrue(video.isPlaying());
            assertIcon(R.drawable.playrouge, R.id.facebook);
            // The reload posted by refresh runs here and leaves the selection at k.
            settle();
            assertEquals(k, spinner.getSelectedItemPosition());
            assertIcon(R.drawable.playstop, R.id.facebook);
            assertUri("http://stream" + (k + 1) + ".example");
        }
    }

    @Test
    public void fullScreenHidesControlsAndSwapsWindowFlagsThenRestores() throws Exception {
        prepare(10000);
        view(R.id.screen2).performClick();
        assertVisibility(View.GONE, R.id.facebook, R.id.twitter, R.id.shut, R.id.sds, R.id.web, R.id.spinner, R.id.progressbar);
        // screenFlags masks only the two window flags, so the test sees one set and the other
        // cleared in each direction.
        assertEquals(LayoutParams.FLAG_FULLSCREEN, screenFlags());
        view(R.id.screen2).performClick();
        assertVisibility(View.VISIBLE, R.id.facebook, R.id.twitter, R.id.shut, R.id.sds, R.id.web, R.id.spinner);
        assertEquals(LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, screenFlags());
    }

    @Test
    public void webIconTogglesWebViewAndBackWalksHistoryThenHidesThenLeaves() throws Exception {
        WebView web = (WebView) view(R.id.webView);
        prepare(10000);
        view(R.id.web).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertIcon(R.drawable.webvert, R.id.web);
        assertIcon(R.drawable.shutvert, R.id.shut);
        assertIcon(R.drawable.hdv, R.id.sds);
        view(R.id.web).performClick();
        assertEquals(View.GONE, web.getVisibility());
        assertIcon(R.drawable.web, R.id.web);
        assertIcon(R.drawable.shut, R.id.shut);
        assertIcon(R.drawable.rate, R.id.sds);

        // Reopens the web view, then pushes two history entries so the first back press can go
        // back.
        view(R.id.web).performClick();
        shadowOf(web).pushEntryToHistory("http://portal.example");
        shadowOf(web).pushEntryToHistory("http://portal.example/match");
        // The first press calls goBack once, keeps the page visible and toasts; the second hides
        // it as INVISIBLE, not GONE; only the third finishes the activity.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("Précédent", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackErrorShowsControlsAndReportsLostNetworkAndTimeout() {
        // The listener the activity registered on the VideoView, called directly with chosen
        // what/extra codes.
        MediaPlayer.OnErrorListener onError = shadowOf(video).getOnErrorListener();
        int toasts = ShadowToast.shownToastCount();
        // Codes 1 and -1004 are the platform's MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_IO; with a
        // network present the handler shows the controls in their error icons, resumes the video,
        // and shows no dialog or toast.
        assertTrue(onError.onError(new MediaPlayer(), 1, -1004));
        assertVisibility(View.VISIBLE, CONTROLS);
        assertIcon(R.drawable.playrouge, R.id.facebook);
        assertIcon(R.drawable.loadrouge, R.id.twitter);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(ShadowVideoView.RESUME, shadowOf(video).getCurrentVideoState());

        // Stopping first means the STOP state checked below shows that this time the handler did
        // not resume.
        video.stopPlayback();
        // A null active network makes the activity see no connection, so the timeout error (100
        // with -110) brings up the progress dialog and the timeout toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(onError.onError(new MediaPlayer(), 100, -110));
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("NO CONNECTION INTERNET", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertEquals("CONNEXION TIMEOUT", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completionSeeksFromEndAndReloadsTheSameChannel() throws Exception {
        // With a 90000 ms duration and a position of 65000 before each completion, the handler
        // lands at 55000, plays, then reloads the same channel.
        MediaPlayer player = prepare(90000);
        for (int k = 0; k < 15; k++) {
            spinner.setSelection(k);
            settle();
            assertUri("http://stream" + (k + 1) + ".example");
            video.setVideoURI(Uri.EMPTY);
            video.seekTo(65000);
            // The completion listener is read from the prepared player's shadow and invoked as if
            // the stream had ended.
            shadowOf(player).getOnCompletionListener().onCompletion(player);
            assertEquals(55000, video.getCurrentPosition());
            assertTrue(video.isPlaying());
            assertIcon(R.drawable.playrouge, R.id.facebook);
            assertIcon(R.drawable.loadrouge, R.id.twitter);
            settle();
            assertEquals(k, spinner.getSelectedItemPosition());
            assertVisibility(View.VISIBLE, R.id.progressbar);
            assertIcon(R.drawable.playstop, R.id.facebook);
            assertUri("http://stream" + (k + 1) + ".example");
        }
    }

    @Test
    public void adsRunAcrossLifecycleAndRewardedLoadIsAskedAfter250s() {
        List<Integer> failedLoads = new ArrayList<>();
        // The proxy records only rewarded-load failure codes; every other callback returns null,
        // which suits the void listener methods.
        ReflectionHelpers.<RewardedVideoAd>getField(activity, "mRewardedVideoAd").setRewardedVideoAdListener((RewardedVideoAdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RewardedVideoAdListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onRewardedVideoAdFailedToLoad")) {
                        failedLoads.add((Integer) args[0]);
                    }
                    return null;
                }));
        assertTrue(running());
        controller.pause();
        assertFalse(running());
        controller.resume();
        assertTrue(running());
        // Keeps the timer made on resume so the interstitial load can be shown to cancel it and
        // start a new one.
        Timer resumed = ReflectionHelpers.getField(activity, "timer");
        // Calls the interstitial's stored listener as if an ad had just loaded.
        AdListener interstitial = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mInterstitialAd"), "adListener");
        interstitial.onAdLoaded();
        assertFalse(running(resumed));
        assertTrue(running());
        // No rewarded load fails within 249 s; after 2 more seconds (251 s) exactly one has
        // failed, with code 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(249));
        assertTrue(failedLoads.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(3), failedLoads);
        // Destroying the activity must leave its timer cancelled.
        controller.pause().stop().destroy();
        assertFalse(running());
    }

    @Test
    public void timerWithNoLoadedInterstitialQueuesAReloadWhilePlaying() throws Exception {
        List<Integer> failedLoads = new ArrayList<>();
        // Replaces the interstitial listener so the reload's failure code can be seen.
        ReflectionHelpers.<InterstitialAd>getField(activity, "mInterstitialAd").setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                failedLoads.add(errorCode);
            }
        });
        prepare(10000);
        video.start();
        // Runs the timer task on the test thread instead of waiting for its schedule; the reload
        // it queues runs within the next 61 s of main-looper time.
        ReflectionHelpers.<TimerTask>getField(activity, "timerTask").run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(List.of(3), failedLoads);
    }

    @Test
    public void connectionDetectorAnswersFromConnectivityService() {
        // The detector is an inner class, so it is built on this activity instance.
        MainActivity.ConnectionDetector detector = activity.new ConnectionDetector(activity);
        ShadowConnectivityManager cm = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // Clearing the networks leaves only the two set here, so the answer depends on them alone.
        cm.clearAllNetworks();
        network(cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        network(cm, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        assertTrue(detector.isConnectingToInternet());
        // Replacing the mobile entry with a disconnected one leaves no connected network, so the
        // check turns false.
        network(cm, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertFalse(detector.isConnectingToInternet());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void assertVisibility(int visibility, int... ids) {
        for (int id : ids) {
            // The message is the view's resource name, so a failure names the view.
            assertEquals(activity.getResources().getResourceEntryName(id), visibility, view(id).getVisibility());
        }
    }

    private TextView label() {
        // The label is found by id among the spinner's siblings; with none there the lookup throws
        // an AssertionError.
        ViewGroup bar = (ViewGroup) spinner.getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.textView) {
                return (TextView) bar.getChildAt(i);
            }
        }
        throw new AssertionError("no label");
    }

    private void assertIcon(int drawable, int id) {
        assertEquals(activity.getResources().getResourceEntryName(id), drawable, drawableOf(view(id)));
    }

    private static int drawableOf(View image) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so icons
        // compare as R.drawable ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void network(ShadowConnectivityManager cm, int type, NetworkInfo.State state) {
        // The detailed state is taken from the simple state by name, for example CONNECTED becomes
        // DetailedState.CONNECTED; subtype 0 and isAvailable true.
        cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
    }

    private int screenFlags() {
        return activity.getWindow().getAttributes().flags & (LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /** On a device setVideoURI opens a player and attaches the controller to it; ShadowVideoView does neither. */
    private MediaPlayer prepare(int durationMs) throws Exception {
        // Registers media info for the data source so the shadow player's prepare() succeeds, with
        // the given duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://stream1.example"), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("http://stream1.example");
        player.prepare();
        // The VideoView reports the same duration as the player, since the activity may ask
        // either.
        shadowOf(video).setDuration(durationMs);
        // Attaches the activity's private MediaController to the video.
        ReflectionHelpers.<MediaController>getField(video, "mMediaController").setMediaPlayer(video);
        // Calls the activity's own prepared listener; the player is returned so tests can drive it
        // later, for example completion.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private static void settle() {
        // 100 ms of main-looper time is enough for the deferred spinner selection and the work it
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** RedirectTracerTask works on a real background thread and posts its result to the main looper. */
    private void awaitUri(String expected) throws InterruptedException {
        // Idles the main looper every 5 ms for at most 20 s and returns on timeout without
        // failing, leaving the verdict to assertUri.
        for (long end = System.currentTimeMillis() + 20000; !expected.equals(shadowOf(video).getVideoURIString())
                && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertUri(String expected) throws InterruptedException {
        awaitUri(expected);
        assertEquals(expected, shadowOf(video).getVideoURIString());
    }

    /** A cancelled Timer refuses new tasks. */
    private boolean running() {
        return running(ReflectionHelpers.getField(activity, "timer"));
    }

    private static boolean running(Timer timer) {
        // Scheduled one hour ahead so it never runs during a test; cancel() then returns true and
        // removes it, while schedule throws IllegalStateException on a cancelled timer.
        TimerTask probe = new TimerTask() {
            public void run() {
            }
        };
        try {
            timer.schedule(probe, 3_600_000L);
            return probe.cancel();
        } catch (IllegalStateException cancelled) {
            return false;
        }
    }
}
