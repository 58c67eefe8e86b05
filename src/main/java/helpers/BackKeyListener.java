/*
 * Key listener for a WebView that consumes every back-key event but acts only on the press. It
 * steps back one page while history remains and otherwise finishes the activity.
 */
package helpers;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** The back key walks the WebView's history; with none left, the activity finishes. */
public class BackKeyListener implements View.OnKeyListener {
    private final Activity activity;
    private final WebView webView;

    public BackKeyListener(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // False lets every other key reach the WebView's normal handling.
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        }
        // The ACTION_UP half is consumed too, so one press steps back exactly once.
        return true;
    }
}
