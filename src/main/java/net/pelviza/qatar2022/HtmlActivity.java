/*
 * Builds a WebView screen whose starting page, icon row and ad placements depend on text files in
 * the app's private storage. onCreate runs in this order: it finds the layout views, configures
 * the WebView, and starts the Audience Network and AppLovin ad setup. It then reads Note.txt to
 * choose which icon is enlarged and clicked, and Noteweb.txt to swap icon images and copy its
 * semicolon-separated fields into seven text views, loading a fixed address when a file is absent
 * or too short. The icon click listeners and the WebView client are attached last, after those
 * text views hold their fields. onPause and onDestroy save the note text to Notebarca.txt,
 * onCreate and onResume delete it, and the static noteParts list keeps the last parsed fields
 * across instances.
 */
package net.pelviza.qatar2022;

import helpers.AdLoadListener;
import helpers.BackCallback;
import helpers.BackKeyListener;
import helpers.HideViewRunnable;
import helpers.ImageLinkListener;
import helpers.NavClickListener;
import helpers.OpenAdClickListener;
import helpers.ViewHelper;
import helpers.WebNavigationClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;

import callbacks.SdkInitListener;

public class HtmlActivity extends AppCompatActivity {
      /**
       * Created in onCreate with one of two placements, chosen by whether banweblawel.txt exists,
       * and destroyed in onDestroy when it is not null.
       */
      public AdView bannerAdView;
      /**
       * Built in onCreate but not loaded there; it is kept in a field so that onDestroy can
       * destroy it.
       */
      public InterstitialAd interstitialAd;
      /**
       * Static, so all instances share it and it outlives each one. onCreate replaces its contents
       * only when Noteweb.txt splits into more than four fields; otherwise the entries from an
       * earlier parse stay.
       */
      public static final ArrayList<String> noteParts = new ArrayList<>();

      /**
       * Looks in the app's private files directory through getFileStreamPath, the same directory
       * that openFileInput, openFileOutput and deleteFile use, so this test matches the files the
       * other helpers read, write and delete.
       */
      public final boolean fileExists(String filename) {
            return getBaseContext().getFileStreamPath(filename).exists();
      }

      /**
       * Returns the whole file with a newline added after every line, the last one included. A
       * file holding a;b with no line break comes back as a;b plus a newline, so the last
       * semicolon field carries that newline. A missing file or any read error gives the empty
       * string, never null; errors are only printed.
       */
      public final String readFile(String file) {
          String ret = "";
          boolean dataExists = fileExists(file);
          if (dataExists) {
              try {
                  InputStream inputStream = openFileInput(file);

                  if (null != inputStream) {
                      // The reader uses the platform default charset, because no charset is
                      // passed.
                      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                      String receiveString;
                      StringBuilder stringBuilder = new StringBuilder();

                      while ((receiveString = bufferedReader.readLine()) != null) {
                          stringBuilder.append(receiveString).append("\n");
                      }
                      inputStream.close();
                      ret = stringBuilder.toString();
                  }
              } catch (Throwable e) {
                  e.printStackTrace();
              }
          }
          return ret;
      }

