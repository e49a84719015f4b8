package app.listener;

import c.b.b.b.j.i_2;
import c.b.d.m.v;

import com.pelratec.grampradhanbanner.Activity.SplashActivity;

/**
 * On success the splash screen moves on to the main screen, the same step as on failure.
 */
public class SplashSuccessListener implements c.b.b.b.j.d_2<v> {

    public final SplashActivity activity;

    public SplashSuccessListener(SplashActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void a(i_2<v> task) {

        activity.openMainAfterDelay();
    }
}
