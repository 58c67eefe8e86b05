/*
 * A Runnable that sets its one view to GONE when run, so the view also stops taking layout space.
 */
package helpers;

import android.view.View;

/** Hides the view. */
public class HideViewRunnable implements Runnable {
    private final View view;
    private final int id;

    public HideViewRunnable(View view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
