/*
 * Shows a two-column grid of built-in backgrounds and an upload button, and opens EditorActivity
 * with either the tapped drawable id or a gallery image. An interstitial ad starts loading in
 * onCreate and, when loaded, is shown before the editor opens; its close callback finishes the
 * pending navigation. The editorPending flag is set by a grid tap and cleared by an upload click,
 * and it tells that callback which path to finish. The gallery path runs through onActivityResult
 * and openEditor, and onResume dismisses the wait dialog that openEditor shows.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BannerAdapter;
import app.model.BannerItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.pelratec.grampradhanbanner.R;

import java.util.ArrayList;

public class BirthdayBannerActivity extends AppCompatActivity {

    /**
     * Set from the gallery result and passed to the editor as the "bgpath" string extra.
     */
    public Uri selectedImageUri;
    /**
     * Matched in onActivityResult so that only the gallery pick started by the upload button is
     * handled.
     */
    public int pickRequestCode = 2;
    /**
     * Shown by openEditor and not cancelable, so it stays up until onResume dismisses it.
     */
    public AlertDialog waitDialog;
    /**
     * True after a grid tap and false after an upload click; onAdClosed uses it to choose between
     * the drawable path and openEditor.
     */
    public boolean editorPending;
    /**
     * Drawable id of the tapped background, sent to the editor under the "serverPath" extra.
     */
    public Integer selectedBannerId;

    public ArrayList<BannerItem> bannerItems;
    public RecyclerView bannerList;
    public Button uploadButton;

    public Toolbar toolbar;

    /**
     * This screen's ad, created in onCreate, where its listener is set.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_banner);

        // Ad setup is wrapped in a try block, so a failure only prints a stack trace and the rest
        // of the screen still builds.
        try{
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e){
            e.printStackTrace();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Select Background");
        // The toolbar's up arrow behaves like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        bannerList = findViewById(R.id.banner_list);
        uploadButton = findViewById(R.id.upload);

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                // A null network, as in airplane mode, counts as offline and shows the toast
                // instead of opening the picker.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {
                    // Cleared so the ad callback goes to openEditor and passes the picked image,
                    // not selectedBannerId.
                    editorPending = false;

                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickIntent, pickRequestCode);
                } else {
                    Toast.makeText(BirthdayBannerActivity.this, "No Internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bannerItems = new ArrayList<>();

        BannerAdapter bannerAdapter = new BannerAdapter(
                this,
                bannerItems,
                false,
                null,
                new BannerAdapter.OnBannerSelectedListener() {
                    @Override
                    public void onBannerSelected(Integer bannerId) {
                        selectedBannerId = bannerId;
                        editorPending = true;
                        // The same step as the ad callback: the editor opens from there when the
                        // ad is shown, at once otherwise.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(BirthdayBannerActivity.this, EditorActivity.class);
                            intent.putExtra("serverPath", selectedBannerId);
                            startActivity(intent);
                        }
                    }
                }
        );

        // Nineteen backgrounds are added, and the list is filled before setAdapter attaches the
        // adapter to the RecyclerView.
        bannerItems.add(new BannerItem(R.drawable.onebgone));
        bannerItems.add(new BannerItem(R.drawable.onebgtwo));
        bannerItems.add(new BannerItem(R.drawable.onebgthree));
        bannerItems.add(new BannerItem(R.drawable.onebgfour));
        bannerItems.add(new BannerItem(R.drawable.onebgfive));
        bannerItems.add(new BannerItem(R.drawable.onebgsix));
        bannerItems.add(new BannerItem(R.drawable.onebgseven));
        bannerItems.add(new BannerItem(R.drawable.onebgeight));
        bannerItems.add(new BannerItem(R.drawable.onebgnine));
        bannerItems.add(new BannerItem(R.drawable.onebgten));
        bannerItems.add(new BannerItem(R.drawable.vctwoeight));
        bannerItems.add(new BannerItem(R.drawable.vctwothirteen));
        bannerItems.add(new BannerItem(R.drawable.pbonebg));
        bannerItems.add(new BannerItem(R.drawable.pborange));
        bannerItems.add(new BannerItem(R.drawable.eightbgtwo));
        bannerItems.add(new BannerItem(R.drawable.eightbgthree));
        bannerItems.add(new BannerItem(R.drawable.eightbgfour));
        bannerItems.add(new BannerItem(R.drawable.eightbgfive));
        bannerItems.add(new BannerItem(R.drawable.eightbgseven));

        // Two columns, so the nineteen tiles take ten rows and the last row holds a single tile.
        bannerList.setLayoutManager(new GridLayoutManager(this, 2));
        bannerList.setAdapter(bannerAdapter);

        // This listener is attached after the tile listener is built; both paths rely on it to
        // reach the editor once an ad is shown.
        try{
            interstitialAd.setAdListener(new AdListener() {
                // Continues to the editor from the ad callback
                @Override
                public void onAdClosed() {
                    if(editorPending) {
                        Intent intent = new Intent(BirthdayBannerActivity.this, EditorActivity.class);
                        intent.putExtra("serverPath", selectedBannerId);
                        startActivity(intent);
                    } else {
                        openEditor();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The wait dialog covers the screen while the editor starts; when the user comes back,
     * onResume closes it.
     */
    public void openEditor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setView(R.layout.layout_please_wait);

        waitDialog = builder.create();

        waitDialog.show();

        Intent intent = new Intent(this, EditorActivity.class);
        // Without a picked image the editor starts with no "bgpath" extra at all.
        if(selectedImageUri != null)
            intent.putExtra("bgpath", selectedImageUri.toString());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code go only to the superclass.
        if(requestCode == pickRequestCode) {
            try {
                // When the picker returns null data, this call throws, the catch prints it, and
                // neither the ad nor the editor opens.
                this.selectedImageUri = data.getData();

                if(interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    openEditor();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also runs on first display, when waitDialog is still null, so the null check is needed
     * before isShowing.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if(waitDialog != null && waitDialog.isShowing())
                waitDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
