package helpers;

import android.os.Handler;
import android.widget.TextView;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Ticks every second on handler, adding 1000 ms to differd. Each time max is reached, ouinon
     * reads "oui" (an ad is due) and the count starts again from 0.
     */
    public static void startRefresh(final TextView ouinon, final int differd, final Handler handler, final int max) {
        handler.postDelayed(new Runnable() {
            private int elapsed = differd;

            @Override
            public void run() {
                elapsed += 1000;
                if (elapsed >= max) {
                    ouinon.setText("oui");
                    elapsed = 0;
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }
}
