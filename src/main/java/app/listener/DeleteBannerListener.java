/*
 * Confirms a banner deletion from a dialog shown by FullScreenActivity. It dismisses the dialog,
 * deletes the activity's banner file, sets AppState.bannerDeleted on success and leaves the
 * screen, or shows a toast on failure.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import app.state.AppState;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.grampradhanbanner.Activity.FullScreenActivity;

public class DeleteBannerListener implements DialogInterface.OnClickListener {

    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public DeleteBannerListener(FullScreenActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Dismisses the stored dialog first so it is closed whichever way the deletion goes.
        this.dialog.dismiss();
        try{
            // File.delete reports failure by returning false, which takes the toast branch instead
            // of the flag.
            if (activity.bannerFile.delete()){

                // Set before leaving so the screen returned to can see that a banner was removed.
                AppState.bannerDeleted = Boolean.TRUE;
                activity.onBackPressed();

            } else {
                Toast.makeText(activity, "Error while deleting Banner!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

            Toast.makeText(activity, "Error while deleting Banner", Toast.LENGTH_SHORT).show();
        }
    }
}
