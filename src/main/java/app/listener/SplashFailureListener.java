package app.listener;

import com.pelratec.grampradhanbanner.Activity.SplashActivity;

/**
 * On failure the splash screen still moves on to the main screen.
 */
public class SplashFailureListener implements c.b.b.b.j.e_2 {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {

        // The exception is ignored.
        activity.openMainAfterDelay();
    }
}
