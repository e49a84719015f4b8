/*
 * Moves the splash screen on to the main screen even when its Firebase task fails.
 */
package app.listener;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelratec.grampradhanbanner.Activity.SplashActivity;

public class SplashFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {

        activity.openMainAfterDelay();
    }
}
