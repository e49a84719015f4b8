/*
 * Shows one saved banner file at full size, read from the path in the "path" extra, and offers two
 * actions on it. Delete asks for confirmation in a dialog whose Yes and No buttons are handled by
 * listener classes that each receive this activity and the dialog. Save to gallery copies the file
 * into the shared Pictures folder and registers the copy with the media scanner. Any exception
 * during that save shows a Retry/Cancel dialog instead. Both actions depend on bannerFile, which
 * onCreate sets before either button is wired.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.DeleteBannerListener;
import app.listener.DismissBannerListener;
import app.listener.DismissErrorListener;
import app.listener.RetryFullScreenListener;

import com.pelratec.grampradhanbanner.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One saved banner at full size, with delete and save-to-gallery.
 */
public class FullScreenActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; the static saveBannerToGallery reads it through the activity to find
     * the source and to name the copy.
     */
    public File bannerFile;
    public ImageView bannerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        // new File throws NullPointerException when the extra is absent, so the launching intent
        // must carry "path".
        bannerFile = new File(getIntent().getStringExtra("path"));
        bannerImage = findViewById(R.id.banner_image);
        // Picasso decodes off the main thread and sets the image once it is ready, so the view can
        // be empty for a moment.
        Picasso.get().load(bannerFile).into(bannerImage);

        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same dialog instance goes to both button listeners, together with this
                // activity.
                AlertDialog dialog = new AlertDialog.Builder(FullScreenActivity.this).create();
                dialog.setTitle("Delete Banner?");
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                        new DeleteBannerListener(FullScreenActivity.this, dialog));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                        new DismissBannerListener(FullScreenActivity.this, dialog));
                dialog.show();
            }
        });
        findViewById(R.id.save_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches every Exception, not only IOException, so a folder that cannot be
                // created, a missing source file or a failed copy all end in the retry dialog.
                try {
                    saveBannerToGallery(FullScreenActivity.this);
                } catch (Exception e) {
                    AlertDialog dialog = new AlertDialog.Builder(FullScreenActivity.this).create();
                    dialog.setTitle("Could not save the Banner to Gallery");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry",
                            new RetryFullScreenListener(FullScreenActivity.this, dialog));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                            new DismissErrorListener(FullScreenActivity.this, dialog));
                    dialog.show();
                }
            }
        });
    }

    /**
     * Copies the banner into the public Pictures folder and tells the media scanner of it.
     */
    public static void saveBannerToGallery(FullScreenActivity activity) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the folder is absent; if it cannot be made, the save stops
        // here with an IOException that the click handler turns into the retry dialog.
        if (!pictures.isDirectory() && !pictures.mkdirs()) {
            throw new IOException("Cannot create " + pictures);
        }
        // The copy keeps the source file name, so saving the same banner twice overwrites the
        // first copy instead of adding a second one.
        File copy = new File(pictures, activity.bannerFile.getName());
        // try-with-resources closes both streams even when a read or write fails; FileOutputStream
        // truncates any existing file of that name.
        try (InputStream in = new FileInputStream(activity.bannerFile);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file; only the bytes read in each pass are written, so the
            // last, shorter chunk is not padded.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // Starts the scan without a callback; the type is always given as image/png, whatever the
        // file holds.
        MediaScannerConnection.scanFile(activity, new String[]{copy.getAbsolutePath()},
                new String[]{"image/png"}, null);
        // Appears as soon as the bytes are written, possibly before the scan completes.
        Toast.makeText(activity, "Banner saved to Gallery", Toast.LENGTH_SHORT).show();
    }
}
