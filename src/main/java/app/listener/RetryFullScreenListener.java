/*
 * Retries saving the banner to the gallery when the user chooses retry in an error dialog from
 * FullScreenActivity.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.grampradhanbanner.Activity.FullScreenActivity;

public class RetryFullScreenListener implements DialogInterface.OnClickListener {

    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public RetryFullScreenListener(FullScreenActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before saving so that a new error dialog from the save can appear
        // on its own.
        this.dialog.dismiss();

        try {
            FullScreenActivity.saveBannerToGallery(activity);
        } catch (Exception e) {
            Toast.makeText(activity, "Error occured!", Toast.LENGTH_SHORT).show();
        }
    }
}
