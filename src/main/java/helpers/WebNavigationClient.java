/*
 * WebViewClient for the browsing screen that keeps its rows and icons in step with page loads.
 * When a page starts, the loading row linwost shows, the error row linwifmobple hides and the
 * icons are disabled. When it finishes, linwost hides, tawassol shows and the icons are enabled
 * again. A main-frame error shows linwifmobple instead. ouinon works as a flag, which
 * ViewHelper.startRefresh sets by writing "oui" into the view it is given. When the flag reads
 * "oui" at page finish, the fb and applovin buttons are clicked and the flag is cleared.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps http and https links in the WebView and hands other schemes to the system. While a page
 * loads, the loading row shows and the icons take no clicks; when it has finished and ouinon reads
 * "oui", the two ad buttons are clicked. A main-frame error shows the "no connection" row.
 */
public class WebNavigationClient extends WebViewClient {
    private final Activity activity;
    private final TextView ouinon;
    private final LinearLayout tawassol;
    private final ImageView[] icons;
    private final Button fb;
    private final Button applovin;
    private final LinearLayout linwifmobple;
    private final LinearLayout linwost;

    public WebNavigationClient(Activity activity, TextView ouinon, LinearLayout tawassol, ImageView google,
                               ImageView blogger, ImageView facebook, ImageView miliew, ImageView youtube,
                               ImageView chat, ImageView sakar, Button fb, Button applovin,
                               LinearLayout linwifmobple, LinearLayout linwost) {
        this.activity = activity;
        this.ouinon = ouinon;
        this.tawassol = tawassol;
        this.icons = new ImageView[]{google, blogger, facebook, miliew, youtube, chat, sakar};
        this.fb = fb;
        this.applovin = applovin;
        this.linwifmobple = linwifmobple;
        this.linwost = linwost;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning false lets the WebView load http and https pages itself.
            return false;
        }
        try {
            // Any other scheme, mailto for example, goes to the system as an ACTION_VIEW intent.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // If no app can handle the link, the exception is only printed.
            e.printStackTrace();
        }
        // True in both branches, so the WebView never tries to load a non-web scheme itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        linwost.setVisibility(View.VISIBLE);
        linwifmobple.setVisibility(View.GONE);
        // Icons take no clicks until onPageFinished enables them again.
        for (ImageView icon : icons) {
            icon.setEnabled(false);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        linwost.setVisibility(View.GONE);
        tawassol.setVisibility(View.VISIBLE);
        for (ImageView icon : icons) {
            icon.setEnabled(true);
        }
        // Clearing to an empty string makes later page loads skip the ad buttons until "oui" is
        // written again.
        if (ouinon.getText().toString().equals("oui")) {
            fb.performClick();
            applovin.performClick();
            ouinon.setText("");
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for images, scripts and other subresources are ignored; only a failure of the
        // page itself switches to the error row.
        if (request.isForMainFrame()) {
            linwifmobple.setVisibility(View.VISIBLE);
            linwost.setVisibility(View.GONE);
        }
    }
}
