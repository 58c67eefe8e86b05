/*
 * Robolectric tests for HtmlActivity. Each test seeds note files through AppFiles, launches the
 * activity, then checks the WebView's last loaded URL, icon sizes and drawables, row visibility
 * and the files left behind. start() builds a new activity on every call, so a test can rewrite a
 * note and launch again to see the next run. Listeners are fetched from the views, some by
 * reflection, and called directly. AskedInterstitial replaces the activity's interstitialAd so
 * that load requests can be counted.
 */
package net.pelviza.qatar2022;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import helpers.AdLoadListener;

import static net.pelviza.qatar2022.AppFiles.file;
import static net.pelviza.qatar2022.AppFiles.read;
import static net.pelviza.qatar2022.AppFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {
    /**
     * The seven link icons, checked for width, visibility and enabled state.
     */
    private static final int[] ICONS = {R.id.Google, R.id.Blogger, R.id.Facebook, R.id.miliew, R.id.Youtube, R.id.Chat, R.id.Sakar};
    /**
     * The page expected when the notes give no usable first link.
     */
    private static final String DEFAULT_PAGE = "https://www.foot-direct.com/cesoir";

    private ActivityController<HtmlActivity> controller;
    private HtmlActivity activity;

    /**
     * setup() takes the activity through create, start and resume. A later call leaves the earlier
     * activity as it is and points both fields at the new one.
     */
    private void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(HtmlActivity.class, launcher).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int width(int id) {
        return activity.findViewById(id).getLayoutParams().width;
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * ShadowWebView records the last URL passed to loadUrl.
     */
    private String loaded() {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Gives the resource id the icon's drawable was created from, which tells which image was set.
     */
    private int drawableOf(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Records each request for the interstitial. */
    private static class AskedInterstitial extends InterstitialAd {
        int loads;

        AskedInterstitial(HtmlActivity activity) {
            super(activity, "test");
        }

        @Override
        public void loadAd() {
            loads++;
        }
    }

    @Test
    public void withoutNotesTheDefaultPageLoadsWithSmallIconsAndBothBanners() {
        start();
        assertEquals(DEFAULT_PAGE, loaded());
        assertEquals("non", text(R.id.Ouinon));
        for (int icon : ICONS) {
            assertEquals(80, width(icon));
        }
        assertEquals(View.GONE, visibility(R.id.Linwifmobple));
        assertEquals(View.GONE, visibility(R.id.linwost));
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_containerf)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.maxad_container)).getChildAt(0) instanceof MaxAdView);
        // mListenerInfo and mOnClickListener are private View fields, read by reflection because
        // View offers no getter for its click listener.
        View.OnClickListener openAd = ReflectionHelpers.getField(
                ReflectionHelpers.getField(activity.findViewById(R.id.ApplovinButton), "mListenerInfo"), "mOnClickListener");
        assertNotNull("the start clicks the app-open ad button", ReflectionHelpers.getField(openAd, "appOpenAd"));
    }

    @Test
    public void bannerRowShowsOnALoadedAdAndHidesOnAnError() {
        start();
        // Idling runs what the launch posted to the main looper; after that the banner row is
        // expected to be GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visibility(R.id.Linbann));
        LinearLayout container = activity.findViewById(R.id.banner_containerf);
        LinearLayout row = activity.findViewById(R.id.Linbann);
        // Calls the listener directly with the activity's banner, as after a successful load.
        new AdLoadListener(activity, container, row, 0).onAdLoaded(activity.bannerAdView);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void notewebPartsFillTheFieldsSetTheIconsAndPickThePage() throws Exception {
        // Parts are separated by ';', and the first part is not checked. The second part becomes
        // the page and EditText1, and the third becomes EditText2. The fifth part, with its marker
        // words, goes into EditText4 with a newline added. Those words also give Google the
        // unleague drawable and leave Sakar the only visible icon.
        write("Noteweb.txt", "x;https://one.example;https://two.example;https://three.example;https://four.example go66en ferm-seul");
        start();
        assertEquals("https://one.example", loaded());
        assertEquals("https://one.example", text(R.id.EditText1));
        assertEquals("https://two.example", text(R.id.EditText2));
        assertEquals("https://four.example go66en ferm-seul\n", text(R.id.EditText4));
        assertEquals(R.drawable.unleague, drawableOf(R.id.Google));
        for (int icon : ICONS) {
            assertEquals(icon == R.id.Sakar ? View.VISIBLE : View.INVISIBLE, visibility(icon));
        }

        // With four parts instead of five, the launch falls back to the default page and EditText1
        // stays empty, even though the second part is a URL.
        write("Noteweb.txt", "x;https://one.example;a;b");
        start();
        assertEquals(DEFAULT_PAGE, loaded());
        assertEquals("", text(R.id.EditText1));
    }

    @Test
    public void theFirstLongNoteIsSavedAsPrivateAndGivesChatItsLink() throws Exception {
        // Nine parts. This first launch saves Notprive.txt and gives Chat the priv drawable. It
        // puts the eighth part in EditText6 and the ninth part, with a newline, in EditText0.
        write("Noteweb.txt", "x;https://one.example;2;3;4;5;part6;part7;https://eight.example");
        start();
        assertTrue(file("Notprive.txt").exists());
        assertEquals(R.drawable.priv, drawableOf(R.id.Chat));
        assertEquals("part7", text(R.id.EditText6));
        assertEquals("https://eight.example\n", text(R.id.EditText0));
        assertEquals("https://one.example", loaded());

        // The second launch finds Notprive.txt already there and is expected to put the seventh
        // part in EditText6 instead.
        start();
        assertEquals("part6", text(R.id.EditText6));
    }

    @Test
    public void noteMarkersEnlargeAndClickOneIconAndClearTheCache() throws Exception {
        // Ten parts, with markers in Note.txt. miliew becomes the enlarged icon, the ninth part is
        // loaded, and the cache and history are cleared.
        write("Noteweb.txt", "x;https://one.example;2;3;https://four.example;5;6;7;https://eight.example;end");
        write("Note.txt", "hamadigrand nadhafhtml");
        start();
        assertEquals(110, width(R.id.miliew));
        assertEquals(80, width(R.id.Facebook));
        assertEquals("https://eight.example", loaded());
        WebView webView = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).wasClearCacheCalled());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());

        // With other text in Note.txt, Facebook is enlarged instead, the fifth part is loaded, and
        // the cache is left alone.
        write("Note.txt", "autre");
        start();
        assertEquals(110, width(R.id.Facebook));
        assertEquals(80, width(R.id.miliew));
        assertEquals("https://four.example", loaded());
        assertFalse(shadowOf((WebView) activity.findViewById(R.id.webView)).wasClearCacheCalled());
    }

    @Test
    public void aLinkIconLoadsItsFieldAndGrowsWhileAnEmptyFieldLoadsNothing() throws Exception {
        // The third part fills Google's field and the fourth part is empty, so Blogger's click has
        // nothing to load.
        write("Noteweb.txt", "x;https://one.example;https://google.example;;4;5");
        start();
        activity.findViewById(R.id.Google).performClick();
        assertEquals("https://google.example", loaded());
        for (int icon : ICONS) {
            assertEquals(icon == R.id.Google ? 110 : 80, width(icon));
        }
        assertEquals(View.GONE, visibility(R.id.linwost));

        activity.findViewById(R.id.Blogger).performClick();
        // The last URL is unchanged, yet Blogger still takes the 110 px size, because resizing
        // happens before the empty-field check.
        assertEquals("https://google.example", loaded());
        assertEquals(110, width(R.id.Blogger));
        assertEquals(80, width(R.id.Google));
    }

    @Test
    public void backKeyWalksHistoryThenFinishesAndTheButtonsDoTheirJobs() {
        start();
        WebView webView = activity.findViewById(R.id.webView);
        // The WebView's key listener, read from private View fields in the same way as the click
        // listener above.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(webView).setCanGoBack(true);
        // With history left, the press goes back once and returns true without finishing.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        keys.onKey(webView, KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());

        // A fresh launch, because the first activity is now finishing.
        start();
        AskedInterstitial interstitial = new AskedInterstitial(activity);
        activity.interstitialAd = interstitial;
        // The interstitial is not loaded, so FacebookButton asks for one load.
        activity.findViewById(R.id.FacebookButton).performClick();
        assertEquals(1, interstitial.loads);
        activity.findViewById(R.id.ApplovinButton).performClick();
        assertFalse(activity.isFinishing());
        // Sakar's click is expected to finish the screen.
        activity.findViewById(R.id.Sakar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationShowsTheRowsSendsOtherSchemesOutAndAsksForAdsAfterThirtySeconds() {
        start();
        WebView webView = activity.findViewById(R.id.webView);
        // The client is called directly instead of through real page loads.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, DEFAULT_PAGE, null);
        assertEquals(View.VISIBLE, visibility(R.id.linwost));
        assertFalse(activity.findViewById(R.id.Google).isEnabled());
        // The error argument is null; the main-frame request alone is expected to switch the rows.
        client.onReceivedError(webView, new MainFrameRequest(), null);
        assertEquals(View.VISIBLE, visibility(R.id.Linwifmobple));
        assertEquals(View.GONE, visibility(R.id.linwost));

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.example"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:team@example.org"));
        // The mailto link leaves as an ACTION_VIEW intent carrying the same URI.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("mailto:team@example.org"), sent.getData());

        AskedInterstitial interstitial = new AskedInterstitial(activity);
        activity.interstitialAd = interstitial;
        // Before the timer has run, Ouinon does not read "oui", so a finished page asks for no ad.
        client.onPageFinished(webView, DEFAULT_PAGE);
        assertEquals(0, interstitial.loads);
        // Thirty seconds of main-looper time let the activity's timer write "oui".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("oui", text(R.id.Ouinon));
        // Now a finished page clicks the ad buttons, which gives one interstitial load, and clears
        // Ouinon.
        client.onPageFinished(webView, DEFAULT_PAGE);
        assertEquals(1, interstitial.loads);
        assertEquals("", text(R.id.Ouinon));
        assertEquals(View.GONE, visibility(R.id.linwost));
        assertEquals(View.VISIBLE, visibility(R.id.Tawassol));
        assertTrue(activity.findViewById(R.id.Google).isEnabled());
    }

    @Test
    public void noteTextIsSavedInNotebarcaWhilePausedOrDestroyed() throws Exception {
        // Create is expected to remove an old Notebarca.txt, and pause to write Note.txt's text
        // plus a newline into it. Resume should remove it again, and destroy should write it once
        // more.
        write("Notebarca.txt", "old");
        write("Note.txt", "autre");
        start();
        assertFalse(file("Notebarca.txt").exists());
        controller.pause();
        assertEquals("autre\n", read("Notebarca.txt"));
        controller.resume();
        assertFalse(file("Notebarca.txt").exists());
        controller.pause().stop();
        // Deleted after stop, so the file existing afterwards proves that destroy wrote it.
        file("Notebarca.txt").delete();
        controller.destroy();
        assertTrue(file("Notebarca.txt").exists());
    }

    /**
     * A minimal request reporting a main-frame GET with no headers and no redirect.
     */
    private static class MainFrameRequest implements WebResourceRequest {
        public Uri getUrl() {
            return Uri.parse(DEFAULT_PAGE);
        }

        public boolean isForMainFrame() {
            return true;
        }

        public boolean isRedirect() {
            return false;
        }

        public boolean hasGesture() {
            return false;
        }

        public String getMethod() {
            return "GET";
        }

        public Map<String, String> getRequestHeaders() {
            return Map.of();
        }
    }
}
