/*
 * Main screen that opens the background chooser and the video demo, and shows saved banners in a
 * two-column grid. onCreate wires the buttons and the grid layout. onResume clears the shared
 * deleted flag and rebuilds the list every time the screen comes back. The list is read from the
 * app's files folder on Android 10 and later, and from a named folder on external storage before
 * that. Only PNG files are listed, in reverse name order.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BannerAdapter;
import app.state.AppState;

import com.pelratec.grampradhanbanner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main screen: creates a banner, opens the video demo and lists the banners saved so far.
 */
public class MainActivity extends AppCompatActivity {

    public RecyclerView bannerList;
    /**
     * Replaced by a new list on each load rather than cleared, so an adapter built earlier keeps
     * the list it was given.
     */
    public ArrayList<Uri> filePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.create_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, BirthdayBannerActivity.class));
            }
        });
        findViewById(R.id.video_demo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, VideoDemoActivity.class));
            }
        });

        bannerList = findViewById(R.id.banner_list);
        bannerList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listed again on every return, which drops a deleted banner and shows a newly saved one.
        AppState.bannerDeleted = Boolean.FALSE;
        loadSavedBanners();
    }

    /**
     * Lists the PNG files that EditorActivity.SaveBannerTask writes, newest name first.
     */
    public void loadSavedBanners() {
        // Android 10 (Q) and later read the app's private files folder; older versions read a
        // fixed folder at the root of external storage.
        File folder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? getApplicationContext().getFilesDir()
                : new File(Environment.getExternalStorageDirectory() + "/GramPradhanBannerMaker");
        File[] files = folder.listFiles();
        filePaths = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which leaves the grid
        // empty.
        if (files != null) {
            // Files sort by path string, and the loop walks from the end. For example, a.png,
            // c.png and b.png are listed c, b, a; 9.png is listed before 10.png because the
            // comparison is by characters, not by number.
            Arrays.sort(files);
            for (int i = files.length - 1; i >= 0; i--) {
                // Skips subfolders and any file not ending in .png.
                if (files[i].isFile() && files[i].getName().endsWith(".png")) {
                    filePaths.add(Uri.parse(files[i].getAbsolutePath()));
                }
            }
        }
        // Each load sets a fresh adapter, which replaces the grid contents with the list just
        // read.
        bannerList.setAdapter(new BannerAdapter(this, null, true, filePaths, null));
    }
}