      /**
       * Writes the view's current text and replaces any earlier contents, because MODE_PRIVATE
       * does not append. Failures are printed and otherwise ignored, so the caller gets no signal
       * when the file was not written.
       */
      public final void writeFile(TextView note, String file) {
          try {
              OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                      openFileOutput(file, Context.MODE_PRIVATE));
              outputStreamWriter.write(note.getText().toString());
              outputStreamWriter.close();
          } catch (Throwable e) {
              e.printStackTrace();
          }
      }

      /**
       * Creates a MAX banner that fills the parent width, takes its height from the banner_height
       * dimension, adds it to maxad_container and starts loading. It needs the content view to be
       * set first, because it looks up the container by id; onCreate calls it after the AppLovin
       * initialization request.
       */
      public final void loadMaxBanner() {
          MaxAdView maxad = new  MaxAdView("YOUR_MAX_AD_UNIT_ID", this);
          int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
          maxad.setLayoutParams(new FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  height));
          maxad.setBackgroundColor(Color.TRANSPARENT);
          ViewGroup maxadContainer = findViewById(R.id.maxad_container);
          maxadContainer.addView(maxad);
          maxad.loadAd();
      }

      /**
       * Window set-up that must come before setContentView: the title bar is removed.
       */
      private void removeTitleBar() {
          requestWindowFeature(Window.FEATURE_NO_TITLE);
      }

      /**
       * Builds the whole screen in one pass: window and WebView setup, then ads, then the icon and
       * URL choices driven by the files, then listener wiring. The suppressions silence the lint
       * checks for enabling JavaScript and for view casts.
       */
      @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
      @Override
      public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            removeTitleBar();
            setContentView(R.layout.activity_html);
            WebView webView =  findViewById(R.id.webView);
            // Slot 0 gets field 8 of Noteweb.txt and slots 1 to 6 get fields 1 to 6. Slot 6 is
            // overwritten by field 7 in one case below, and field 0 is never shown.
            final TextView[] noteTextViews = new TextView[7];
            noteTextViews[0] = findViewById(R.id.EditText0);
            noteTextViews[1] = findViewById(R.id.EditText1);
            noteTextViews[2] = findViewById(R.id.EditText2);
            noteTextViews[3] = findViewById(R.id.EditText3);
            noteTextViews[4] = findViewById(R.id.EditText4);
            noteTextViews[5] = findViewById(R.id.EditText5);
            noteTextViews[6] = findViewById(R.id.EditText6);
            TextView ouinon = findViewById(R.id.Ouinon);

            // JavaScript, DOM storage, database storage and cookies are turned on so pages can
            // keep state. File access and media playback without a user gesture are also allowed,
            // and a default WebChromeClient is set.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
          // With the wide viewport off, pages lay out at the WebView's own width instead of a
          // wider desktop-style viewport.
          webView.getSettings().setUseWideViewPort(false);
            CookieManager cookieManager  = CookieManager.getInstance();
            webView.getSettings().setDomStorageEnabled(true);
            cookieManager.setAcceptCookie(true);
            CookieManager.getInstance().setAcceptCookie(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            final TextView note = findViewById(R.id.EditText);


            // This page loads when Note.txt is missing, when Noteweb.txt is missing, or when
            // Noteweb.txt has four fields or fewer. In each of those cases ouinon is set to non
            // first.
            String urlAdresse = "https://www.foot-direct.com/cesoir";
            // ouinon is cleared before it goes to ViewHelper.startRefresh, together with the zero
            // start delay, the main-thread handler and the value 30000.
            ouinon.setText("");
            int max = 30000;
            int differd = 0;

            // Crée une Handler
            Handler handler = new Handler(Looper.getMainLooper());

            // Appelle de la méthode runnable
            ViewHelper.startRefresh(ouinon, differd, handler, max);


          // These seven icons are resized, re-imaged, hidden and given click listeners below, so
          // each lookup must return a view that exists in activity_html.
          final   ImageView sakar = findViewById(R.id.Sakar);
          final   ImageView google = findViewById(R.id.Google);
          final   ImageView blogger = findViewById(R.id.Blogger);
          final   ImageView facebook = findViewById(R.id.Facebook);
          final   ImageView miliew = findViewById(R.id.miliew);
          final   ImageView youtube = findViewById(R.id.Youtube);
          final   ImageView chat = findViewById(R.id.Chat);
          Button applovin  = findViewById(R.id.ApplovinButton);
          Button fb  = findViewById(R.id.FacebookButton);
          LinearLayout linearlayout = findViewById(R.id.Tawassol);
          LinearLayout linbran = findViewById(R.id.Linbann);
          LinearLayout linwifmobple = findViewById(R.id.Linwifmobple);
          LinearLayout linwost = findViewById(R.id.linwost);
          // Turns on hardware acceleration for this window through its flags.
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // A Notebarca.txt left by an earlier onPause or onDestroy is removed at creation.
            // onResume removes it again, so within this class it is written when the activity
            // leaves the foreground and removed when it comes back.
            if (fileExists("Notebarca.txt")) {
                this.deleteFile("Notebarca.txt");
            }
            // ADS SECTION
            AudienceNetworkAds.initialize(this);
            interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

          // Key events on the WebView go to BackKeyListener, which receives both this activity and
          // the WebView.
          webView.setOnKeyListener(new  BackKeyListener(this, webView));

          BackCallback   callback = new   BackCallback(true);
          // BackCallback starts enabled and is added to a newly built dispatcher, using this
          // activity as the lifecycle owner. The callback is removed automatically when that
          // lifecycle reaches the destroyed state.
          OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(null);
            backDispatcher.addCallback(this, callback);

            // The placement and the last AdLoadListener argument depend on banweblawel.txt. When
            // the file is missing, the first placement is used with 0; when it exists, the
            // alternate placement is used with 1. Both branches add a 50-dp-high banner to
            // banner_containerf before requesting the ad, and both pass linbran to the listener.
            if (!fileExists("banweblawel.txt")) {
                bannerAdView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_containerf);
                // Add the ad view to your activity layout
                adContainer.addView(bannerAdView);
                // Request an ad
                AdListener adListener = new  AdLoadListener(this, adContainer, linbran, 0);
                bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
            } else {
                bannerAdView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_ALT", AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_containerf);
                // Add the ad view to your activity layout
                adContainer.addView(bannerAdView);
                // Request an ad
                AdListener adListener = new  AdLoadListener(this, adContainer, linbran, 1);
                bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
            }

            // applovin ad section
            AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
           // The mediation provider is set on the line before, because it has to be in place
           // before initializeSdk runs. The listener is built with the value 9.
           AppLovinSdk.initializeSdk( this, new SdkInitListener(9) );

            // performClick runs each listener right away on the main thread. So NavClickListener
            // in mode 0, and then OpenAdClickListener, act during creation, before the MAX banner
            // is requested.
            fb.setOnClickListener(new NavClickListener(this, 0));
            applovin.setOnClickListener(new OpenAdClickListener());
            fb.performClick();
            applovin.performClick();
           loadMaxBanner();





            // Layout-param sizes are raw pixels, not dp, so 80 gives a different physical size on
            // screens of different density. requestLayout is needed because changing the params
            // object in place does not start a new layout pass by itself. This baseline is set
            // again below, with one icon at 110.
            google.getLayoutParams().height = 80;
            google.getLayoutParams().width = 80;
            youtube.getLayoutParams().height = 80;
            youtube.getLayoutParams().width = 80;
            blogger.getLayoutParams().height = 80;
            blogger.getLayoutParams().width = 80;
            chat.getLayoutParams().height = 80;
            chat.getLayoutParams().width = 80;
            facebook.getLayoutParams().height = 80;
            facebook.getLayoutParams().width = 80;
            miliew.getLayoutParams().height = 80;
            miliew.getLayoutParams().width = 80;
            sakar.getLayoutParams().height = 80;
            sakar.getLayoutParams().width = 80;
            google.requestLayout();
            miliew.requestLayout();
            facebook.requestLayout();
            chat.requestLayout();
            sakar.requestLayout();
            blogger.requestLayout();
            youtube.requestLayout();

            // Both panels start hidden. One second later, a HideViewRunnable for linwifmobple with
            // argument 0 also runs, through a fresh main-looper handler that takes the place of
            // the earlier one in this local variable.
            linwifmobple.setVisibility(View.GONE);
            linwost.setVisibility(View.GONE);

            // Initialise une nouvelle instance de la classe Handler
            handler = new Handler(Looper.getMainLooper());
            // Appelle de la méthode runnable aprés un certain temps (fixed)
            handler.postDelayed(new HideViewRunnable(linwifmobple, 0), 1000);




            // Note.txt picks which icon is enlarged to 110 pixels and clicked once onCreate has
            // finished. It is miliew when the text contains hamadigrand, and facebook otherwise.
            // The text read here goes into the note view, where Noteweb.txt may replace it below.
            if (fileExists("Note.txt")) {
                note.setText(readFile("Note.txt"));
                if (note.getText().toString().contains("hamadigrand")) {
                    google.getLayoutParams().height = 80;
                    google.getLayoutParams().width = 80;
                    youtube.getLayoutParams().height = 80;
                    youtube.getLayoutParams().width = 80;
                    blogger.getLayoutParams().height = 80;
                    blogger.getLayoutParams().width = 80;
                    chat.getLayoutParams().height = 80;
                    chat.getLayoutParams().width = 80;
                    facebook.getLayoutParams().height = 80;
                    facebook.getLayoutParams().width = 80;
                    miliew.getLayoutParams().height = 110;
                    miliew.getLayoutParams().width = 110;
                    sakar.getLayoutParams().height = 80;
                    sakar.getLayoutParams().width = 80;
                    google.requestLayout();
                    miliew.requestLayout();
                    facebook.requestLayout();
                    chat.requestLayout();
                    sakar.requestLayout();
                    blogger.requestLayout();
                    youtube.requestLayout();
                  // The click waits until onCreate has given the icons their listeners.
                  handler.post(miliew::performClick);
                } else {
                    google.getLayoutParams().height = 80;
                    google.getLayoutParams().width = 80;
                    youtube.getLayoutParams().height = 80;
                    youtube.getLayoutParams().width = 80;
                    blogger.getLayoutParams().height = 80;
                    blogger.getLayoutParams().width = 80;
                    chat.getLayoutParams().height = 80;
                    chat.getLayoutParams().width = 80;
                    // In this branch only facebook is set to 110; every other icon stays at 80.
                    // The posted click after the layout requests then fires facebook's listener.
                    facebook.getLayoutParams().height = 110;
                    facebook.getLayoutParams().width = 110;
                    miliew.getLayoutParams().height = 80;
                    miliew.getLayoutParams().width = 80;
                    sakar.getLayoutParams().height = 80;
                    sakar.getLayoutParams().width = 80;
                    sakar.getLayoutParams().width = 80;
                    google.requestLayout();
                    miliew.requestLayout();
                    facebook.requestLayout();
                    chat.requestLayout();
                    sakar.requestLayout();
                    blogger.requestLayout();
                    youtube.requestLayout();
                    handler.post(facebook::performClick);
                }
                // Each of these two markers clears the WebView cache, disk files included because
                // of the true argument, and also its back-forward history. The checks are
                // separate, so a note that has both markers clears twice.
                if (note.getText().toString().contains("nadhafhtml")) {
                    webView.clearCache(true);
                    webView.clearHistory();
                }
                if (note.getText().toString().contains("mp3unayh")) {
                    webView.clearCache(true);
                    webView.clearHistory();
                }
            }
         else {
             // Without Note.txt no icon is enlarged or clicked, ouinon shows non and the fallback
             // page loads. The Noteweb.txt step below can still load other addresses afterwards.
             ouinon.setText("non");
             webView.loadUrl(urlAdresse);
            }
            // Noteweb.txt replaces the text in the note view, so from here on the note, and what
            // onPause later saves, holds this file's content. Each marker below is checked on its
            // own against the whole text, so several can apply, and for one icon the last matching
            // check wins. For example, a text containing both hamadien and hamadi-euro leaves
            // miliew with the europe drawable.
            if (fileExists("Noteweb.txt")) {
                note.setText(readFile("Noteweb.txt"));
                if (note.getText().toString().contains("hamadien")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("go66en")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("blo66en")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("fac66en")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("you66en")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("cha66en")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.unleague, null));
                } if (note.getText().toString().contains("hamadi-euro")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("goo-euro")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("blog-euro")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("fac-euro")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("you-euro")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("chat-euro")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.europe, null));
                } if (note.getText().toString().contains("hamadi-pr")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("goo-pr")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("blog-pr")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("fac-pr")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("you-pr")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("chat-pr")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.pr, null));
                } if (note.getText().toString().contains("hamadi-caf")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("goo-caf")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("blog-caf")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("fac-caf")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("you-caf")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("chat-caf")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bayern, null));
                } if (note.getText().toString().contains("hamadi-liga")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("goo-live")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("blog-live")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("fac-live")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("you-live")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("chat-live")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.laliga, null));
                } if (note.getText().toString().contains("hamad-fotsfx")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("goo-fotsfx")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("blog-fotsfx")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("fac-fotsfx")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("you-fotsfx")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("chat-fotsfx")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.act, null));
                } if (note.getText().toString().contains("hamadimls")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("goo-mls")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("blog-mls")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("fac-mls")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("you-mls")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("chat-mls")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.mls, null));
                } if (note.getText().toString().contains("hamadiuber")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("goo-uber")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("blog-uber")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("fac-uber")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("you-uber")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("chat-uber")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.uber, null));
                } if (note.getText().toString().contains("hamadibun")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("goo-bun")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("blog-bun")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("fac-bun")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("you-bun")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("chat-bun")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.bunweb, null));
                } if (note.getText().toString().contains("hamadiface")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("goo-face")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("blog-face")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("fac-face")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("you-face")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("chat-face")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.facebook, null));
                } if (note.getText().toString().contains("hamadimadi")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("goo-madi")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("blog-madi")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("fac-madi")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("you-madi")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("chat-madi")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.hamadi, null));
                } if (note.getText().toString().contains("hamadichat")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("goo-chat")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("blog-chat")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("fac-chat")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("you-chat")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("chat-chat")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.chatr_33, null));
                } if (note.getText().toString().contains("hamadiplaystore")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("goo-goo")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("blog-goo")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("fac-goo")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("you-goo")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("chat-goo")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.goplay, null));
                } if (note.getText().toString().contains("hamadigg66")) {
                    miliew.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));
                } if (note.getText().toString().contains("goo-gg66")) {
                    google.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));
                } if (note.getText().toString().contains("blog-gg66")) {
                    blogger.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));
                } if (note.getText().toString().contains("fac-gg66")) {
                    facebook.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));
                } if (note.getText().toString().contains("you-gg66")) {
                    youtube.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));
                } if (note.getText().toString().contains("chat-gg66")) {
                    chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.foot, null));

                } if (note.getText().toString().contains("ferm-seul")) {
                    // ferm-seul hides the six link icons with INVISIBLE, which keeps their space
                    // in the layout, and shows only sakar. It runs after all the image swaps, so
                    // it applies whatever images were chosen.
                    google.setVisibility(View.INVISIBLE);
                    blogger.setVisibility(View.INVISIBLE);
                    facebook.setVisibility(View.INVISIBLE);
                    youtube.setVisibility(View.INVISIBLE);
                    miliew.setVisibility(View.INVISIBLE);
                    chat.setVisibility(View.INVISIBLE);
                    sakar.setVisibility(View.VISIBLE);
                }
                // The fields are split on semicolons. String.split drops trailing empty fields, so
                // a;b;c;d;; gives only four and falls back to the default page, while a;b;c;d;e
                // gives five and fills text views 1 to 4. Because readFile adds a newline, the
                // last field ends with one.
                String noteText = note.getText().toString();
                String[] parts = noteText.split(";");
                int nomparts = parts.length;
                // Inside this branch nomparts is at least 5. So the checks for indices 1 to 4
                // always pass, and only the checks for 5 to 8 depend on the file.
                if (nomparts > 4) {
                    noteParts.clear();
                    Collections.addAll(noteParts, parts);

                    if (8 < nomparts) {
                        // With nine or more fields, field 8 is shown in slot 0 and loaded first.
                        // Field 1 is loaded right after it, so when both exist the field-1 request
                        // is the last one made.
                        String webc = noteParts.get(8);
                        noteTextViews[0].setText(webc);
                       webView.loadUrl(webc);
                    }

                    if (1 < nomparts) {
                        String webc = noteParts.get(1);
                        noteTextViews[1].setText(webc);
                      webView.loadUrl(webc);
                    }

                    if (2 < nomparts) {
                        noteTextViews[2].setText(noteParts.get(2));
                    }

                    if (3 < nomparts) {
                        noteTextViews[3].setText(noteParts.get(3));
                    }

                    if (4 < nomparts) {
                        noteTextViews[4].setText( noteParts.get(4));
                    }

                    if (5 < nomparts) {
                        noteTextViews[5].setText(noteParts.get(5));
                    }

                    if (6 < nomparts) {
                        noteTextViews[6].setText(noteParts.get(6));
                    }

                    // With eight or more fields and no Notprive.txt yet, the note text is saved to
                    // Notprive.txt, chat gets the priv image, and slot 6 takes field 7 in place of
                    // field 6. Once Notprive.txt exists, later launches skip this, and slot 6
                    // keeps field 6.
                    if (7 < nomparts) {

                        if (!fileExists("Notprive.txt")) {
                            writeFile(note, "Notprive.txt");
                            chat.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.priv, null));
                                  noteTextViews[6].setText(noteParts.get(7));
                            }

                    }
                } else {
                            // With four fields or fewer, noteParts and the text views are left
                            // unchanged and the fallback page loads.
                            ouinon.setText("non");
                    webView.loadUrl(urlAdresse);

                }

            } else   {
                        // A missing Noteweb.txt also loads the fallback page. When Note.txt is
                        // missing too, the same address was already requested above, so it is
                        // requested twice.
                        ouinon.setText("non");
                webView.loadUrl(urlAdresse);
              }


            // The WebView client is given this activity, ouinon, the Tawassol layout, all seven
            // icons, both ad buttons and the two panels. It is installed after the loads above
            // have been requested.
            webView.setWebViewClient( new WebNavigationClient(
                    this,
                    ouinon,
                    linearlayout,
                    google,
                    blogger,
                    facebook,
                    miliew,
                    youtube,
                    chat,
                    sakar,
                    fb,
                    applovin,
                    linwifmobple,
                    linwost
            ));
            // sakar uses NavClickListener in mode 1, while the fb button uses mode 0.
            sakar.setOnClickListener(new NavClickListener(this, 1));

            // Each icon's ImageLinkListener gets the text view that holds its address field, the
            // WebView, the icons and the two panels. Google uses slot 2 with 3, blogger slot 3
            // with 4, facebook slot 4 with 5, miliew slot 0 (field 8) with no number, youtube slot
            // 5 with 1, and chat slot 6 with 2. The argument order differs from icon to icon, and
            // facebook passes linwost before linwifmobple, so change a list only against the
            // matching constructor.
            google.setOnClickListener(new ImageLinkListener(
                    noteTextViews[2],
                    webView,
                    google,
                    youtube,
                    blogger,
                    miliew,
                    chat,
                    facebook,
                    sakar,
                    linwifmobple,
                    linwost,
                    3
                   ));

            blogger.setOnClickListener(new ImageLinkListener(
                    miliew,
                    google,
                    youtube,
                    blogger,
                    chat,
                    facebook,
                    sakar,
                    linwifmobple,
                    linwost,
                    noteTextViews[3],
                    webView,
                    4
            ));

            facebook.setOnClickListener(new ImageLinkListener(
                    miliew,
                    google,
                    youtube,
                    blogger,
                    chat,
                    facebook,
                    sakar,
                    linwost,
                    linwifmobple,
                    noteTextViews[4],
                    webView,
                    5
            ));

            miliew.setOnClickListener(new ImageLinkListener(
                    noteTextViews[0],
                    google,
                    youtube,
                    blogger,
                    chat,
                    miliew,
                    facebook,
                    sakar,
                    linwifmobple,
                    linwost,
                    webView
                  ));

            youtube.setOnClickListener(new ImageLinkListener(
                    noteTextViews[5],
                    webView,
                    miliew,
                    google,
                    youtube,
                    blogger,
                    chat,
                    facebook,
                    sakar,
                    linwifmobple,
                    linwost,
                    1
            ));

            chat.setOnClickListener(new ImageLinkListener(
                    noteTextViews[6],
                    webView,
                    miliew,
                    google,
                    youtube,
                    blogger,
                    chat,
                    facebook,
                    sakar,
                    linwifmobple,
                    linwost,
                    2
            ));

        }
        /**
         * Hides linwifmobple when the activity leaves the foreground. It also saves the note
         * view's text to Notebarca.txt unless that file already exists. That text is whatever
         * onCreate last put there: Noteweb.txt's content if that file existed, otherwise
         * Note.txt's.
         */
        @Override
        public final void onPause() {
         final LinearLayout linwifmobple = findViewById(R.id.Linwifmobple);
            linwifmobple.setVisibility(View.GONE);
            TextView note = findViewById(R.id.EditText);
            if (!fileExists("Notebarca.txt")) {
                writeFile(note, "Notebarca.txt");
            }
            super.onPause();
        }

        /**
         * Saves the note the same way onPause does; onPause comes earlier in the lifecycle, so the
         * file usually exists by now and is left alone. It then destroys both Audience Network ads
         * before calling the superclass. The null checks cover ads that onCreate never assigned.
         */
        @Override
        public final void onDestroy() {
            TextView note = findViewById(R.id.EditText);
            if (!fileExists("Notebarca.txt")) {
                writeFile(note, "Notebarca.txt");
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }

            super.onDestroy();
        }


        /**
         * Runs after onCreate and after each return to the foreground. It hides linwifmobple again
         * and deletes Notebarca.txt, so a resumed activity starts without the file that onPause
         * wrote.
         */
        @Override
        public final void onResume() {
          final   LinearLayout linwifmobple = findViewById(R.id.Linwifmobple);
            linwifmobple.setVisibility(View.GONE);
            if (fileExists("Notebarca.txt")) {
                this.deleteFile("Notebarca.txt");
            }


            super.onResume();
        }



    }
