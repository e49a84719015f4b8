/*
 * Screen that only inflates the activity_filter layout when created and has no other behavior
 * here.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.grampradhanbanner.R;

public class FilterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
    }
}
