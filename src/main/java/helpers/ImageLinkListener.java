/*
 * Click listener shared by the seven link icons. It compares the clicked view with each icon by
 * identity, sizes the match to 110 px square and the rest to 80, hides both rows, and loads the
 * text of its link field into the WebView. Three constructors take the same views in different
 * orders and all delegate to the first; the one without an id uses 0.
 */
package helpers;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Click listener of a link icon: every icon goes to 80 px and the clicked one to 110 px, both rows
 * hide, and the URL in the text field is loaded into the WebView (an empty field loads nothing).
 */
public class ImageLinkListener implements View.OnClickListener {
    private final TextView link;
    private final WebView webView;
    private final ImageView[] icons;
    private final LinearLayout[] rows;
    private final int id;

    public ImageLinkListener(TextView link, WebView webView, ImageView icon1, ImageView icon2, ImageView icon3,
                             ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
                             LinearLayout row1, LinearLayout row2, int id) {
        this.link = link;
        this.webView = webView;
        this.icons = new ImageView[]{icon1, icon2, icon3, icon4, icon5, icon6, icon7};
        // The order of the icons does not affect sizing; only identity with the clicked view
        // matters.
        this.rows = new LinearLayout[]{row1, row2};
        this.id = id;
    }

    public ImageLinkListener(ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
                             ImageView icon6, ImageView icon7, LinearLayout row1, LinearLayout row2,
                             TextView link, WebView webView, int id) {
        this(link, webView, icon1, icon2, icon3, icon4, icon5, icon6, icon7, row1, row2, id);
    }

    public ImageLinkListener(TextView link, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
                             ImageView icon5, ImageView icon6, ImageView icon7, LinearLayout row1,
                             LinearLayout row2, WebView webView) {
        this(link, webView, icon1, icon2, icon3, icon4, icon5, icon6, icon7, row1, row2, 0);
    }

    @Override
    public void onClick(View v) {
        for (ImageView icon : icons) {
            // An identity test: if the clicked view is not one of the seven icons, every icon gets
            // 80.
            int size = icon == v ? 110 : 80;
            icon.getLayoutParams().width = size;
            icon.getLayoutParams().height = size;
            // Setting width and height on the existing LayoutParams does not relayout by itself,
            // so requestLayout is what makes the new size appear.
            icon.requestLayout();
        }
        for (LinearLayout row : rows) {
            row.setVisibility(View.GONE);
        }
        // The field is read at click time, so edits made after construction are used.
        String url = link.getText().toString();
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
