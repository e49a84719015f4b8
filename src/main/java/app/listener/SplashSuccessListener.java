/*
 * Continues from the splash screen to the main screen once the Firebase instance id task finishes.
 */
package app.listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.pelratec.grampradhanbanner.Activity.SplashActivity;

public class SplashSuccessListener implements OnCompleteListener<InstanceIdResult> {

    public final SplashActivity activity;

    public SplashSuccessListener(SplashActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {

        // onComplete runs for success and for failure alike, so the splash always proceeds.
        activity.openMainAfterDelay();
    }
}
