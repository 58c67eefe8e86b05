package helpers;

import androidx.activity.OnBackPressedCallback;

/** Handles one back press by disabling itself. */
public class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        setEnabled(false);
    }
}
