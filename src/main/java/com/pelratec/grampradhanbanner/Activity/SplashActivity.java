/*
 * Launcher screen that requests the Firebase instance id and attaches two listener classes, each
 * given this activity, for completion and for failure. openMainAfterDelay waits two seconds, then
 * starts the main screen and finishes this one, so Back does not return to the splash.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.SplashFailureListener;
import app.listener.SplashSuccessListener;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelratec.grampradhanbanner.R;

/**
 * Launcher screen: asks for the instance id, then moves on to the main screen either way.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Milliseconds to wait before switching to the main screen.
     */
    public static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new SplashSuccessListener(this))
                .addOnFailureListener(new SplashFailureListener(this));
    }

    public void openMainAfterDelay() {
        // Posting to the main looper runs startActivity and finish on the UI thread, whichever
        // thread calls this method.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, SPLASH_DELAY_MILLIS);
    }
}
