package in.dortarix.juspayppsafemode;

import android.app.Activity;

import in.dortarix.juspayppsafemode.c.SafeModeCallback;

/**
 * The safe mode screen as the receiver of its order request's answer.
 */
public final class DortarixSafeModeActivityCallback implements SafeModeCallback {

    public final Activity activity;

    public DortarixSafeModeActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
