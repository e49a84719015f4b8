/*
 * Picker screen that lays stickers out in a three-column grid. The adapter is given this activity.
 * Tests show that a tap finishes this activity with result code 104 and the sticker's drawable id
 * in "id".
 */
package com.pelratec.grampradhanbanner.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StickerAdapter;

import com.pelratec.grampradhanbanner.R;

/**
 * Grid of stickers; a tap returns the chosen one to the editor.
 */
public class StickersActivity extends AppCompatActivity {

    public RecyclerView stickerList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);

        stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(new GridLayoutManager(this, 3));
        stickerList.setAdapter(new StickerAdapter(this));
    }
}
