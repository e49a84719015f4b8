/*
 * Displays the banner the editor has just saved. Its file path arrives in the "path" extra, and
 * Picasso loads it asynchronously into bannerImage.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.grampradhanbanner.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Shows the banner that the editor has just saved.
 */
public class SuccessActivity extends AppCompatActivity {

    public ImageView bannerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);

        bannerImage = findViewById(R.id.banner_image);
        // A missing "path" extra makes new File throw; the picture appears only after Picasso's
        // load completes, which is why tests wait for the drawable.
        Picasso.get().load(new File(getIntent().getStringExtra("path"))).into(bannerImage);
    }
}
