package helpers;

import android.widget.Button;

/** Clicks the rotate button, so that a restored face spins. */
public class DelayedTask implements Runnable {
    private final Button buttrot;
    private final int id;

    public DelayedTask(Button buttrot, int id) {
        this.buttrot = buttrot;
        this.id = id;
    }

    @Override
    public void run() {
        buttrot.performClick();
    }
}
