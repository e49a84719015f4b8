// Stand-in for the image cropper's screen (com.theartofdev.edmodo.cropper.CropImageActivity),
// which no registry here serves: shows the source image and, on Crop, cuts it to the options'
// initial crop window, writes the piece to a cache file and returns it. The window cannot be
// dragged here.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    public Uri sourceUri;
    public CropImageOptions options;
    public Bitmap source;
    public Button cropButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        sourceUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        try (InputStream in = getContentResolver().openInputStream(sourceUri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        imageView.setImageBitmap(source);
        layout.addView(imageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crop();
            }
        });
        layout.addView(cropButton);
        setContentView(layout);
    }

    public void crop() {
        Intent result = new Intent();
        try {
            if (source == null) {
                throw new IOException("Cannot decode " + sourceUri);
            }
            // The window comes from the padding ratio alone; the library's window also keeps a
            // fixed aspect ratio when the options ask for one.
            Rect window = cropWindow(source.getWidth(), source.getHeight());
            Bitmap cropped = Bitmap.createBitmap(source, window.left, window.top,
                    window.width(), window.height());
            // Always written as PNG at quality 100 to a temporary file; the library writes to the
            // options' output uri when one is set and uses the options' format and quality.
            File file = File.createTempFile("cropped", ".png", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(null, e));
            setResult(204, result);
        }
        finish();
    }

    /**
     * The image less the options' padding ratio on each side.
     */
    public Rect cropWindow(int width, int height) {
        int padX = Math.round(width * options.initialCropWindowPaddingRatio);
        int padY = Math.round(height * options.initialCropWindowPaddingRatio);
        return new Rect(padX, padY, width - padX, height - padY);
    }
}
