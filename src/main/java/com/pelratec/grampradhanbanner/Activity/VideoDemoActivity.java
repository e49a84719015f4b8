/*
 * Shows a toolbar screen with three buttons, each opening a fixed video on YouTube. playVideo
 * tries the YouTube app scheme first and falls back to the web watch page when no app handles it.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.grampradhanbanner.R;

public class VideoDemoActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Button twoVideoButton;
    public Button threeVideoButton;
    public Button fourVideoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_demo);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Video Demo");
        // The toolbar's up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        twoVideoButton = findViewById(R.id.twovideo);
        threeVideoButton = findViewById(R.id.threevideo);
        fourVideoButton = findViewById(R.id.fourvideo);
        twoVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo("hsNiJyqQHts");
            }
        });
        threeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo("E8-YY2dlCLU");
            }
        });
        fourVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo("zUGIAJFNaZg");
            }
        });


    }

    /**
     * Builds both intents from the same video id, one with the vnd.youtube scheme and one with the
     * http watch URL.
     */
    public void playVideo(String videoId) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + videoId));
        try {
            // If no installed activity handles the vnd.youtube scheme, startActivity throws
            // ActivityNotFoundException and the web URL is opened instead.
            startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
        }
    }
}
