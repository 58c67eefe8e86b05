package net.pelviza.qatar2022;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.VideoView;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves a redirect off the UI thread, then points the video at the result.
 */
public class RedirectTracerTask extends AsyncTask<Uri, Void, Uri> {

    private final VideoView mVideo;
    private Uri initiaUri;

    public RedirectTracerTask(VideoView mVideo) {
        this.mVideo = mVideo;
    }

    @Override
    protected Uri doInBackground(Uri... uris) {

        initiaUri = uris[0];
        Uri out = null;
        URL url;
        try {
            url = new URL(initiaUri.toString());

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // The redirect is read here, not followed, so its Location header stays visible.
            con.setInstanceFollowRedirects(false);
            String location = con.getHeaderField("Location");
            con.disconnect();
            // Any exception here yields null, which onPostExecute treats as no redirect.
            out = Uri.parse(location);

        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        }
        return out;

    }

    /**
     * Runs on the UI thread, where the VideoView may be touched.
     */
    @Override
    protected void onPostExecute(Uri res_uri) {
        // Fall back to the original URI when no redirect target was found
        if(res_uri != null)
            mVideo.setVideoURI(res_uri);
        else
            mVideo.setVideoURI(initiaUri);
    }
}
