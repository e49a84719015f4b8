/*
 * Closes the banner dialog without acting on the banner, leaving FullScreenActivity as it is.
 */
package app.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.grampradhanbanner.Activity.FullScreenActivity;

public class DismissBannerListener implements DialogInterface.OnClickListener {

    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public DismissBannerListener(FullScreenActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Dismisses the dialog passed to the constructor rather than the clicked interface.
        this.dialog.dismiss();
    }
}
